/*
 * Selector that reports a size of zero for every index and item.
 */
package com.pelmebex.bidding;

public final class ZeroSizer<T> implements DelegateSelector<T> {
    @Override
    public int sizeOf(int index, T item) {
        return 0;
    }
}
