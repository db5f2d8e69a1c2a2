/*
 * Supplies a new BlockEngine, built from the given bytes and pEntropy, on each createEngine call;
 * the constructor passes its key straight to the base class.
 */
package com.pelmebex.bidding;

import java.security.InvalidKeyException;

/**
 * Keyed cipher whose engine is a {@link BlockEngine}.
 */
public final class KeyedCipherEngine extends KeyedCipherBase {

    @Override
    public CipherEngine createEngine(byte[] pInput, int pEntropy) throws InvalidKeyException {
        return new BlockEngine(pInput, pEntropy);
    }

    public KeyedCipherEngine(byte[] pInput) throws InvalidKeyException {
        super(pInput);
    }
}
