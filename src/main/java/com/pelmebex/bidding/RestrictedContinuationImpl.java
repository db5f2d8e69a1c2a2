/*
 * Continuation base fixed to EmptyContext: the constructor rejects a non-null completion whose
 * context is anything else, and getContext returns EmptyContext.INSTANCE without consulting the
 * completion.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class RestrictedContinuationImpl extends ContinuationImpl {
    public RestrictedContinuationImpl(@Nullable Continuation2<Object> completion) {
        super(completion);
        // Compared by identity; a null completion passes.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
