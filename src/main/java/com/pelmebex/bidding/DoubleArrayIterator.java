/*
 * Walks a double array front to back with one index: hasNext checks the index against the length,
 * and nextDouble reads at the index and then advances it.
 */
package com.pelmebex.bidding;

import kotlin.collections.DoubleIterator;

import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterator extends DoubleIterator {

    public int position;
    @NotNull
    public final double[] values;

    public DoubleArrayIterator(@NotNull double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // The caller's array is kept as is, so writes to it after construction show up during
        // iteration.
        this.values = array;
    }

    @Override
    public double nextDouble() {
        try {
            double v = this.values[(this).position++];
            return v;
         } catch (ArrayIndexOutOfBoundsException e) {
            (this).position--;
            throw new NoSuchElementException(e.getMessage());
         }
    }

    @Override
    public boolean hasNext() {
        return this.position < this.values.length;
    }
}
