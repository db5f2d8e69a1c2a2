/*
 * Wraps another DurationField and forwards each overridden operation to it unchanged, such as add,
 * getDifference, getMillis and getUnitMillis. The duration unit is handed to the superclass. The
 * wrapped field is fixed at construction and exposed through getDelegate.
 */
package com.pelmebex.bidding;

public class DelegatingDurationField extends AbstractDurationField {
    private static final long serialVersionUID = 8019982251647420015L;
    public final DurationField delegate;

    /**
     * The unit reaches the superclass before the checks run. After that, a null field, or one
     * whose isSupported returns false, is rejected with IllegalArgumentException. So each
     * forwarded call goes to a supported field.
     */
    public DelegatingDurationField(DurationField durationField, DurationUnit durationUnit) {
        super(durationUnit);
        if (durationField == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        if (!durationField.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.delegate = durationField;
    }

    @Override
    public boolean isPrecise() {
        return this.delegate.isPrecise();
    }

    @Override
    public long getDifference(long instant, long otherInstant) {
        return this.delegate.getDifference(instant, otherInstant);
    }

    @Override
    public long getUnitMillis() {
        return this.delegate.getUnitMillis();
    }

    @Override
    public long add(long instant, long value) {
        return this.delegate.add(instant, value);
    }

    @Override
    public long getMillis(int value, long instant) {
        return this.delegate.getMillis(value, instant);
    }

    @Override
    public long getDifferenceAsLong(long instant, long otherInstant) {
        return this.delegate.getDifferenceAsLong(instant, otherInstant);
    }

    public final DurationField getDelegate() {
        return this.delegate;
    }

    @Override
    public long getValueAsLong(long duration, long instant) {
        return this.delegate.getValueAsLong(duration, instant);
    }

    @Override
    public long addInt(long instant, int value) {
        return this.delegate.addInt(instant, value);
    }
}
