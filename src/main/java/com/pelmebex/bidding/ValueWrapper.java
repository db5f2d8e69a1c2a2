/*
 * Abstract generic subclass that only passes its value to the ValueHolder6 constructor.
 */
package com.pelmebex.bidding;

public abstract class ValueWrapper<T> extends ValueHolder6<T> {
    public ValueWrapper(T t) {
        super(t);
    }
}
