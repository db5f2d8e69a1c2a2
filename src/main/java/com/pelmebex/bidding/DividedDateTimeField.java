package com.pelmebex.bidding;

/**
 * Exposes the wrapped field's value modulo the divisor, always within 0 to divisor - 1.
 */
public class DividedDateTimeField extends DelegatingDateTimeField {

    public static final long SERIAL_VERSION_UID = 5708241235177666790L;

    /** The divisor used to split the wrapped field's values. */
    public final int divisor;
    /**
     * The range duration field of this field.
     */
    public final DurationField rangeDurationField;

    /** The duration field of this field. */
    public final DurationField durationField;

    /**
     * Constructor.
     * 
     * @param field
     *            the base field
     * @param type
     *            the field type this field actually represents
     * @param divisor
     *            the divisor
     * @throws IllegalArgumentException
     *             if the divisor is less than 2
     */
    public DividedDateTimeField(BaseField field, DateTimeFieldType type, int divisor) {
        super(field, type);
        // Rejected because a divisor of 1 would leave a field whose only value is 0.
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        // The range spans divisor units of the wrapped duration. It is null when the wrapped field
        // has no duration.
        final DurationField wdrdf = field.getDurationField();
        if (wdrdf == null) {
            this.rangeDurationField = null;
        } else {
            this.rangeDurationField =
                    new MultipliedDurationField(wdrdf, type.getRangeDurationType(), divisor);
        }
        this.durationField = field.getDurationField();

        this.divisor = divisor;
    }

    /**
     * Constructor.
     * 
     * @param field
     *            the base field
     * @param rangeField
     *            the range field that this field uses
     * @param type
     *            the field type this field actually represents
     * @param divisor
     *            the divisor
     * @throws IllegalArgumentException
     *             if the divisor is less than 2
     */
    public DividedDateTimeField(
            BaseField field, DurationField rangeField, DateTimeFieldType type, int divisor) {

        super(field, type);
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.rangeDurationField = rangeField;
        this.durationField = field.getDurationField();

        this.divisor = divisor;
    }

    public DividedDateTimeField(AddressBlock source) {
        this(source, source.getType());
    }

    public DividedDateTimeField(AddressBlock source, DateTimeFieldType type) {
        this(source, source.getField().getDurationField(), type);
    }

    public DividedDateTimeField(
            AddressBlock source, DurationField durationField, DateTimeFieldType type) {

        // The divisor is taken from source without the at-least-2 check. The source's duration
        // field becomes this field's range.
        super(source.getField(), type);
        this.divisor = source.divisor;
        this.durationField = durationField;
        this.rangeDurationField = source.durationField;
    }

    /**
     * Gets the divisor that splits the range.
     * 
     * @return the divisor
     */
    public int getDivisor() {
        return divisor;
    }

    /**
     * Divides by the divisor, rounding towards negative infinity.
     */
    public final int floorDivide(int value) {
        // Java integer division truncates toward zero, so negatives are shifted to floor instead.
        // With divisor 10: -1 gives -1, -10 gives -1, -11 gives -2.
        if (value >= 0) {
            return value / divisor;
        } else {
            return ((value + 1) / divisor) - 1;
        }
    }

    // Field behaviour modifications
    //-----------------------------------------------------------------------
    @Override
    public long set(long instant, int divided) {
        // Throws if the value falls outside 0 to divisor - 1.
        FieldValidator.verifyValueBounds(this, divided, 0, divisor - 1);

        // Keeps the floor block and replaces only the remainder. With divisor 100, 1987 set to 5
        // gives 1905. With divisor 10, -3 set to 5 gives -5.
        int centuryStart = floorDivide(getWrappedField().get(instant));

        return getWrappedField().set(instant, ((centuryStart * divisor) + divided));
    }

    @Override
    public long roundFloor(long instant) {
        // The unit is unchanged by the division, so rounding is delegated as is.
        return getWrappedField().roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }

    @Override
    public long roundHalfFloor(long instant) {
        return getWrappedField().roundHalfFloor(instant);
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return getWrappedField().roundHalfCeiling(instant);
    }

    @Override
    public long roundHalfEven(long instant) {
        return getWrappedField().roundHalfEven(instant);
    }

    @Override
    public long remainder(long instant) {
        return getWrappedField().remainder(instant);
    }

    /**
     * Always returns zero.
     * 
     * @return zero always
     */
    @Override
    public int getMinimumValue() {
        return 0;
    }

    /**
     * Gets the maximum value for the field which is always divisor - 1.
     * 
     * @return divisor - 1 always
     */
    @Override
    public int getMaximumValue() {
        return divisor - 1;
    }

    /**
     * Gets the range duration field of this field.
     * 
     * @return the range duration field
     */
    @Override
    public DurationField getRangeDurationField() {
        return rangeDurationField;
    }

    /**
     * Gets the duration field of this field.
     */
    @Override
    public DurationField getDurationField() {
        return durationField;
    }

    /**
     * Gets the remainder of the wrapped field's value divided by the divisor,
     * always in the range 0 to divisor - 1.
     * 
     * @param instant the milliseconds of the instant to get the value for
     * @return the value of the field, in the units of the field
     */
    @Override
    public int get(long instant) {
        int value = getWrappedField().get(instant);

        if (value >= 0) {
            return value % divisor;
        } else {
            // Floor modulo, matching floorDivide so that floorDivide(v) * divisor + get(v) == v.
            // With divisor 10: -1 gives 9, -10 gives 0, -11 gives 9.
            return (divisor - 1) + ((value + 1) % divisor);
        }
    }

    /**
     * Adds to the value of this field, wrapping within 0 to divisor - 1.
     * <p>
     * The amount added may be negative.
     * 
     * @param instant the milliseconds of the instant to add to.
     * @param divisoredValueToAdd the amount to add, in the units of this field.
     * @return the updated instant.
     */
    @Override
    public long addWrapped(long instant, int divisoredValueToAdd) {
        // Wraps within the current block and never changes the wrapped value's quotient. With
        // divisor 10, value 8 plus 5 becomes 3.
        int difference = get(instant);

        int newDifference = FieldValidator.getWrappedValue(difference,
                                                          divisoredValueToAdd,
                                                          0,
                                                          divisor - 1);

        return set(instant, newDifference);
    }

}
