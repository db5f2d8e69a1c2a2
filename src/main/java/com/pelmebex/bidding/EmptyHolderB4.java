/*
 * Declares an empty final class with no members or state.
 */
package com.pelmebex.bidding;

public final class EmptyHolderB4 {
}
