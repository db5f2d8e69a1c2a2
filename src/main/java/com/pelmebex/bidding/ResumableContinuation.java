/*
 * Internal-API contract for a generic continuation: try a resume with a value and an optional
 * idempotency object, complete it with a token, register a cancellation handler, and expose its
 * coroutine context.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.CancelHandler;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface ResumableContinuation<R> {
    boolean tryResume(@NotNull Object value, @Nullable Object idempotent);

    void completeResume(@Nullable Object token);

    void invokeOnCancellation(@NotNull CancelHandler handler);

    @NotNull
    CoroutineContext getContext();
}
