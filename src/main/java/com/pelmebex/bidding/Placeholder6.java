/*
 * Declares an empty final class with no members or behaviour.
 */
package com.pelmebex.bidding;

public final class Placeholder6 {}
