/*
 * Extends UnsignedIterable with take and drop, each returning an UnsignedIterable.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface ViewSequence<T> extends UnsignedIterable<T> {

    @NotNull
    UnsignedIterable<T> take(int n);

    @NotNull
    UnsignedIterable<T> drop(int n);
}
