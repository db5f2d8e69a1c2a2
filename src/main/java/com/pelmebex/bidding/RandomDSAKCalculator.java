/*
 * Supplies random DSA nonces k. Only init(q, random) is supported, and it must precede nextK.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RandomDSAKCalculator implements KCalculator {
    public static final BigInteger ZERO = BigInteger.valueOf(0L);
    public BigInteger q;
    public SecureRandom random;

    @Override
    public void init(BigInteger q, BigInteger d, byte[] message) {
        throw new IllegalStateException("Operation not supported");
    }

    @Override
    public void init(BigInteger q, SecureRandom random) {
        this.q = q;
        this.random = random;
    }

    @Override
    public boolean isDeterministic() {
        return false;
    }

    @Override
    public BigInteger nextK() {
        int qBitLength = this.q.bitLength();
        BigInteger k;
        // Rejection sampling with q's bit length until 0 < k < q. For example, q = 11 is 4 bits,
        // so draws 0 and 11 through 15 are retried.
        do {
            k = BigIntegerUtils.createRandomBigInteger(qBitLength, this.random);
        } while(k.equals(ZERO) || k.compareTo(this.q) >= 0);

        return k;
    }
}
