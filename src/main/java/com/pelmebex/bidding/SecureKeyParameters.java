/*
 * Key generation parameters that pass the random source and a fixed 8448 to KeyGenParams, and also
 * carry a CryptoEngine.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public class SecureKeyParameters extends KeyGenParams {
    public final CryptoEngine engine;

    public SecureKeyParameters(SecureRandom paramSecureRandom, CryptoEngine engine) {
        super(paramSecureRandom, 8448);
        this.engine = engine;
    }

    public CryptoEngine getEngine() {
        return engine;
    }
}
