package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

public class ParameterKeyPairGenerator {

    public SecureRandom random;
    public int certainty, bitLength;

    /**
     * Stores the settings used for generation.
     *
     * @param certainty first generation setting
     * @param bitLength second generation setting
     * @param rand      Source of random bits
     */
    public void init(int certainty, int bitLength, SecureRandom rand) {
        this.certainty = certainty;
        this.bitLength = bitLength;
        this.random = rand;
    }


    /**
     * Generates a pair of values from the stored settings.
     *
     * @return the generated pair
     */
    public BigIntPair generateKeyPair() {
        // init must run first; until then certainty and bitLength are 0 and random is null.
        BigInteger[] bi = SafePrimeGenerator.generateSafePrimes(certainty, bitLength, random);
        BigInteger n = bi[0];
        // bi[1] only feeds the generator search; the pair keeps bi[0] and the generated value.
        BigInteger bi3 = SafePrimeGenerator.generateGenerator(n, bi[1], random);
        return new BigIntPair(n, bi3);
    }
}
