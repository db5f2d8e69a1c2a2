/*
 * Half-open range of doubles, start inclusive and end exclusive, for the OpenRange interface. Two
 * ranges are equal when both bounds match or when both are empty.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleOpenEndRange implements OpenRange {
    public final double start;
    public final double endExclusive;

    public DoubleOpenEndRange(double start, double endExclusive) {
        super();
        this.start = start;
        this.endExclusive = endExclusive;
    }

    private final boolean lessThanOrEqual(double left, double right) {
        return left <= right;
    }

    @Override
    @NotNull
    public Double getStart() {
        return this.start;
    }

    @Override
    @NotNull
    public Double getEndExclusive() {
        return this.endExclusive;
    }

    public boolean containsValue(double value) {
        // For 1.0..<3.0, the value 1.0 is contained and 3.0 is not.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Casts to Number, so a Comparable that is not a Number throws ClassCastException.
        return this.containsValue(((Number)comparable).doubleValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if((other instanceof DoubleOpenEndRange)) {
            // Any two empty ranges are equal whatever their bounds, which is why hashCode returns
            // -1 for every empty range.
            if(this.isEmpty() && ((DoubleOpenEndRange)other).isEmpty()) {
                return true;
            }
            return this.start == ((DoubleOpenEndRange)other).start ? this.endExclusive == ((DoubleOpenEndRange)other).endExclusive : false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : (Double.hashCode(this.start) * 0x1F + Double.hashCode(this.endExclusive));
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated comparison so a NaN bound also makes the range empty; 2.0..<2.0 and
        // 3.0..<1.0 are empty too.
        return !(this.start < this.endExclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
