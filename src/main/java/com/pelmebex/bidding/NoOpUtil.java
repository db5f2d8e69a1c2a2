/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.pelmebex.bidding;

public final class NoOpUtil {}
