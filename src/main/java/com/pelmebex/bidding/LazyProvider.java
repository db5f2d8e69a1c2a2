/*
 * Memoizes create() under the instance lock; a null result means create() runs again on the next
 * call.
 */
package com.pelmebex.bidding;

public abstract class LazyProvider {

    public ProvidedValue cached;

    public synchronized ProvidedValue getCached() {
        if (this.cached == null) {
            this.cached = create();
        }
        return this.cached;
    }

    public abstract ProvidedValue create();
}
