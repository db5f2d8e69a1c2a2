/*
 * Wraps a date-time field so that values below zeroValue are shown one higher than stored, and
 * written values at or below zeroValue are stored one lower; minValue is adjusted to match.
 */
package com.pelmebex.bidding;

public final class ShiftedDateTimeField extends FieldDelegate {
  private static final long serialVersionUID = -5875876968979L;
  public final int zeroValue;
  public transient int minValue;
  public final Chronology fieldType;

  public ShiftedDateTimeField(Chronology fieldType, DateTimeField field) {
    this(fieldType, field, 0);
  }

  /**
   * Deserialization swaps the instance for one from getType().getField(fieldType), which rebuilds
   * the transient minValue.
   */
  private Object readResolve() {
    return getType().getField(fieldType);
  }

  public ShiftedDateTimeField(Chronology fieldType, DateTimeField field, int zeroValue) {
    super(field);
    this.fieldType = fieldType;
    int min = super.getMinimumValue();
    // With zeroValue 0: a wrapped minimum of -5 becomes -4, a minimum of 1 becomes 0, and others
    // are kept.
    if (min < zeroValue) {
      this.minValue = min + 1;
    } else if (min == zeroValue + 1) {
      this.minValue = zeroValue;
    } else {
      this.minValue = min;
    }

    this.zeroValue = zeroValue;
  }

  @Override
  public int get(long instant) {
    int value = super.get(instant);
    // values below zeroValue move up by one
    return value < this.zeroValue ? value + 1 : value;
  }

  @Override
  public long set(long instant, int value) {
    FieldUtils.verifyValueBounds(this, value, this.minValue, this.getMaximumValue());
    if (value <= this.zeroValue) {
      // With zeroValue 0, set(0) stores -1 (which get reads back as 0), while set(1) stores 1.
      --value;
    }

    return super.set(instant, value);
  }

  @Override
  public int getMinimumValue() {
    return this.minValue;
  }
}
