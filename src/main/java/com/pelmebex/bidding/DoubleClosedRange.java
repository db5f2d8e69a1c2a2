/*
 * A closed interval of doubles behind the generic ComparableRange interface. The Comparable-based
 * methods cast their arguments to Number and delegate to the double versions. A range is empty
 * when start is not at most endInclusive, including when a bound is NaN. Every empty range is
 * equal to every other empty range and hashes to -1.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleClosedRange implements ComparableRange {

    public final double start;

    public final double endInclusive;

    /**
     * Creates a range from the specified values.
     */
    public DoubleClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isLessThanOrEqual(double a, double b) {
        return a <= b;
    }

    @NotNull
    @Override
    public Double getStart() {
        return start;
    }

    @NotNull
    @Override
    public Double getEndInclusive() {
        return endInclusive;
    }

    public boolean containsValue(double value) {
        // A NaN value is never contained, because both comparisons are false.
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isLessThanOrEqual(Comparable a, Comparable b) {
        // A non-Number argument throws ClassCastException at the cast.
        return isLessThanOrEqual(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }

    @Override
    public boolean contains(Comparable value) {
        return containsValue(((Number) value).doubleValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two empty ranges match whatever their bounds; non-empty ranges must have == bounds on
        // both ends.
        return other instanceof DoubleClosedRange && (isEmpty() && ((DoubleClosedRange)other).isEmpty() ||
                start == ((DoubleClosedRange)other).start && endInclusive == ((DoubleClosedRange)other).endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : Double.hashCode(start) * 31 + Double.hashCode(endInclusive);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that NaN bounds count as empty; for example, 2.0..1.0 is empty.
        return !(start <= endInclusive);
    }

    @NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
