/*
 * Builds key pairs from a generated safe-prime pair and a generator selected from them. init must
 * run first, because generateKeyPair reads primeBits, certainty and random, which otherwise stay
 * zero and null.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DhKeyPairGenerator {
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public int primeBits;
    public int certainty;
    public SecureRandom random;

    public void init(int strength, int certainty, SecureRandom random) {
        this.primeBits = strength;
        this.certainty = certainty;
        this.random = random;
    }

    public DhKeyPair generateKeyPair() {
        BigInteger[] safePrimes = DhParameterUtils
                .generateSafePrimes(primeBits, certainty, random);

        // Element 0 of the returned array becomes p and element 1 becomes q.
        BigInteger p = safePrimes[0];
        BigInteger q = safePrimes[1];
        BigInteger g = DhParameterUtils
                .selectGenerator(p, q, random);

        return new DhKeyPair(p, g, q, TWO, null);
    }
}
