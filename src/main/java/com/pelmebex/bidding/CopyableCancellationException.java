/*
 * A cancellation exception that can carry an optional Job and can duplicate itself through copy(),
 * as CopyableThrowable asks. Each copy keeps the message and the Job and records the original
 * exception as its cause.
 */
package com.pelmebex.bidding;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CopyableCancellationException extends CancellationException implements CopyableThrowable<CopyableCancellationException> {
    @JvmField
    @Nullable
    public final transient Job context;

    public CopyableCancellationException(@NotNull String message) {
        this(message, null);
    }

    public CopyableCancellationException(@NotNull String message, @Nullable Job context) {
        super(message);
        this.context = context;
    }

    @Override
    @NotNull
    public CopyableCancellationException copy() {
        String message = this.getMessage();
        // Falls back to an empty message so the constructor's non-null message rule holds.
        if (message == null) {
            message = "";
        }

        CopyableCancellationException e = new CopyableCancellationException(message, this.context);
        e.initCause(this);
        return e;
    }
}
