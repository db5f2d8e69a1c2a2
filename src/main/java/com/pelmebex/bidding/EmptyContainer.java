/*
 * Final class with no members; it holds no state and declares no behavior.
 */
package com.pelmebex.bidding;

public final class EmptyContainer {
}
