/*
 * Declares a store contract over ReduxStore for state type S, adding a method that combines a
 * scope element and one that returns the store. The nested StoreDefaults class holds static
 * helpers that take the store as an explicit $this argument and forward each call to
 * ReduxStore.StoreUtils.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
public interface StoreContract<S> extends ReduxStore<S> {
    @NotNull
    ScopeContext combine(@NotNull ScopeContext.Element element);

    @NotNull
    StoreContract<S> getStore();

    /**
     * Default implementations that delegate to {@link ReduxStore.StoreUtils}.
     */
    final class StoreDefaults {
        @NotNull
        public static <S> ScopeContext attach(@NotNull final StoreContract<S> $this, @NotNull final ScopeContext feature) {
            return ReduxStore.StoreUtils.scopeOf($this, feature);
        }

        @NotNull
        public static <S> ScopeContext subscribe(@NotNull final StoreContract<S> $this, @NotNull final ScopeContext.Key<?> key) {
            return ReduxStore.StoreUtils.withoutKey($this, key);
        }

        /**
         * May return null, as its Nullable annotation allows, so callers must check the result
         * before use.
         */
        @Nullable
        public static <S, E extends ScopeContext.Element> E findFeature(@NotNull final StoreContract<S> $this, @NotNull final ScopeContext.Key<E> key) {
            return ReduxStore.StoreUtils.firstOfKey($this, key);
        }

        /**
         * Passes the caller's initial accumulator and operation through unchanged, so the result
         * type R is whatever the operation produces.
         */
        public static <S, R> R fold(@NotNull final StoreContract<S> $this, R acc, @NotNull final kotlin.jvm.functions.Function2<? super R, ? super ScopeContext.Element, ? extends R> operation) {
            return ReduxStore.StoreUtils.foldState($this, acc, operation);
        }

    }
}
