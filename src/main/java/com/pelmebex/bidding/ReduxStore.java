/*
 * Declares a store that is itself a coroutine context element, with dispatch and currentState
 * taking the context in effect. StoreUtils forwards each helper to Kotlin's Element DefaultImpls,
 * so the store behaves as a one-element context.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReduxStore<S> extends CoroutineContext.Element {
    void dispatch(@NotNull CoroutineContext context, S action);

    S currentState(@NotNull CoroutineContext context);

    final class StoreUtils {
        /**
         * Returns the store plus the given context; elements of the right-hand context replace any
         * with the same key, including the store.
         */
        @NotNull
        public static <S> CoroutineContext scopeOf(@NotNull ReduxStore<S> store, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(store, context);
        }

        /**
         * Despite the name, this removes the key: it gives an empty context when the key is the
         * store's own, otherwise the store unchanged.
         */
        @NotNull
        public static <S> CoroutineContext firstOfKey(@NotNull ReduxStore<S> store, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(store, key);
        }

        /**
         * Returns the store as E when the key matches its key, otherwise null.
         */
        @Nullable
        public static <S, E extends CoroutineContext.Element> E elementOfKey(@NotNull ReduxStore<S> store, @NotNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(store, key);
        }

        /**
         * Folds over the single element, so function2 runs once with r and the store.
         */
        public static <S, R> R foldState(@NotNull ReduxStore<S> store, R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
            return CoroutineContext.Element.DefaultImpls.fold(store, r, function2);
        }
    }
}
