/*
 * Defines twelve standard time units as shared constants, each a StandardDurationUnit tagged with
 * a byte code from 1 for eras to 12 for millis. getField passes the given ChronologyContext
 * through ChronologyUtils.getChronology and maps the code to the matching DurationField of the
 * result, and isSupported asks that field. Equality and hashing go by the code alone, and
 * readResolve swaps a deserialized unit back to the constant with the same code.
 */
package com.pelmebex.bidding;

import java.io.Serializable;

/**
 * DurationUnit 表示一个时间或时间段的单位，与 {@link java.util.concurrent.TimeUnit} 不同，DurationUnit 是和 Chronology 相关的.
 */
public abstract class DurationUnit implements Serializable {

    /**
     * 纪元单位 Unit of eras.
     */
    public static final DurationUnit ERAS = new StandardDurationUnit("eras", DurationUnit.ERAS_CODE);
    /**
     * 世纪单位 Unit of centuries.
     */
    public static final DurationUnit CENTURIES = new StandardDurationUnit("centuries", DurationUnit.CENTURIES_CODE);
    /**
     * 周年 Unit of weekyears.
     */
    public static final DurationUnit WEEKYEARS = new StandardDurationUnit("weekyears", DurationUnit.WEEKYEARS_CODE);
    /**
     * 年 Unit of years.
     */
    public static final DurationUnit YEARS = new StandardDurationUnit("years", DurationUnit.YEARS_CODE);
    /**
     * 月 Unit of months.
     */
    public static final DurationUnit MONTHS = new StandardDurationUnit("months", DurationUnit.MONTHS_CODE);
    /**
     * One week unit.
     */
    public static final DurationUnit WEEKS = new StandardDurationUnit("weeks", DurationUnit.WEEKS_CODE);
    /**
     * 天 Unit of days.
     */
    public static final DurationUnit DAYS = new StandardDurationUnit("days", DurationUnit.DAYS_CODE);
    /**
     * 半天 Unit of halfdays.
     */
    public static final DurationUnit HALFDAYS = new StandardDurationUnit("halfdays", DurationUnit.HALFDAYS_CODE);
    /**
     * 小时单位 Unit of hours.
     */
    public static final DurationUnit HOURS = new StandardDurationUnit("hours", DurationUnit.HOURS_CODE);
    /**
     * 分钟 Unit of minutes.
     */
    public static final DurationUnit MINUTES = new StandardDurationUnit("minutes", DurationUnit.MINUTES_CODE);
    /**
     * 秒 Unit of seconds.
     */
    public static final DurationUnit SECONDS = new StandardDurationUnit("seconds", DurationUnit.SECONDS_CODE);
    /**
     * 毫秒 Unit of millis.
     */
    public static final DurationUnit MILLIS = new StandardDurationUnit("millis", DurationUnit.MILLIS_CODE);
    private static final long serialVersionUID = 8765135187319L;
    /**
     * These are compile-time constants, so the unit constants declared above can use them during
     * class initialization.
     */
    public static final byte ERAS_CODE = 1;
    public static final byte CENTURIES_CODE = 2;
    public static final byte WEEKYEARS_CODE = 3;
    public static final byte YEARS_CODE = 4;
    public static final byte MONTHS_CODE = 5;
    public static final byte WEEKS_CODE = 6;
    public static final byte DAYS_CODE = 7;
    public static final byte HALFDAYS_CODE = 8;
    public static final byte HOURS_CODE = 9;
    public static final byte MINUTES_CODE = 10;
    public static final byte SECONDS_CODE = 11;
    public static final byte MILLIS_CODE = 12;
    /**
     * Returned by getName and toString; equals in StandardDurationUnit ignores it.
     */
    public final String name;

    public DurationUnit(final String name) {
        super();
        this.name = name;
    }

    /**
     * This and each getter below return the shared constant rather than a new instance.
     */
    public static DurationUnit getEras() {
        return ERAS;
    }

    public static DurationUnit getCenturies() {
        return CENTURIES;
    }

    public static DurationUnit getWeekyears() {
        return WEEKYEARS;
    }

    public static DurationUnit getYears() {
        return YEARS;
    }

    public static DurationUnit getMonths() {
        return MONTHS;
    }

    public static DurationUnit getWeeks() {
        return WEEKS;
    }

    public static DurationUnit getDays() {
        return DAYS;
    }

    public static DurationUnit getHalfdays() {
        return HALFDAYS;
    }

    public static DurationUnit getHours() {
        return HOURS;
    }

    public static DurationUnit getMinutes() {
        return MINUTES;
    }

    public static DurationUnit getSeconds() {
        return SECONDS;
    }

    public static DurationUnit getMillis() {
        return MILLIS;
    }

    /**
     * Returns the field of the given chronology that measures this unit.
     */
    public abstract DurationField getField(ChronologyContext chronology);

    /**
     * Delegates to the field from getField, so support depends entirely on that field.
     */
    public boolean isSupported(ChronologyContext chronology) {
        return getField(chronology).isSupported();
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static class StandardDurationUnit extends DurationUnit {

        private static final long serialVersionUID = 31156755687123L;
        /**
         * Chooses the chronology field in getField and the constant in readResolve, and is the
         * sole input to equals and hashCode.
         */
        public final byte type;

        public StandardDurationUnit(final String name, final byte type) {
            super(name);
            this.type = type;
        }

        @Override
        public DurationField getField(ChronologyContext chronology) {
            // The switch reads its field from BisChronology, the result of
            // ChronologyUtils.getChronology, not from the passed chronology directly.
            ChronologyContext BisChronology = ChronologyUtils.getChronology(chronology);
            switch (type) {
                case ERAS_CODE:
                    return BisChronology.getEras();
                case CENTURIES_CODE:
                    return BisChronology.getCenturies();
                case WEEKYEARS_CODE:
                    return BisChronology.getWeekyears();
                case YEARS_CODE:
                    return BisChronology.getYears();
                case MONTHS_CODE:
                    return BisChronology.getMonths();
                case WEEKS_CODE:
                    return BisChronology.getWeeks();
                case DAYS_CODE:
                    return BisChronology.getDays();
                case HALFDAYS_CODE:
                    return BisChronology.getHalfdays();
                case HOURS_CODE:
                    return BisChronology.getHours();
                case MINUTES_CODE:
                    return BisChronology.getMinutes();
                case SECONDS_CODE:
                    return BisChronology.getSeconds();
                case MILLIS_CODE:
                    return BisChronology.getMillis();
            }
            // Reached only for a code outside 1 to 12, which none of the constants has but the
            // public constructor accepts.
            throw new InternalError();
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof StandardDurationUnit)) {
                return false;
            }
            StandardDurationUnit other = (StandardDurationUnit) object;
            // Two units with the same code are equal even when their names differ.
            return type == other.type;
        }

        @Override
        public int hashCode() {
            // Gives each code its own bit, so HOURS with code 9 hashes to 512 and the codes 1 to
            // 12 give 2 to 4096.
            return 1 << type;
        }

        /**
         * Called by Java serialization after reading an object, so a deserialized unit compares
         * identical to its constant; an unknown code keeps the deserialized object.
         */
        private Object readResolve() {
            switch (type) {
                case ERAS_CODE:
                    return ERAS;
                case CENTURIES_CODE:
                    return CENTURIES;
                case WEEKYEARS_CODE:
                    return WEEKYEARS;
                case YEARS_CODE:
                    return YEARS;
                case MONTHS_CODE:
                    return MONTHS;
                case WEEKS_CODE:
                    return WEEKS;
                case DAYS_CODE:
                    return DAYS;
                case HALFDAYS_CODE:
                    return HALFDAYS;
                case HOURS_CODE:
                    return HOURS;
                case MINUTES_CODE:
                    return MINUTES;
                case SECONDS_CODE:
                    return SECONDS;
                case MILLIS_CODE:
                    return MILLIS;
                default:
                    return this;
            }
        }
    }
}
