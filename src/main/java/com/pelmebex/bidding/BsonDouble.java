/*
 * Wraps one immutable double as a BSON numeric value and converts it to long, int and Decimal128.
 * Equality, hashing and ordering all rest on the double's bit pattern through Double.compare and
 * doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ and sort apart.
 */
package com.pelmebex.bidding;

import java.math.BigDecimal;

import org.bson.types.Decimal128;

/**
 * Represents a BSON Double (64-Bit Double).
 */
public class BsonDouble extends NumericValue implements Comparable<BsonDouble>  {
    public final double value;

    /**
     * The primary constructor for BsonDouble
     *
     * @param value the double value
     */
    public BsonDouble(final double value) {
        this.value = value;
    }

    @Override
    public int compareTo(final BsonDouble other) {
        return Double.compare(value, other.value);
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.DOUBLE;
    }

    /**
     * Gets the double value.
     *
     * @return the double value
     */
    public double getValue() {
        return value;
    }

    @Override
    public long longValue() {
        // The narrowing cast truncates toward zero, e.g. 2.9 gives 2 and -2.9 gives -2; NaN gives
        // 0 and values past the long range saturate at its minimum or maximum.
        return (long) value;
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public Decimal128 decimal128Value() {
        // NaN and the infinities are mapped first because the BigDecimal constructor throws
        // NumberFormatException for them.
        if (Double.isNaN(value)) {
            return Decimal128.NaN;
        } else if (Double.isInfinite(value)) {
            return value > 0 ? Decimal128.POSITIVE_INFINITY : Decimal128.NEGATIVE_INFINITY;
        } else {
            // new BigDecimal(double) takes the exact binary value, so 0.1 becomes
            // 0.1000000000000000055511151231257827… rather than 0.1.
            return new Decimal128(new BigDecimal(value));
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BsonDouble that = (BsonDouble) o;

        return Double.compare(that.value, value) == 0;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(value);
        // Folds the 64 bits into 32 by XOR of the high and low halves; equal objects share bits
        // under Double.compare, so their hashes match.
        return (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        return "BsonDouble{"
                + "value=" + value
                + '}';
    }
}
