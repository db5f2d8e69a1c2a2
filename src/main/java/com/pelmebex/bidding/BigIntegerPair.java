/*
 * Holds two BigInteger values as a pair; both fields are public and mutable, and the getters
 * return the stored references unchanged.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class BigIntegerPair {
    public BigInteger first;
    public BigInteger second;

    public BigIntegerPair(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }

    public BigInteger getFirst() {
        return first;
    }

    public BigInteger getSecond() {
        return second;
    }
}
