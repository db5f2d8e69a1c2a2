/*
 * Extends na3 with a non-null list of items; collect takes a collector of T and a callback, and
 * returns a nullable result.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObservableList<T> extends na3<T> {
    @NotNull
    List<T> getItems();

    @Override
    @Nullable
    Object collect(@NotNull oa3<? super T> flowCollector, @NotNull ResumableCallback<?> resumableCallback);
}
