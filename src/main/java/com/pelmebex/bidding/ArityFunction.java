package com.pelmebex.bidding;

import kotlin.Function;

/**
 * Arity is the number of parameters the function accepts.
 */
public abstract interface ArityFunction<R> extends Function<R> {
    /**
     * Returns the arity of this function.
     */
    public abstract int getArity();
}
