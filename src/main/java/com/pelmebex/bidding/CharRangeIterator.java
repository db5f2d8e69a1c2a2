/*
 * Iterates chars from start toward end by a signed step as a Kotlin CharIterator. hasMore is
 * decided once in the constructor and is cleared only after end itself has been returned. For
 * example, start 'a', end 'c' and step 1 yield a, b, c.
 */
package com.pelmebex.bidding;

import kotlin.collections.CharIterator;

import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public final class CharRangeIterator extends CharIterator {
    public boolean hasMore;
    public final int step;
    public int current;
    public final int end;

    public final int getStep() {
        return this.step;
    }

    @Override
    public char nextChar() {
        int value = this.current;
        // Reaching end returns it one last time and clears hasMore, so a further call throws
        // NoSuchElementException.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.current = this.current + this.step;
        }
        return (char) value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    public CharRangeIterator(char start, char end, int step) {
        this.step = step;
        this.end = end;
        boolean inRange;
        // A positive step needs start <= end, and a zero or negative step needs start >= end;
        // otherwise the range is empty and current is parked at end.
        if (this.step > 0) {
            inRange = Intrinsics.compare((int) start, (int) end) <= 0;
        } else {
            inRange = Intrinsics.compare((int) start, (int) end) >= 0;
        }

        this.hasMore = inRange;
        this.current = !this.hasMore ? (int) end : (int) start;
    }
}
