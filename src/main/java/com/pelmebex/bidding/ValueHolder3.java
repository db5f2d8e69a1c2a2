/*
 * Interface for an object whose single Object value can be read and replaced.
 */
package com.pelmebex.bidding;

public interface ValueHolder3 {
    Object getValue();

    void setValue(Object value);
}
