/*
 * Duration field for a unit that supports no arithmetic. It reports itself as unsupported but
 * precise, with a unit length of 0 ms, and every value, difference and add method throws
 * UnsupportedOperationException naming the unit. The of method shares one instance per unit
 * through a cache, and readResolve maps deserialized copies back onto it. Equality and hashing
 * both go through the unit's name.
 */
package com.pelmebex.bidding;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends AbstractDurationField implements Serializable {
    // One shared instance per duration unit.
    public static HashMap<DurationUnit, UnsupportedDurationField> cache;
    private static final long serialVersionUID = -6390301302770925357L;
    public final DurationUnit type;

    /**
     * Creates the map, with initial capacity 7, on first use. It then returns the cached field for
     * the unit, building and storing one if none exists, so asking for the same unit again returns
     * the same object.
     */
    public static synchronized UnsupportedDurationField of(DurationUnit unit) {
        UnsupportedDurationField unsupportedDurationField;
        synchronized (UnsupportedDurationField.class) {
            if (cache == null) {
                cache = new HashMap<>(7);
                unsupportedDurationField = null;
            } else {
                unsupportedDurationField = cache.get(unit);
            }
            if (unsupportedDurationField == null) {
                unsupportedDurationField = new UnsupportedDurationField(unit);
                cache.put(unit, unsupportedDurationField);
            }
        }
        return unsupportedDurationField;
    }

    /**
     * Instances made directly with this constructor are not put into the cache, so only of
     * guarantees sharing.
     */
    public UnsupportedDurationField(DurationUnit unit) {
        this.type = unit;
    }

    @Override
    public final DurationUnit getType() {
        return this.type;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final long getUnitMillis() {
        // A unit length of 0 goes with isPrecise returning true, so callers see a fixed size but
        // no usable millisecond value.
        return 0;
    }

    @Override
    public final long getDifferenceAsLong(long j, long j2) {
        throw createUnsupportedException();
    }

    @Override
    public final int getDifference(long j, long j2) {
        throw createUnsupportedException();
    }

    @Override
    public final long add(long j, int i) {
        throw createUnsupportedException();
    }

    @Override
    public final long addLong(long j, long j2) {
        throw createUnsupportedException();
    }

    @Override
    public final long getMillisForLongValueAt(long j, long j2) {
        throw createUnsupportedException();
    }

    @Override
    public final long getValueAsLongAt(long j, long j2) {
        throw createUnsupportedException();
    }

    @Override
    public final long getMillisForValueAt(int i, long j) {
        throw createUnsupportedException();
    }

    @Override
    public final int getValueAt(long j, long j2) {
        throw createUnsupportedException();
    }

    @Override
    public final long getMillisForValue(int i) {
        throw createUnsupportedException();
    }

    @Override
    public final int getValue(long j) {
        throw createUnsupportedException();
    }

    @Override
    public final long getValueAsLong(long j) {
        throw createUnsupportedException();
    }

    @Override
    public final long getMillisForLongValue(long j) {
        throw createUnsupportedException();
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    public final UnsupportedOperationException createUnsupportedException() {
        // Messages take the form "<unit> field is unsupported", using the unit's string form.
        return new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnsupportedDurationField) {
            UnsupportedDurationField unsupportedDurationField = (UnsupportedDurationField) obj;
            // Two fields match when their unit names match; two null names also count as equal.
            return unsupportedDurationField.getName() == null ? getName() == null : unsupportedDurationField.getName().equals(getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getName().hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedDurationField[" + getName() + ']';
    }

    @Override
    public final int compareTo(AbstractDurationField durationField) {
        // Returns 0 for every argument, so this field ranks equal to any other duration field when
        // sorted.
        return 0;
    }

    private Object readResolve() {
        // Replaces the deserialized object with the cached instance for its unit, keeping one
        // shared field per unit.
        return of(this.type);
    }
}
