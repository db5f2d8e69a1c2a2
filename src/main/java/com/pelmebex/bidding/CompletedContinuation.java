/*
 * Sentinel callback for a continuation that has already finished. The single shared INSTANCE
 * refuses any further use: reading its context or resuming it throws IllegalStateException with
 * the toString message.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class CompletedContinuation implements ResumableCallback<Object> {
    @NotNull
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    /**
     * The constructor is private, so INSTANCE is the only object and callers can compare against
     * it by identity.
     */
    private CompletedContinuation() {
    }

    @Override
    @NotNull
    public ExecutionContext getContext() {
        throw new IllegalStateException(toString().toString());
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        throw new IllegalStateException(toString().toString());
    }

    @NotNull
    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
