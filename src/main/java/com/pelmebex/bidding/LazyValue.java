/*
 * Computes a value on the first getValue call by running the initializer with the receiver and the
 * property, then caches the result for all later calls.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyValue<T, V> implements ViewPropertyDelegate<T, V> {
    @NotNull
    public final Function2<T, xt4<?>, V> initializer;
    @Nullable
    public Object value;

    public LazyValue(@NotNull Function2<? super T, ? super xt4<?>, ? extends V> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = (Function2<T, xt4<?>, V>) initializer;
        // The private UninitializedValue singleton marks the value as not yet computed. Because of
        // this marker, a null result is cached like any other value, and the initializer is not
        // run again.
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public V getValue(T thisRef, @NotNull xt4<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (Intrinsics.areEqual(this.value, UninitializedValue.INSTANCE)) {
            this.value = this.initializer.invoke(thisRef, property);
        }
        // Unchecked cast, safe as long as value holds only the initializer's result, which has
        // type V.
        V v = (V) this.value;
        return v;
    }

    public static final class UninitializedValue {
        @NotNull
        public static final UninitializedValue INSTANCE = new UninitializedValue();

        private UninitializedValue() {
        }
    }
}
