package com.pelmebex.bidding;

import kotlin.Function;

/**
 * Zero-argument function returning R; invoke takes no inputs.
 */
public interface of3<R> extends Function<R> {
   R invoke();
}
