/*
 * Singleton coroutine context element that is also its own key, so getKey returns the instance
 * itself. fold, get, minusKey and plus all delegate to the Element default implementations, with
 * this as the element. The private constructor makes INSTANCE the only object.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A context element that serves as its own key.
 */
public final class EmptyContext2 implements CoroutineContext2.Element, CoroutineContext2.Key2<EmptyContext2> {
    @NotNull
    public static final EmptyContext2 INSTANCE = new EmptyContext2();

    private EmptyContext2() {}

    @Override
    public <R> R fold(R initial,
            @NotNull Function2<? super R, ? super CoroutineContext2.Element, ? extends R> operation) {
        return CoroutineContext2.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext2.Element> E get(@NotNull CoroutineContext2.Key2<E> key) {
        return CoroutineContext2.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext2.Key2<?> getKey() {
        // Because the key is the instance, the same object serves both as the element and as the
        // key to look it up, as in get(INSTANCE).
        return this;
    }

    @Override
    @NotNull
    public CoroutineContext2 minusKey(@NotNull CoroutineContext2.Key2<?> key) {
        return CoroutineContext2.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext2 plus(@NotNull CoroutineContext2 context) {
        return CoroutineContext2.Element.DefaultImpls.plus(this, context);
    }
}
