package com.pelmebex.bidding;

/**
 * Has no members; any use rests on its type alone.
 */
public final class EmptyMarker
     {}
