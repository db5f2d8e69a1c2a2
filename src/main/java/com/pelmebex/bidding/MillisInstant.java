/*
 * Represents an immutable point in time as a count of milliseconds in the UTC chronology, which
 * getChronology always returns. Factories and constructors fill the single millis field from
 * seconds, raw millis, the current clock, a parsed string or any object that has a registered
 * converter. Arithmetic returns a new instance, or this one when nothing changes. Conversions to
 * the date-time types use IsoChronology2.getDefaultInstance() instead of the UTC instance.
 */
package com.pelmebex.bidding;

import java.io.Serializable;

import org.joda.convert.FromString;

public final class MillisInstant extends BaseInstant implements TimeValue, Serializable {
    private static final long serialVersionUID = 3299096530934209741L;
    public static final MillisInstant ZERO = new MillisInstant(0L);
    public final long millis;

    /**
     * Seconds are scaled by 1000 through FieldValidator.multiplyExact, so ofSeconds(5) holds 5000
     * millis.
     */
    public static MillisInstant ofSeconds(long seconds) {
        return new MillisInstant(FieldValidator.multiplyExact(seconds, 1000));
    }

    public static MillisInstant ofMillis(long millis) {
        return new MillisInstant(millis);
    }

    public static MillisInstant now() {
        return new MillisInstant();
    }

    public static MillisInstant parseWithFormatter(String input, InstantFormatter formatter) {
        return formatter.parseDateTime(input).toInstant();
    }

    @FromString
    public static MillisInstant parse(String input) {
        return parseWithFormatter(input, JsonProvider.getFormatter());
    }

    public MillisInstant() {
        this.millis = ChronologyUtils.currentMillis();
    }

    public MillisInstant(long millis) {
        this.millis = millis;
    }

    /**
     * The converter is picked from the registry by the runtime type of the argument, and its
     * millis are read in UTC.
     */
    public MillisInstant(Object instant) {
        this.millis = InstantConverterRegistry.getInstance().getInstantConverter(instant).getInstantMillis(instant, IsoChronology2.getUTC());
    }

    @Override
    @Deprecated
    public DateTimeValue toDateTimeLegacy() {
        return toDateTime();
    }

    @Override
    @Deprecated
    public IsoDateFormat toMutableDateTimeLegacy() {
        return toMutableDateTime();
    }

    @Override
    public Chronology getChronology() {
        return IsoChronology2.getUTC();
    }

    @Override
    public long getMillis() {
        return this.millis;
    }

    @Override
    public DateTimeValue toDateTime() {
        return new DateTimeValue(getMillis(), IsoChronology2.getDefaultInstance());
    }

    @Override
    public MillisInstant toInstant() {
        return this;
    }

    public MillisInstant addDuration(DurationValue duration, int scalar) {
        // A null duration or a zero scalar returns this unchanged. Otherwise the duration's millis
        // are added scalar times through addMillis.
        return (duration == null || scalar == 0) ? this : addMillis(duration.getMillis(), scalar);
    }

    public MillisInstant plusDuration(DurationValue duration) {
        return addDuration(duration, 1);
    }

    public MillisInstant minusDuration(DurationValue duration) {
        return addDuration(duration, -1);
    }

    public MillisInstant addMillis(long millis, int scalar) {
        // A zero amount or zero scalar short-circuits to this. The sum itself comes from the UTC
        // chronology's add, and minusMillis reaches it with a scalar of -1.
        return (millis == 0 || scalar == 0) ? this : withMillis(getChronology().add(getMillis(), millis, scalar));
    }

    public MillisInstant plusMillis(long millis) {
        return addMillis(millis, 1);
    }

    public MillisInstant minusMillis(long millis) {
        return addMillis(millis, -1);
    }

    public MillisInstant withMillis(long millis) {
        // Returning this when the value is equal avoids allocating a new instance for a no-op
        // change.
        return millis == this.millis ? this : new MillisInstant(millis);
    }

    @Override
    public IsoDateFormat toMutableDateTime() {
        return new IsoDateFormat(getMillis(), IsoChronology2.getDefaultInstance());
    }
}
