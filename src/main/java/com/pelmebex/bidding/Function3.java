/*
 * Single-method interface mapping a value of type A to a B.
 */
package com.pelmebex.bidding;

public interface Function3<A, B> {
    B apply(A a);
}
