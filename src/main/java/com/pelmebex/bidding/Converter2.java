/*
 * Produces a value of type D for an owner of type T, given a property argument of type xt4.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.4")
public interface Converter2<T, D> {
    D getValue(T thisRef, @NotNull xt4<?> property);
}
