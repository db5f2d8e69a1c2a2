/*
 * Wraps a non-null string as a BSON symbol value, where equals, hashCode and toString all delegate
 * to that string.
 */
package com.pelmebex.bidding;

public class BsonSymbol extends BsonValue {
    public final String value;

    public BsonSymbol(final String value) {
        // Rejecting null here lets equals, hashCode and toString use value without null checks.
        if (value == null) {
            throw new IllegalArgumentException("Value can not be null");
        }
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.SYMBOL;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact same class means a subclass instance, or a plain String with the
        // same text, is never equal to a symbol.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BsonSymbol that = (BsonSymbol) o;

        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
