/*
 * oa3 implementation whose emit ignores the value and the continuation and rethrows the Throwable
 * given at construction, checked or not. Every emit through it therefore fails with that same
 * error instance.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorEmitter implements oa3<Object> {
    @JvmField
    @NotNull
    public final Throwable error;

    public ErrorEmitter(@NotNull Throwable error) {
        this.error = error;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull ResumableCallback<? super Unit> continuationCallback) {
        // sneakyThrow never returns. Writing throw before the call lets emit end without a return
        // statement, and the RuntimeException type argument means emit need not declare checked
        // exceptions.
        throw ErrorEmitter.<RuntimeException>sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException and the
        // original throwable propagates with its own type.
        throw (T) thrown;
    }
}
