/*
 * Holds two big integers and an int tag as key parameters; equality and hashing both cover all
 * three fields, so equal pairs hash alike.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class BigIntPair implements KeyParameters {
    public BigInteger first;
    public BigInteger second;
    public int tag;

    public BigIntPair(BigInteger first, BigInteger second) {
        // The two-argument form sets the tag to 0.
        this(first, second, 0);
    }

    public BigInteger getFirst() {
        return first;
    }

    public int getTag() {
        return tag;
    }

    public BigInteger getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BigIntPair)) {
            return false;
        }

        BigIntPair other = (BigIntPair) obj;

        // Calls equals on the other pair's values, so a null first or second in the other pair
        // throws NullPointerException instead of returning false.
        return other.getFirst().equals(first) && other.getSecond().equals(second) && other.getTag() == tag;
    }

    @Override
    public int hashCode() {
        // Example: first hash 5, second hash 3, tag 2 gives (5 XOR 3) + 2 = 8; swapping first and
        // second gives the same hash.
        return (getFirst().hashCode() ^ getSecond().hashCode()) + tag;
    }

    public BigIntPair(BigInteger first, BigInteger second, int tag) {
        this.second = second;
        this.first = first;
        this.tag = tag;

    }
}
