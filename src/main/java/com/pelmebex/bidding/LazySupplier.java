/*
 * Caches the first value stored by get(), so create() usually runs once, though racing threads can
 * each run it.
 */
package com.pelmebex.bidding;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A supplier which caches the first instance returned by {@link #create()}.
 */
public abstract class LazySupplier<T> implements CheckedSupplier<T> {

    public final AtomicReference<T> value = new AtomicReference<>();

    @Override public T get() throws SupplierException {
        T value = this.value.get();
        if (value == null) {
            value = create();
            // Only the first compareAndSet wins; a thread that loses discards its own instance and
            // returns the stored one. A null from create() is not kept, so the next get() calls
            // create() again.
            if (!this.value.compareAndSet(null, value)) {
                value = this.value.get();
            }
        }
        return value;
    }

    public abstract T create() throws SupplierException;
}
