/*
 * Gives each thread its own Random, created the first time that thread calls get().
 */
package com.pelmebex.bidding;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    @NotNull
    public Random initialValue() {
        return new Random();
    }
}
