/*
 * A chronology whose leap rule is every fourth year, with year zero left out when fields are set,
 * cached for each time zone and each minimum number of days in the first week. getInstance gives
 * one shared instance for each such pair. Only the UTC instance builds its own fields. Any other
 * zone is made by wrapping the matching UTC instance in ZonedChronology. readResolve sends
 * deserialized objects back through the cache, and withUTC and withZone also take their results
 * from it.
 */
package com.pelmebex.bidding;

import java.util.concurrent.ConcurrentHashMap;

public final class WeekBasedChronology extends BasicChronology {
    public static final long MILLIS_PER_MONTH = 2629800000L;
    public static final int MIN_YEAR = -292269054;
    public static final int MAX_YEAR = 292272992;
    private static final long serialVersionUID = -8731039522547897247L;
    public static final long MILLIS_PER_YEAR = 31557600000L;
    /**
     * Each zone maps to an array of seven slots, one for each minimum of days in the first week
     * from 1 to 7, at index minimum - 1.
     */
    public static final java.util.concurrent.ConcurrentHashMap<ZoneBase, WeekBasedChronology[]> CACHE = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Must come after CACHE, because getInstance reads CACHE while the static fields are set up.
     */
    public static final WeekBasedChronology INSTANCE_UTC = getInstance(ZoneBase.UTC);

    public WeekBasedChronology(Chronology chronology, Object obj, int i) {
        super(chronology, obj, i);
    }

    public static com.pelmebex.bidding.WeekBasedChronology getInstanceUTC() {
        return INSTANCE_UTC;
    }

    public static com.pelmebex.bidding.WeekBasedChronology getInstance() {
        // Four is the default minimum number of days in the first week.
        return getInstance(ZoneBase.getDefault(), 4);
    }

    public static com.pelmebex.bidding.WeekBasedChronology getInstance(ZoneBase zoneBase) {
        return getInstance(zoneBase, 4);
    }

    public static com.pelmebex.bidding.WeekBasedChronology getInstance(com.pelmebex.bidding.ZoneBase zoneBase, int i) {
        if (zoneBase == null) {
            zoneBase = ZoneBase.getDefault();
        }
        ConcurrentHashMap<ZoneBase, WeekBasedChronology[]> chronologyMap = CACHE;
        WeekBasedChronology[] chronologies = chronologyMap.get(zoneBase);
        if (chronologies == null) {
            chronologies = new WeekBasedChronology[7];
            // If two threads race, putIfAbsent keeps only the first array, and the loser uses that
            // array so both fill the same slots.
            WeekBasedChronology[] weekBasedChronologies = chronologyMap.putIfAbsent(zoneBase, chronologies);
            if (weekBasedChronologies != null) {
                chronologies = weekBasedChronologies;
            }
        }
        int index = i - 1;
        WeekBasedChronology chronology;
        try {
            chronology = chronologies[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid min days in first week: " + i);
        }
        if (chronology == null) {
            // Double-checked locking on the zone's own array, so that each slot is built once
            // while other zones stay unlocked.
            synchronized (chronologies) {
                chronology = chronologies[index];
                if (chronology == null) {
                    if (zoneBase == ZoneBase.UTC) {
                        chronology = new WeekBasedChronology((Chronology) null, (Object) null, i);
                    } else {
                        // The UTC instance with the same minimum is fetched first, or created
                        // first, and then wrapped for the zone.
                        WeekBasedChronology utcChronology = getInstance(ZoneBase.UTC, i);
                        chronology = new WeekBasedChronology(ZonedChronology.getInstance(utcChronology, zoneBase), (Object) null, i);
                    }
                    chronologies[index] = chronology;
                }
            }
        }
        return chronology;
    }

    /**
     * Year 0 is rejected. Negative years move up by one, so -1 becomes 0 and -2 becomes -1, while
     * positive years pass through unchanged.
     */
    public static int adjustYearForSet(int i) {
        if (i <= 0) {
            if (i == 0) {
                throw new com.pelmebex.bidding.IllegalFieldValueException(DateTimeFieldType.weekOfWeekyear(), Integer.valueOf(i), (Number) null, (Number) null);
            }
            i++;
        }
        return i;
    }

    private Object readResolve() {
        int i;
        Chronology base = getBase();
        int minimumDaysInFirstWeek = getMinimumDaysInFirstWeek();
        // A minimum of 0 read back from the stream is treated as the default of 4, since slot
        // index -1 does not exist.
        if (minimumDaysInFirstWeek == 0) {
            i = 4;
        } else {
            i = minimumDaysInFirstWeek;
        }
        // Returns the cached instance, so a deserialized object is not kept as a separate copy.
        return base == null ? getInstance(ZoneBase.UTC, i) : getInstance(base.getZone(), i);
    }

    @Override
    public long getYearMonthDayMillis(int i, int i2, int i3) throws IllegalArgumentException {
        // The year is adjusted before the parent works out the millis, so setting year 0 fails
        // here.
        return super.getYearMonthDayMillis(adjustYearForSet(i), i2, i3);
    }

    @Override
    public int getMinimumValue() {
        return MIN_YEAR;
    }

    @Override
    public int getMaximumValue() {
        return MAX_YEAR;
    }

    @Override
    public boolean isLeapYear(int i) {
        // Every year divisible by four is a leap year, with no exception for centuries; 1900
        // counts as one here.
        return (i & 3) == 0;
    }

    @Override
    public long getAverageMillisPerYear() {
        return 31557600000L;
    }

    @Override
    public long getAverageMillisPerYearDividedByTwo() {
        // Half of the average year length, 31557600000 / 2.
        return 15778800000L;
    }

    @Override
    public long getAverageMillisPerMonth() {
        return 2629800000L;
    }

    @Override
    public long getApproxMillisAtEpochDividedByTwo() {
        return 31083663600000L;
    }

    @Override
    public long getYearMillis(int i) {
        int i2;
        // Counts from 1968. For 1972, i3 = 4 and i2 = 4 >> 2 = 1, and since 1972 is a leap year no
        // day is added, giving (4 * 365 + 1) days of millis minus the fixed offset. For 1969, i3 =
        // 1 and i2 = 0, plus one day because 1969 is not a leap year.
        int i3 = i - 1968;
        if (i3 <= 0) {
            // When i3 <= 0, the + 3 makes the shift round toward positive infinity. For i3 = -1
            // this gives (2 >> 2) = 0 leap days.
            i2 = (i3 + 3) >> 2;
        } else {
            i2 = i3 >> 2;
            if (!isLeapYear(i)) {
                i2++;
            }
        }
        return ((i3 * 365L) + i2) * 86400000L - 62035200000L;
    }

    @Override
    public void assemble(AssembledChronology.Assembler assembler) {
        // Only the instance with no base replaces the weekyear fields. An instance built on a
        // zoned base adds nothing here.
        if (getBase() == null) {
            super.assemble(assembler);
            assembler.weekyear = new WeekyearDateTimeField(this, assembler.weekyear);
            assembler.weekyearOfCentury = new WeekyearDateTimeField(this, assembler.weekyearOfCentury);
        }
    }

    @Override
    public Chronology withUTC() {
        return INSTANCE_UTC;
    }

    @Override
    public Chronology withZone(ZoneBase zoneBase) {
        if (zoneBase == null) {
            zoneBase = ZoneBase.getDefault();
        }
        // Compares by reference. A different zone object is looked up in the cache with the
        // default minimum of 4, not with this instance's minimum.
        if (zoneBase == getZone()) {
            return this;
        }
        return getInstance(zoneBase);
    }
}
