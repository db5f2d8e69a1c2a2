package com.pelmebex.bidding;

/**
 * Field wrapper that always reports itself as not lenient and rejects out-of-range values in set
 * instead of rolling them over.
 */
public class StrictField extends FieldDelegate {

    private static final long serialVersionUID = 3154803964207950910L;

    public static DateTimeField wrap(DateTimeField field) {

        if (field == null) {
            return null;
        }

        // One WrapperField layer is removed first, so the strictness test below sees the wrapped
        // field.
        if (field instanceof WrapperField) {
            field = ((WrapperField) field).getWrapped();
        }

        // An already strict field is returned as it is, without a new wrapper.
        if (!field.isLenient()) {
            return field;
        }

        return new StrictField(field);
    }

    public StrictField(DateTimeField field) {
        super(field);
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public long set(long instant, int value) {
        // Checked before delegating, so an out-of-range value never reaches the wrapped field.
        FieldUtils.verifyValueBounds(this, value, getMinimumValue(instant),
                getMaximumValue(instant));
        return super.set(instant, value);
    }
}
