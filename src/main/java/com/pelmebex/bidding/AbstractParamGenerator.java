/*
 * An AlgorithmParameterGeneratorSpi base that keeps the strength (1024 unless engineInit sets it)
 * and random source from engineInit, and hands creation of AlgorithmParameters for a named
 * algorithm to a shared CryptoProviders instance.
 */
package com.pelmebex.bidding;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

public abstract class AbstractParamGenerator extends AlgorithmParameterGeneratorSpi {
    public int strength = 1024;
    public SecureRandom random;
    public final CryptoProviders provider = new DefaultCryptoProviders();

    /**
     * The lookup by algorithm name is passed straight to the provider, so its exceptions propagate
     * unchanged.
     */
    public final AlgorithmParameters getParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return provider.createAlgorithmParameters(algorithm);
    }

    @Override
    public void engineInit(int strength, SecureRandom random) {
        this.strength = strength;
        this.random = random;
    }
}
