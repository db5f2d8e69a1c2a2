/*
 * Provides three continuation helpers: two only reject a null frame, and one returns the given
 * completion cast to the requested type.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineIntrinsicsKt {
    @SinceKotlin(
            version = "1.3"
    )
    public static final void requireFrame(@NotNull Continuation2<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static final void requireResumed(@NotNull Continuation2<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    @SinceKotlin(
            version = "1.3"
    )
    @NotNull
    public static final <T> Continuation2<T> intercepted(@NotNull Continuation2<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // No wrapping happens: the same object comes back, cast from Continuation2<? super T> to
        // Continuation2<T>.
        return (Continuation2<T>) completion;
    }
}
