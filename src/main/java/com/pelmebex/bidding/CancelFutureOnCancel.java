/*
 * Adapts a Future to a cancellation handler: invoke casts its argument to Throwable and delegates,
 * so a null argument leaves the future alone.
 */
package com.pelmebex.bidding;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cancels {@code future}, without interrupting it, when invoked with a non-null cause.
 */
public final class CancelFutureOnCancel extends CancelHandler {
    public final @NotNull
    Future<?> future;

    public CancelFutureOnCancel(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwww(@Nullable Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
    }

    /**
     * A non-null argument that is not a Throwable fails the cast with ClassCastException;
     * otherwise the result is always UnitValue.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        Wwwwwwwwwwwwwwwwwwwwww((Throwable) o);
        return UnitValue.INSTANCE;
    }

    @Override
    public @NotNull
    String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
