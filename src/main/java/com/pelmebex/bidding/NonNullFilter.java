/*
 * Filter that accepts an item only when it is not null.
 */
package com.pelmebex.bidding;

public class NonNullFilter<T> implements Filter2<T> {
    @Override
    public boolean accept(T item) {
        return item != null;
    }
}
