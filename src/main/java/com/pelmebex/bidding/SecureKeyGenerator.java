/*
 * Key-generation parameters built from a SecureRandom and a fixed 128, with a GeneratorParameters
 * object exposed through both a public field and a getter.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public class SecureKeyGenerator extends KeyGenerationParams{

    public GeneratorParameters parameters;

    public SecureKeyGenerator(SecureRandom random, GeneratorParameters parameters) {
        super(random, 128);
        this.parameters = parameters;
    }

    public GeneratorParameters getParameters() {
        return parameters;
    }
}
