/*
 * Produces a key pair by filling a secret buffer and a public buffer from the SecureRandom, using
 * the parameters of the given PolynomialKey.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public class RandomKeyPairGenerator implements KeyGenerator2 {
    public final SecureRandom random;

    public RandomKeyPairGenerator(SecureRandom random) {
        this.random = random;
    }

    @Override
    public KeyPairResult generateKeyPair(BidItem bidItem) {
        // Delegates directly to createKeyPair, so both entry points behave the same.
        return this.createKeyPair(bidItem);
    }

    @Override
    public KeyPairResult createKeyPair(BidItem bidItem) {
        // The item must be a PolynomialKey, or this cast throws.
        PolynomialKey p = (PolynomialKey) bidItem;
        // 32-byte secret part; the 2048-byte buffer becomes the returned key.
        byte[] priv = new byte[32];
        byte[] pub = new byte[2048];
        NtruSampler.sample(random, priv, pub, p.params);
        return new KeyPairResult(new PolynomialKey(pub), priv);
    }

}
