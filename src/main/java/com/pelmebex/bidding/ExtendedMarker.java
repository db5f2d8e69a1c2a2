/*
 * Declares no members beyond those it inherits from BaseMarker.
 */
package com.pelmebex.bidding;

public interface ExtendedMarker extends BaseMarker { }
