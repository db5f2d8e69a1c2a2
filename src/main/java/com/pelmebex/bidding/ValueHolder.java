/*
 * Holds one public, mutable value of type T, also read through getValue.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder<T> {
	@NotNull public T value;

	@NotNull
	public final T getValue() {
		return value;
	}
}
