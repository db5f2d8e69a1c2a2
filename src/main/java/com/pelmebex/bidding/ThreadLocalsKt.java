/*
 * Makes fresh ThreadLocal instances and ignores the tag; warmUp does nothing.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalsKt {
    @NotNull
    public static final <T> ThreadLocal<T> newThreadLocal(@NotNull final com.pelmebex.bidding.TypeTag tag) {
        return new ThreadLocal<T>();
    }

    public static void warmUp() {
    }
}
