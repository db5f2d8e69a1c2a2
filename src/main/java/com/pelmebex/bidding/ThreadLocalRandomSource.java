/*
 * Backs RandomSource with a per-thread Random, so each thread calling getJavaRandom gets the
 * instance created for it on first use.
 */
package com.pelmebex.bidding;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomSource extends RandomSource {
    @NotNull
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    @NotNull
    public Random getJavaRandom() {
        Object object = this.randomHolder.get();
        return (Random) object;
    }
}
