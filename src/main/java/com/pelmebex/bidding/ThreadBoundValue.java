/*
 * Wraps a value that can be read only from the thread that constructed it.
 */
package com.pelmebex.bidding;

public class ThreadBoundValue<T> {

    public final T value;
    public final Thread ownerThread;

    public ThreadBoundValue(T value) {
        this.value = value;
        ownerThread = Thread.currentThread();
    }

    public boolean hasValue() {
        // Compares thread identity; any other thread sees no value.
        return ownerThread == Thread.currentThread();
    }

    public T getValue() {
        // Reading from another thread throws instead of returning the value.
        if (!hasValue()) {
            throw new IllegalStateException("No value in this thread (hasValue should be " +
                    "checked before)");
        }
        return value;
    }
}
