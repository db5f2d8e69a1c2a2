/*
 * Passes the given SecureRandom and a fixed 448 to the parent key-generation parameters.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public class Bits448Random extends KeyGenerationParams {

    public Bits448Random(SecureRandom secureRandom) {
        super(secureRandom, 448);
    }

}
