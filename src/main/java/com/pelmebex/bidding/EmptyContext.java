/*
 * A CoroutineContext with no elements, shared as one instance. Lookups give null, folding returns
 * the initial value unchanged, removing a key returns this, and adding a context yields that
 * context.
 */
package com.pelmebex.bidding;

import java.io.Serializable;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public final class EmptyContext implements CoroutineContext, Serializable {
    @NotNull
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    private EmptyContext() {
    }

    /**
     * Deserialization swaps any freshly read object for INSTANCE, so the single instance survives
     * serialization.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element2> E get(@NotNull CoroutineContext.Key2<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element2, ? extends R> operation) {
        return initial;
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        // Empty plus X is just X, so no combined wrapper is built.
        return context;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key2<?> key) {
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
