/*
 * Builds a BidPair from a KeyFormat seeded with the SecureRandom that process stores. process must
 * be called before createWorker so that random is set.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public class SecureRandomFactory implements Worker {
    public SecureRandom random;

    @Override
    public BidPair createWorker() {
        KeyFormat generatorBuilder = new KeyFormat(random);
        KeyFormatImpl parametersGenerator = generatorBuilder.build();
        return new BidPair(parametersGenerator, generatorBuilder);
    }

    @Override
    public void process(RandomProvider sample) {
        random = sample.getRandom();
    }
}
