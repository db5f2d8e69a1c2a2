package com.pelmebex.bidding;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class EmptyPlaceholder {

}
