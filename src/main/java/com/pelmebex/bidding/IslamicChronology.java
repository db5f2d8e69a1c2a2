/*
 * Implements a lunar calendar whose twelve months alternate 30 and 29 days. A leap year has 355
 * days, with a thirtieth day added to month 12, and a 30-year LeapYearPattern bit mask decides
 * which years are leap. Years are counted from EPOCH_OFFSET_MILLIS in cycles of fixed length
 * MILLIS_PER_CYCLE: year start and year-of-instant skip whole cycles by division, then walk the
 * years inside the cycle 354 or 355 days at a time. Month and day arithmetic works in 59-day pairs
 * of a long and a short month, with day 354 of a leap year as a special case. Instances are cached
 * per zone in CACHE, one slot for each of four patterns, and are created lazily under a lock on
 * that zone's array.
 */
package com.pelmebex.bidding;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class IslamicChronology extends y70 {
    private static final long serialVersionUID = -3663823829888L;

    /**
     * A long month followed by a short one makes a 59-day pair, the unit the month arithmetic
     * below works in.
     */
    public static final int DAYS_PER_LONG_MONTH
            = 30;
    public static final int DAYS_PER_SHORT_MONTH
            = 29;
    public static final int DAYS_PER_MONTH_CYCLE
            = DAYS_PER_LONG_MONTH + DAYS_PER_SHORT_MONTH;

    /**
     * 59 days in milliseconds, 59 * 86,400,000.
     */
    public static final long MILLIS_PER_CYCLE_PAIR
            = 5097600000L;
    // average month length
    public static final long MILLIS_PER_MONTH
            = 2551440384L;
    public static final long MILLIS_PER_LONG_MONTH
            = 2592000000L;
    // average year length
    public static final long MILLIS_PER_YEAR
            = 30617280288L;

    /**
     * 354 and 355 days in milliseconds; the year walks add one of the two per year, depending on
     * OO000000000.
     */
    public static final long MILLIS_PER_YEAR_COMMON
            = 30585600000L;
    public static final long MILLIS_PER_YEAR_LEAP
            = 30672000000L;

    /**
     * Start of year 1 on the millisecond scale used here; both year-start and year-of-instant
     * count cycles from this point.
     */
    public static final long EPOCH_OFFSET_MILLIS
            = -42521587200000L;
    // years per leap cycle
    public static final int LEAP_CYCLE_DIVISOR
            = 30;
    /**
     * Equals 10,631 days and is used to skip whole 30-year cycles by division.
     */
    public static final long MILLIS_PER_CYCLE
            = 918518400000L;
    public static final int MIN_YEAR = -292269337;
    public static final int MAX_YEAR = 292271022;

    public static final int MIN_ERA = 1;

    public static final dx1 ERA = new o80("AH");

    /**
     * Bit (year % 30) of each mask marks a leap year. The index picks the slot in each CACHE array
     * and is the identity used by equals and readResolve.
     */
    public static final LeapYearPattern LEAP_PATTERN_ZERO = new LeapYearPattern(0, 623158436);
    public static final LeapYearPattern LEAP_PATTERN_ONE = new LeapYearPattern(1, 623191204);
    public static final LeapYearPattern LEAP_PATTERN_TWO = new LeapYearPattern(2, 690562340);
    public static final LeapYearPattern LEAP_PATTERN_THREE = new LeapYearPattern(3, 153692453);

    /**
     * Maps each zone to an array of four instances indexed by LeapYearPattern.index, filled
     * lazily.
     */
    public static final ConcurrentHashMap<xx1, IslamicChronology[]> CACHE =
            new ConcurrentHashMap<>();
    /**
     * Must stay below CACHE and LEAP_PATTERN_ONE: static fields initialize in textual order, and
     * getInstance reads both while this line runs.
     */
    public static final IslamicChronology ISLAMIC_UTC =
            getInstanceForZone(xx1.Il);

    public final LeapYearPattern leapYearPattern;

    public IslamicChronology(i51 base, final Object param,
                             final LeapYearPattern leapYearPattern) {
        super(base, param, 4);
        this.leapYearPattern = leapYearPattern;
    }


    public static IslamicChronology getInstanceUTC() {
        return ISLAMIC_UTC;
    }


    public static IslamicChronology getInstance(final xx1 zone,
                                                final LeapYearPattern leapYearPattern) {
        xx1 actualZone = zone;
        if (actualZone == null) {
            actualZone = xx1.Wwwwwwwwwwwwwwwwww();
        }
        ConcurrentHashMap<xx1, IslamicChronology[]> cache = CACHE;
        IslamicChronology[] chrons = cache.get(actualZone);

        // putIfAbsent settles a race between two threads creating the array. The thread that loses
        // drops its own array and takes the stored one, so all threads lock the same object below.
        if (chrons == null) {
            chrons = new IslamicChronology[4];
            IslamicChronology[] oldChrons = cache.putIfAbsent(actualZone, chrons);
            if (oldChrons != null) {
                chrons = oldChrons;
            }
        }

        IslamicChronology chron = chrons[leapYearPattern.index];

        if (chron == null) {
            // Checked again under the array's lock so that only one instance per zone and pattern
            // is ever stored.
            synchronized (chrons) {
                chron = chrons[leapYearPattern.index];
                if (chron == null) {
                    // The xx1.Il instance starts from a bare chronology with no base, wrapped by
                    // x55 together with a zw1 built on it. Other zones fetch the xx1.Il instance
                    // for the same pattern, recursing once, and wrap it for the zone through xub.
                    if (actualZone == xx1.Il) {
                        final IslamicChronology utc = new IslamicChronology(null, null, leapYearPattern);
                        chron = new IslamicChronology(x55.Illllllllllllllllllllllllll(utc,
                                new zw1(1, 1, 1, 0, 0, 0, 0, utc), null), null, leapYearPattern);
                    } else {
                        final IslamicChronology utc = getInstance(xx1.Il, leapYearPattern);
                        chron = new IslamicChronology
                                (xub.Illlllllllllllllllllllllllll(utc, actualZone), null, leapYearPattern);
                    }
                    chrons[leapYearPattern.index] = chron;
                }
            }
        }
        return chron;
    }

    /**
     * Uses LEAP_PATTERN_ONE; within this class, only getInstance itself accepts another pattern.
     */
    public static IslamicChronology getInstanceForZone(xx1 zone) {
        return getInstance(zone, LEAP_PATTERN_ONE);
    }

    public static IslamicChronology getInstanceForDefaultZone() {
        return getInstance(xx1.Wwwwwwwwwwwwwwwwww(), LEAP_PATTERN_ONE);
    }


    /**
     * Replaces a deserialized object with the cached instance, taken from getInstanceUTC or
     * getInstanceForZone.
     */
    private Object readResolve() {
        i51 base = Kkkkk();
        return base == null ? getInstanceUTC() : getInstanceForZone(base.Wwwwwwwwwwwww());
    }

    /**
     * Returns a month's offset from the start of its year. Each full pair adds 59 days, and month
     * 2, 4, 6 and so on also adds the 30-day month that starts its pair. Example: month 4 gives
     * offset 3, one pair plus 30 days, 89 days; month 3 gives 59 days.
     */
    @Override
    public long IIllll(final int year, final int month) {
        int offset = month - 1;
        if ((offset % 2) == 1) {
            return (offset / 2) * MILLIS_PER_CYCLE_PAIR + MILLIS_PER_LONG_MONTH;
        }
        return (offset / 2) * MILLIS_PER_CYCLE_PAIR;
    }

    /**
     * Doubling the zero-based day and dividing by 59 puts days 0 to 29 in month 1, days 30 to 58
     * in month 2 and day 59 in month 3. Day 354 would give 13.
     */
    @Override
    public int IIllllll(final long millis, final int year) {
        int dayOfYear = (int) ((millis - O0000(year)) / 86400000L);
        if (dayOfYear == 354) { // extra day of a leap year, still in the twelfth month
            return 12;
        }
        return dayOfYear * 2 / DAYS_PER_MONTH_CYCLE + 1;
    }

    @Override
    public int IIlllllllll() {
        return 1;
    }

    @Override
    public int Ill() {
        return MAX_YEAR;
    }

    /**
     * Month 12 would have 29 days by the alternation, but it gets 30 in a leap year.
     */
    @Override
    public int Illllll(final int year, final int month) {
        if (month == 12 && OO000000000(year)) {
            return DAYS_PER_LONG_MONTH;
        }
        return ((month - 1) % 2 == 0) ? DAYS_PER_LONG_MONTH : DAYS_PER_SHORT_MONTH;
    }

    @Override
    public int Illlllll() {
        return 355;
    }

    @Override
    public int Illllllll(int year) {
        return OO000000000(year) ? 355 : 354;
    }

    @Override
    public int Illlllllllll(final int month) {
        if (month == 12) {
            return DAYS_PER_LONG_MONTH;
        }
        return ((month - 1) % 2 == 0) ? DAYS_PER_LONG_MONTH : DAYS_PER_SHORT_MONTH;
    }

    @Override
    public int Illllllllllll() {
        return DAYS_PER_LONG_MONTH;
    }

    /**
     * Example with zero-based day 40: 40 % 59 = 40 and 40 % 30 = 10, so the 11th of month 2. Day
     * 65: 65 % 59 = 6, so the 7th of month 3.
     */
    @Override
    public int Illllllllllllllllllll(final long millis) {
        int day = Illlllllllllllll(millis) - 1;
        if (day == 354) { // last day of a leap year, the 30th of the twelfth month
            return 30;
        }
        day = day % DAYS_PER_MONTH_CYCLE;
        return day % DAYS_PER_LONG_MONTH + 1;
    }

    @Override
    public long Illlllllllllllllllllllll() {
        return MILLIS_PER_YEAR / 2;
    }

    @Override
    public long Illllllllllllllllllllllll() {
        return MILLIS_PER_YEAR;
    }

    @Override
    public long Illlllllllllllllllllllllll() {
        return MILLIS_PER_MONTH;
    }

    @Override
    public long Illllllllllllllllllllllllll() {
        return 21260793600000L;
    }

    /**
     * Skips whole cycles from the epoch, then adds the length of each earlier year in the cycle.
     * Passing i in place of the real year works because each cycle begins at 30k + 1, so both
     * share year % 30. Example: year 33 gives one cycle and yearInCycle 3, adding the lengths of
     * years 1 and 2.
     */
    @Override
    public long Illlllllllllllllllllllllllll(final int year) {
        if (year > MAX_YEAR) {
            throw new ArithmeticException("Year is too large: " + year + " > "
                    + MAX_YEAR);
        }
        if (year < MIN_YEAR) {
            throw new ArithmeticException("Year is too small: " + year + " < "
                    + MIN_YEAR);
        }
        long millis = (year - 1) / LEAP_CYCLE_DIVISOR * MILLIS_PER_CYCLE + EPOCH_OFFSET_MILLIS;
        int yearInCycle = (year - 1) % LEAP_CYCLE_DIVISOR + 1;
        for (int i = 1; i < yearInCycle; i++) {
            millis += OO000000000(i)? MILLIS_PER_YEAR_LEAP: MILLIS_PER_YEAR_COMMON;
        }
        return millis;
    }

    /**
     * Only an instance with no base from Kkkkk() sets its own fields: the era, and an l80 built
     * with 12 whose Wwwwwwwwwwww() fills a second field.
     */
    @Override
    public void Kkkkkk(ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww fields) {
        if (Kkkkk() == null) {
            super.Kkkkkk(fields);
            fields.Kkkkkkkkkkkkkkkkkkkkkkkk = ERA;
            fields.Wwwwwwwwwwwwwwwwwwwwwwwwww = (fields.Wwwww = new l80(this, 12)).Wwwwwwwwwwww();
        }
    }

    /**
     * Returns this when the zone already matches; otherwise returns the cached pattern-one
     * instance for that zone.
     */
    @Override
    public i51 Kkkkkkkkkkk(final xx1 newZone) {
        xx1 actualZone = newZone;
        if (actualZone == null) {
            actualZone = xx1.Wwwwwwwwwwwwwwwwww();
        }
        if (actualZone == Wwwwwwwwwwwww()) {
            return this;
        }
        return getInstanceForZone(actualZone);
    }

    @Override
    public i51 Kkkkkkkkkkkk() {
        return ISLAMIC_UTC;
    }

    /**
     * Counts whole years: the year difference, less one when the minuend lies earlier in its year
     * than the subtrahend. Example: 10 days into year 5 minus 20 days into year 3 gives 2 - 1 = 1.
     */
    @Override
    public long O0000000(final long minuendInstant, final long subtrahendInstant) {
        final int minuendYear = O00000000(minuendInstant);
        final int subtrahendYear = O00000000(subtrahendInstant);
        long minuend = minuendInstant - O0000(minuendYear);
        long subtrahend = subtrahendInstant - O0000(subtrahendYear);
        int difference = minuendYear - subtrahendYear;
        if (minuend < subtrahend) {
            difference--;
        }
        return difference;
    }

    /**
     * Reverses the year-start method: divide out whole cycles, then subtract 354- or 355-day years
     * until the remainder fits. Example: 400 days into the second cycle starts at year 31, and one
     * subtraction leaves 45 or 46 days, so the result is year 32.
     */
    @Override
    public int O00000000(final long instant) {
        long millis = instant - EPOCH_OFFSET_MILLIS;
        long cycle = millis / MILLIS_PER_CYCLE;
        millis %= MILLIS_PER_CYCLE;
        int year = (int) (cycle * LEAP_CYCLE_DIVISOR + 1L);
        long yearMillis = OO000000000(year) ? MILLIS_PER_YEAR_LEAP : MILLIS_PER_YEAR_COMMON;
        while (millis >= yearMillis) {
            millis -= yearMillis;
            year++;
            yearMillis = OO000000000(year) ? MILLIS_PER_YEAR_LEAP : MILLIS_PER_YEAR_COMMON;
        }
        return year;
    }

    public LeapYearPattern getLeapYearPattern() {
        return leapYearPattern;
    }

    /**
     * Keeps the day of year and time of day while moving to another year. Day 355 exists only in
     * leap years, so it becomes 354 when the target year is common.
     */
    @Override
    public long OO00000000(final long instant, final int year) {
        int dayOfYear = Illllllllllllll(instant, O00000000(instant));
        int millisOfDay = Il(instant);
        if (dayOfYear > 354 && !OO000000000(year)) {
            dayOfYear --;
        }
        return O000(year, 1, dayOfYear) + millisOfDay;
    }

    @Override
    public boolean OO000000000(final int year) {
        return leapYearPattern.isLeapYear(year);
    }

    /**
     * Equal only when the pattern indices match and super.equals also accepts the object.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IslamicChronology) {
            IslamicChronology chrono = (IslamicChronology) obj;
            return getLeapYearPattern().index == chrono.getLeapYearPattern().index &&
                    super.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 13 + getLeapYearPattern().hashCode();
    }

    /**
     * Pairs a 30-bit leap mask with an index. Equality, hashing and deserialization use the index
     * alone, so two patterns with the same index but different masks compare equal.
     */
    public static class LeapYearPattern implements Serializable {

        private static final long serialVersionUID = 26581275372698L;

        public final byte index;

        public final int pattern;

        public LeapYearPattern(final int index, final int pattern) {
            this.index = (byte) index;
            this.pattern = pattern;
        }

        /**
         * Maps indices 0 to 3 back to the shared constants, so deserialized patterns are the same
         * objects as the constants; any other index keeps the deserialized object.
         */
        private Object readResolve() {
            switch(index) {
                case 0:
                    return LEAP_PATTERN_ZERO;
                case 1:
                    return LEAP_PATTERN_ONE;
                case 2:
                    return LEAP_PATTERN_TWO;
                case 3:
                    return LEAP_PATTERN_THREE;
            }
            return this;
        }

        /**
         * Example: year 32 tests bit 32 % 30 = 2, value 4, of the mask.
         */
        public boolean isLeapYear(final int year) {
            return (( 1 << (year % 30)) & pattern) > 0;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj instanceof LeapYearPattern) {
                return index == ((LeapYearPattern) obj).index;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return index;
        }

    }
}
