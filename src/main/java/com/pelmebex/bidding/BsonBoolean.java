/*
 * Immutable BSON boolean value that reports BsonType.BOOLEAN, orders false before true, and treats
 * two instances as equal when their flags match.
 */
package com.pelmebex.bidding;

public final class BsonBoolean extends BsonValue implements Comparable<BsonBoolean> {
    public static final BsonBoolean TRUE = new BsonBoolean(true);
    public static final BsonBoolean FALSE = new BsonBoolean(false);

    public final boolean value;

    public BsonBoolean(final boolean value) {
        this.value = value;
    }

    /**
     * Returns one of the two shared constants, so repeated calls never allocate; the public
     * constructor can still create separate but equal instances.
     */
    public static BsonBoolean valueOf(final boolean value) {
        return value ? TRUE : FALSE;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public int compareTo(final BsonBoolean other) {
        return Boolean.valueOf(this.value).compareTo(Boolean.valueOf(other.value));
    }

    @Override
    public BsonType getBsonType() {
        return BsonType.BOOLEAN;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check; because the class is final, only other BsonBoolean instances get past
        // it.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BsonBoolean that = (BsonBoolean) o;

        return value == that.value;

    }

    @Override
    public int hashCode() {
        return (value ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BsonBoolean{"
               + "value=" + value
               + '}';
    }
}
