package com.pelmebex.bidding;

import kotlin.jvm.internal.FunctionBase;

/**
 * Arity is the number of parameters the function accepts.
 */
public abstract interface ArityFunction<R> extends FunctionBase<R> {
    /**
     * Returns the arity of this function.
     */
    public abstract int getArity();
}
