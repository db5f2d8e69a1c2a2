/*
 * Wraps one mutable public Object value; both string methods call its toString, so a null value
 * throws NullPointerException.
 */
package com.pelmebex.bidding;

/**
 * Holds a single object value.
 */
public class ValueHolder5 {

    public Object value;

    public ValueHolder5(Object value) {
        this.value = value;
    }

    public String getValueString() {
        return value.toString();
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }

}
