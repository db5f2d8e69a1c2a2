/*
 * An empty final class: it has no members and cannot be extended.
 */
package com.pelmebex.bidding;

public final class Constants2 {}
