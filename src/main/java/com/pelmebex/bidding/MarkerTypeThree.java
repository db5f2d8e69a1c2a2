/*
 * Empty final class declaring no fields or methods; it cannot be subclassed.
 */
package com.pelmebex.bidding;

public final class MarkerTypeThree {}
