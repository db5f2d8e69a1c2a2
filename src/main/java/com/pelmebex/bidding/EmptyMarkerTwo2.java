/*
 * Final class declaring nothing, so it has no fields or methods.
 */
package com.pelmebex.bidding;

public final class EmptyMarkerTwo2 {}
