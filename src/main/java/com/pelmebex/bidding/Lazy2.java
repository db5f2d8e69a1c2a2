/*
 * Computes a value once on the first get and caches it, using double-checked locking on a volatile
 * field.
 */
package com.pelmebex.bidding;

public abstract class Lazy2<T> implements CheckedProvider<T> {

	/**
	 * A sentinel that marks "not yet computed", so a computed null is still cached.
	 */
	public static final Object UNINITIALIZED = new Object();

	public volatile T value = (T) UNINITIALIZED;

	@SuppressWarnings("unchecked")
	@Override
	public T get() throws ProvisionException {
		// DCL
		T res = value;
		if (res == UNINITIALIZED) {
			synchronized (this) {
				res = value;
				if (res == UNINITIALIZED) {
					value = res = compute();
				}
			}
		}

		return res;
	}

	public abstract T compute() throws ProvisionException;
}
