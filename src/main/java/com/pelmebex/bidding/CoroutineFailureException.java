/*
 * Unchecked exception that wraps a required cause with a message and adds no fields or behavior of
 * its own.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
public final class CoroutineFailureException extends RuntimeException {
    public CoroutineFailureException(@NotNull String message, @NotNull Throwable exception) {
        super(message,exception);
    }
}
