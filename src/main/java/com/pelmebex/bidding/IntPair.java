/*
 * Immutable holder of two int values, exposed both as public final fields and through getters.
 */
package com.pelmebex.bidding;

public final class IntPair
  {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }
}
