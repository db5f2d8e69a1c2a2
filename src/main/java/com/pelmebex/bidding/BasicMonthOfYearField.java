/*
 * Month-of-year field that delegates every year, month and day calculation to a ChronologyCore.
 * Adding months keeps the time of day and clamps the day to the target month's length. Differences
 * count whole months, and matchesMonth tests for the configured leap month. maximumValue is read
 * from the chronology once, at construction, and serves as the months-per-year modulus throughout
 * the arithmetic.
 */
package com.pelmebex.bidding;

/**
 * Month-of-year field whose values and arithmetic come from a {@link ChronologyCore}.
 */
public class BasicMonthOfYearField extends BaseField {

    public static final long serialVersionUID = -8258715387168736L;

    public static final int DEFAULT_MONTH = 1;

    // Month that counts as the leap month in leap years.
    public final int month;

    /**
     * Months per year for this chronology, and the upper bound of valid values.
     */
    public final int maximumValue;

    public final ChronologyCore chronology;

    /**
     * The duration unit passed to the base class is the chronology's average month length, not an
     * exact month.
     */
    public BasicMonthOfYearField(ChronologyCore chronology, int month) {
        super(DateTimeFieldType.monthOfYear(), chronology.getAverageMillisPerMonth());
        this.chronology = chronology;
        maximumValue = chronology.getMaxMonth();
        this.month = month;
    }

    /**
     * Resolves to the chronology's own month-of-year field on deserialization.
     */
    private Object readResolve() {
        return chronology.monthOfYear();
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return maximumValue;
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.years();
    }

    @Override
    public DurationField getLeapDurationField() {
        return chronology.days();
    }

    @Override
    public int get(long instant) {
        return chronology.getMonthOfYear(instant);
    }

    /**
     * Treats value as a target month in the same year, not as an offset. For example, Jan 31 with
     * value 2 in a year whose February has 28 days gives Feb 28 at the same time of day.
     */
    @Override
    public long add(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, 1, maximumValue);
        int year = chronology.getYear(instant);
        int millisOfDay = chronology.getDayOfMonth(instant, year);
        int maxMonthDay = chronology.getDaysInYearMonth(year, value);
        if (millisOfDay > maxMonthDay) {
            millisOfDay = maxMonthDay;
        }
        return chronology.getYearMonthDayMillis(year, value, millisOfDay) + chronology.getMillisOfDay(instant);
    }

    @Override
    public long roundFloor(long instant) {
        // Start of the instant's month, found by resolving its year and then its month.
        int year = chronology.getYear(instant);
        int month = chronology.getMonthOfYear(instant, year);
        return chronology.getYearMonthMillis(year, month);
    }

    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public boolean matchesMonth(long instant) {
        // True only when the year is a leap year and the instant's month equals the configured
        // month.
        int year = chronology.getYear(instant);
        return chronology.isLeapYear(year) && (chronology.getMonthOfYear(instant, year) == month);
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        // Reversed arguments are swapped and the result negated, so the code below can assume
        // minuend is not before subtrahend.
        if (minuendInstant < subtrahendInstant) {
            return -getDifference(subtrahendInstant, minuendInstant);
        }

        int minuendYear = chronology.getYear(minuendInstant);
        int minuendMonth = chronology.getMonthOfYear(minuendInstant, minuendYear);
        int subtrahendYear = chronology.getYear(subtrahendInstant);
        int subtrahendMonth = chronology.getMonthOfYear(subtrahendInstant, subtrahendYear);

        // Counts calendar months from year and month numbers alone. For example, minuend March
        // 2021 and subtrahend November 2020 with 12 months give 1*12 + 3 - 11 = 4.
        long difference = (long) (minuendYear - subtrahendYear) * maximumValue +
                minuendMonth - subtrahendMonth;

        int minuendTimeOfMonth = chronology.getDayOfMonth(minuendInstant, minuendYear, minuendMonth);

        if (minuendTimeOfMonth == chronology.getDaysInYearMonth(minuendYear, minuendMonth)) {
            // minuendInstant falls on the last day of its month.
            int subtrahendTimeOfMonth = chronology.getDayOfMonth(subtrahendInstant, subtrahendYear, subtrahendMonth);
            if (subtrahendTimeOfMonth > minuendTimeOfMonth) {
                // Move the subtrahend back to the same day so that shorter months still count.
                subtrahendInstant = chronology.dayOfMonth()
                        .add(subtrahendInstant, minuendTimeOfMonth);
            }
        }

        // Balance out the inclusive/exclusive difference.
        if (minuendInstant - chronology.getYearMonthMillis(minuendYear, minuendMonth)
                < subtrahendInstant - chronology.getYearMonthMillis(subtrahendYear, subtrahendMonth)) {
            // For example, Mar 5 minus Jan 10 counts 2 by month number, but only 1 full month has
            // passed.
            difference--;
        }

        return difference;

    }

    @Override
    public int getYear(long instant) {
        return chronology.getMonthOfYear(instant);
    }

    @Override
    public long addWrapField(long instant, int value) {
        // The current month plus value is wrapped into 1..maximumValue, and add then sets that
        // month.
        return add(instant, FieldUtils
                .getWrappedValue(getYear(instant), value, 1, maximumValue));
    }

    @Override
    public int[] addWrapPartial(FieldSet fieldSet, int fieldIndex, int[] values, int valueToAdd) {
        // A zero amount returns the very same array without copying.
        if (valueToAdd == 0) {
            return values;
        }
        // Wraps with a modulus of 12. For example, month 11 plus 3 gives (10+3+12)%12+1 = 2, and
        // month 1 minus 1 gives (0-1+12)%12+1 = 12.
        if (fieldSet.size() > 0 && fieldSet.getFieldType(0).equals(DateTimeFieldType.monthOfYear()) && fieldIndex == 0) {
            // month is largest field and being added to, such as month-day
            return set(fieldSet, 0, values, (values[0] - 1 +
                    (valueToAdd % 12) + 12) % 12 + 1);
        }
        // Contiguous fields are rebuilt into an instant starting from 0, shifted by addInt, and
        // then read back as field values.
        if (ChronologyUtils.isContiguous(fieldSet)) {
            long instant = 0L;
            int size = fieldSet.size();
            for (int i = 0; i < size; i++) {
                instant = fieldSet.getFieldType(i)
                        .getField(chronology).add(instant, values[i]);
            }

            instant = addInt(instant, valueToAdd);
            return chronology.getFieldValues(fieldSet, instant);
        } else {
            return super.addWrapPartial(fieldSet, fieldIndex, values, valueToAdd);
        }
    }

    @Override
    public long addLong(long instant, long months) {
        // Amounts that fit in an int take the addInt path; only larger ones use the long
        // arithmetic below.
        int i_months = (int) months;
        if (i_months == months) {
            return addInt(instant, i_months);
        }

        long timePart = chronology.getMillisOfDay(instant);
        int thisYear = chronology.getYear(instant);
        int thisMonth = chronology.getMonthOfYear(instant, thisYear);

        // Uses a zero-based month index. For example, month 5 plus 20 gives index 24, which is 2
        // years later in month 1.
        long monthIndex = thisMonth - 1 + months;
        long yearToUse;
        long monthToUse;
        if (monthIndex >= 0L) {
            yearToUse = thisYear + monthIndex / maximumValue;
            monthToUse = monthIndex % maximumValue + 1L;
        } else {
            // Division truncates toward zero, so negative indexes need correcting. Index -1 gives
            // remainder 1 and month 12, moved to the previous year, while index -12 gives
            // remainder 0 and month 1, staying in thisYear - 1.
            yearToUse = thisYear + monthIndex / maximumValue;
            long previousYear = yearToUse - 1L;
            int remainder = (int) (Math.abs(monthIndex) % maximumValue);
            monthToUse = maximumValue - (remainder == 0 ? maximumValue : remainder) + 1;
            if (monthToUse != 1L) {
                yearToUse = previousYear;
            }
        }

        // Results outside the chronology's supported years throw IllegalArgumentException instead
        // of wrapping an int.
        if (yearToUse < chronology.getMinYear() || yearToUse > chronology.getMaxYear()) {
            throw new IllegalArgumentException("Magnitude of add amount is too large: " +
                    months);
        }
        int iyearToUse = (int) yearToUse;
        int imonthToUse = (int) monthToUse;

        // Clamp the day to the length of the target month.
        int dayOfMonth = chronology.getDayOfMonth(instant, thisYear, thisMonth);
        int maxMonthDay = chronology.getDaysInYearMonth(iyearToUse, imonthToUse);
        if (dayOfMonth > maxMonthDay) {
            dayOfMonth = maxMonthDay;
        }
        return chronology.getYearMonthDayMillis(iyearToUse, imonthToUse, dayOfMonth) + timePart;
    }

    @Override
    public long addInt(long instant, int months) {
        if (months == 0) {
            return instant;
        }

        long timePart = chronology.getMillisOfDay(instant);
        int thisYear = chronology.getYear(instant);
        int thisMonth = chronology.getMonthOfYear(instant, thisYear);

        // For example, from January, months = -1 gives monthToUse -1. The signs of 11 and -1
        // differ, so yearToUse becomes thisYear + 1 and monthToUse becomes -13. The negative
        // branch below then resolves this to month 12 of thisYear - 1.
        int monthIndex = thisMonth - 1;
        int monthToUse = monthIndex + months;
        int yearToUse;
        // Step across one year first when the month index would turn negative.
        if (thisMonth > 0 && monthToUse < 0) {
            int adjustedMonths;
            if (Math.signum(maximumValue + months) == Math.signum(months)) {
                yearToUse = thisYear - 1;
                adjustedMonths = months + maximumValue;
            } else {
                yearToUse = thisYear + 1;
                adjustedMonths = months - maximumValue;
            }
            monthToUse = adjustedMonths + monthIndex;
        } else {
            yearToUse = thisYear;
        }

        int resultYear;
        int resultMonth;
        // Same year and month split as in addLong, done in int arithmetic.
        if (monthToUse >= 0) {
            resultYear = yearToUse + monthToUse / maximumValue;
            resultMonth = monthToUse % maximumValue + 1;
        } else {
            resultYear = yearToUse + monthToUse / maximumValue;
            int previousYear = resultYear - 1;
            int remainder = Math.abs(monthToUse) % maximumValue;
            resultMonth = maximumValue - (remainder == 0 ? maximumValue : remainder) + 1;
            if (resultMonth != 1) {
                resultYear = previousYear;
            }
        }

        // Clamp the day to the length of the target month.
        int dayOfMonth = chronology.getDayOfMonth(instant, thisYear, thisMonth);
        int maxMonthDay = chronology.getDaysInYearMonth(resultYear, resultMonth);
        if (dayOfMonth > maxMonthDay) {
            dayOfMonth = maxMonthDay;
        }
        // The clamped date's midnight millis plus the original time of day give the result.
        return chronology.getYearMonthDayMillis(resultYear, resultMonth, dayOfMonth) + timePart;
    }
}
