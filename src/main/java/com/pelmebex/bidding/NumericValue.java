/*
 * Abstract ValueBase subtype whose subclasses convert their value to int, long, double and
 * Decimal128.
 */
package com.pelmebex.bidding;

import org.bson.types.Decimal128;

/**
 * Represents a numeric value.
 */
public abstract class NumericValue extends ValueBase {

    public abstract int intValue();

    public abstract long longValue();

    public abstract double doubleValue();

    public abstract Decimal128 decimal128Value();
}
