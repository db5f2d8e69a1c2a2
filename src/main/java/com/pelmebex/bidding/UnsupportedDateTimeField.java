/*
 * A DateTimeField for a field type whose values cannot be read or set. It reports itself
 * unsupported and non-lenient, and its value, text, range, set, wrap and rounding methods throw
 * UnsupportedOperationException. Only add and the difference calls are forwarded to its
 * DurationField. Instances are shared through a synchronized per-type cache in getInstance, and
 * readResolve sends deserialized copies back through that cache.
 */
package com.pelmebex.bidding;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public final class UnsupportedDateTimeField extends DateTimeField implements Serializable {

    /**
     * java serialization
     */
    private static final long serialVersionUID = -1934618396111902255L;

    /** The instances, keyed by field type. */
    public static HashMap<DateTimeFieldType, UnsupportedDateTimeField> instances;

    /** The field type. */
    public final DateTimeFieldType dateTimeFieldType;
    
    /** The duration field. */
    public final DurationField durationField;

    /**
     * Returns the cached field for this type when its duration field is the very same object;
     * otherwise it builds a new one and overwrites the cache entry. For example, getInstance(T,
     * D1) called twice yields one object, but getInstance(T, D2) then replaces it, and a later
     * getInstance(T, D1) builds yet another.
     */
    public static synchronized UnsupportedDateTimeField getInstance
            (DateTimeFieldType dateTimeFieldType, DurationField durationField) {
        UnsupportedDateTimeField field;
        // The map is created lazily on the first call, and the class-level lock keeps concurrent
        // getInstance calls from racing over it.
        if (instances == null) {
            instances = new HashMap<DateTimeFieldType, UnsupportedDateTimeField>(7);
            field = null;
        } else {
            field = instances.get(dateTimeFieldType);
            // Duration fields are compared by identity, not equals, so an equal but distinct
            // object counts as a mismatch.
            if (field != null && field.getDurationField() != durationField) {
                field = null;
            }
        }
        if (field == null) {
            field = new UnsupportedDateTimeField(dateTimeFieldType, durationField);
            instances.put(dateTimeFieldType, field);
        }
        return field;
    }

    /**
     * Both arguments are required, and a null one throws IllegalArgumentException. Calling this
     * constructor directly bypasses the shared cache.
     */
    public UnsupportedDateTimeField(DateTimeFieldType dateTimeFieldType, DurationField durationField) {
        super();
        if (dateTimeFieldType == null || durationField == null) {
            throw new IllegalArgumentException();
        }
        this.dateTimeFieldType = dateTimeFieldType;
        this.durationField = durationField;
    }

    @Override
    public DateTimeFieldType getType() {
        return this.dateTimeFieldType;
    }

    @Override
    public String getName() {
        return this.dateTimeFieldType.getName();
    }

    @Override
    public boolean isSupported() {
        // Callers can check this before use, because the value, text and range methods here throw.
        return false;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public int get(long instant) {
        // Throws the exception built by unsupported(), because no field value exists to return.
        throw unsupported();
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsText(long instant) {
        throw unsupported();
    }

    @Override
    public String getAsText(ReadablePartial partial, int fieldValue, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsText(ReadablePartial partial, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(long instant) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(ReadablePartial partial, int fieldValue, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(ReadablePartial partial, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        throw unsupported();
    }

    @Override
    public long add(long instant, int value) {
        // Adding still works because it needs only the duration field, which performs the whole
        // calculation.
        return getDurationField().add(instant, value);
    }

    @Override
    public long add(long instant, long value) {
        return getDurationField().add(instant, value);
    }

    @Override
    public int[] add(ReadablePartial instant, int fieldIndex, int[] values, int valueToAdd) {
        throw unsupported();
    }

    @Override
    public int[] addWrapField(ReadablePartial instant, int fieldIndex, int[] values, int valueToAdd) {
        throw unsupported();
    }

    @Override
    public long addWrapField(long instant, int value) {
        throw unsupported();
    }

    @Override
    public int[] addWrapPartial(ReadablePartial instant, int fieldIndex, int[] values, int valueToAdd) {
        throw unsupported();
    }

    @Override
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        // The difference is likewise measured entirely by the duration field, so it works even
        // though values cannot be read.
        return getDurationField().getDifference(minuendInstant, subtrahendInstant);
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return getDurationField().getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    @Override
    public long set(long instant, int value) {
        throw unsupported();
    }

    @Override
    public int[] set(ReadablePartial instant, int fieldIndex, int[] values, int newValue) {
        throw unsupported();
    }

    @Override
    public long set(long instant, String text, Locale locale) {
        throw unsupported();
    }

    @Override
    public long set(long instant, String text) {
        throw unsupported();
    }

    @Override
    public int[] set(ReadablePartial instant, int fieldIndex, int[] values, String text, Locale locale) {
        throw unsupported();
    }

    @Override
    public boolean isLeap(long instant) {
        throw unsupported();
    }

    @Override
    public int getLeapAmount(long instant) {
        throw unsupported();
    }

    @Override
    public DurationField getLeapDurationField() {
        // Returns null rather than throwing, as getRangeDurationField does too.
        return null;
    }

    @Override
    public int getMinimumValue() {
        throw unsupported();
    }

    @Override
    public int getMinimumValue(long instant) {
        throw unsupported();
    }

    @Override
    public int getMinimumValue(ReadablePartial partial) {
        throw unsupported();
    }

    @Override
    public int getMinimumValue(ReadablePartial partial, int[] values) {
        throw unsupported();
    }

    @Override
    public int getMaximumValue() {
        throw unsupported();
    }

    @Override
    public int getMaximumValue(long instant) {
        throw unsupported();
    }

    @Override
    public int getMaximumValue(ReadablePartial partial) {
        throw unsupported();
    }

    @Override
    public int getMaximumValue(ReadablePartial partial, int[] values) {
        throw unsupported();
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        throw unsupported();
    }

    @Override
    public int getMaximumShortTextLength(Locale locale) {
        throw unsupported();
    }

    @Override
    public long roundFloor(long instant) {
        throw unsupported();
    }

    @Override
    public long roundCeiling(long instant) {
        throw unsupported();
    }

    @Override
    public long remainder(long instant) {
        throw unsupported();
    }

    @Override
    public DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public DurationField getRangeDurationField() {
        return null;
    }

    public final UnsupportedOperationException unsupported() {
        // Builds the exception without throwing it, so callers write throw unsupported(). The
        // message starts with the field type's string form.
        return new UnsupportedOperationException(this.dateTimeFieldType + " field is unsupported");
    }

    private Object readResolve() {
        // Deserialization passes through getInstance, so a read-back object is replaced by the
        // cached one with the same type and duration field. If no such entry exists, a fresh
        // instance is cached and returned.
        return getInstance(this.dateTimeFieldType, this.durationField);
    }
    
    @Override
    public String toString() {
        // Fixed text that omits the field type, unlike the exception message.
        return "UnsupportedDateTimeField";
    }

    @Override
    public long roundHalfFloor(long instant) {
        throw unsupported();
    }

    @Override
    public long roundHalfCeiling(long instant) {
        throw unsupported();
    }

    @Override
    public long roundHalfEven(long instant) {
        throw unsupported();
    }

}
