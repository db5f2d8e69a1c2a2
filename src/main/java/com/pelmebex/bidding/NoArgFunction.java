/*
 * Kotlin function type that takes no arguments and returns an R.
 */
package com.pelmebex.bidding;

import kotlin.Function;

public interface NoArgFunction<R> extends Function<R> {
   R invoke();
}
