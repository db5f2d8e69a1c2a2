package com.pelmebex.bidding;

import java.io.File;

/**
 * Eviction policy based on maximum size: a file is accepted while the
 * size accumulated so far does not exceed the given threshold.
 */
public class MaxSizeEvictionPolicy extends EvictionPolicy {
    public final long maxSize;

    /**
     * @param maxSize max allowed size, must be positive.
     */
    public MaxSizeEvictionPolicy(final long maxSize) {
        // Zero is rejected as well as negatives.
        if(maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(final File file, final long filesSize, final int filesCount) {
        // The limit is inclusive. Only the running total counts; the file and filesCount are
        // ignored.
        return filesSize <= this.maxSize;
    }
}
