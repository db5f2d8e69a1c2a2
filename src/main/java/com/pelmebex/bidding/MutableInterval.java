package com.pelmebex.bidding;

import java.io.Serializable;

/**
 * A mutable interval of time defined by a start and an end instant.
 */
public class MutableInterval
        extends AbstractInterval
        implements Output, Cloneable, Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after this class changes;
     * changing the value breaks reading them.
     */
    private static final long serialVersionUID = -5982824024992428470L;

    /**
     * Parses a {@code MutableInterval} from the specified string.
     *
     * @param str  the string to parse
     */
    public static MutableInterval parse(String str) {
        // Delegates to the Object constructor, so a string takes the same conversion path as any
        // other object, with a null chronology.
        return new MutableInterval(str);
    }

    /**
     * Constructs a zero length interval with both instants at 0 milliseconds.
     */
    public MutableInterval() {
        super(0L, 0L, null);
    }


    /**
     * Constructs an interval from a start and end instant.
     *
     * @param startInstant  start of this interval, as milliseconds from the epoch
     * @param endInstant  end of this interval, as milliseconds from the epoch
     */
    public MutableInterval(long startInstant, long endInstant) {
        super(startInstant, endInstant, null);
    }

    /**
     * Constructs an interval from a start and end instant in the specified chronology.
     *
     * @param startInstant  start of this interval, as milliseconds from the epoch
     * @param endInstant  end of this interval, as milliseconds from the epoch
     * @param chrono  the chronology to use
     */
    public MutableInterval(long startInstant, long endInstant, Chronology chrono) {
        super(startInstant, endInstant, chrono);
    }

    /**
     * Constructs an interval from a start and end instant.
     *
     * @param start  start of this interval
     * @param end  end of this interval
     */
    public MutableInterval(TimeValue start, TimeValue end) {
        super(start, end);
    }

    /**
     * Constructs an interval from a start instant and a duration.
     *
     * @param startInstant  start of this interval
     * @param duration  the duration of this interval
     */
    public MutableInterval(TimeValue startInstant, TimeDuration duration) {
        super(startInstant, duration);
    }

    /**
     * Constructs an interval from a duration and an end instant.
     *
     * @param duration  the duration of this interval
     * @param endInstant  end of this interval
     */
    public MutableInterval(TimeDuration duration, TimeValue endInstant) {
        super(duration, endInstant);
    }

    /**
     * Constructs an interval from a start instant and a period.
     *
     * @param start  start of this interval
     * @param period  the period of this interval
     */
    public MutableInterval(TimeValue start, ItemCollection2 period) {
        super(start, period);
    }

    /**
     * Constructs an interval from a period and an end instant.
     *
     * @param period  the period of this interval
     * @param end  end of this interval
     */
    public MutableInterval(ItemCollection2 period, TimeValue end) {
        super(period, end);
    }

    /**
     * Constructs an interval converting, or copying from, another object.
     *
     * @param interval  the interval to copy
     */
    public MutableInterval(Object interval) {
        super(interval, null);
    }

    /**
     * Constructs an interval converting, or copying from, another object,
     * overriding the chronology.
     *
     * @param interval  the interval to copy
     * @param chrono  the chronology to use
     */
    public MutableInterval(Object interval, Chronology chrono) {
        super(interval, chrono);
    }

    /**
     * Returns a copy of this interval.
     *
     * @return a clone of this interval
     */
    public MutableInterval copy() {
        // The cast relies on clone() returning an instance of this class.
        return (MutableInterval) clone();
    }

    /**
     * Sets the interval from a start and end time-value.
     * <p>
     * If both time-values are {@code null} the interval is set to the
     * current millisecond instant. Otherwise the chronology is taken
     * from the start.
     *
     * @param startTime  start of this interval
     * @param endTime  end of this interval
     */
    @Override
    public void setInterval(TimeValue startTime, TimeValue endTime) {
        // Only when both are null. A single null side still goes through toMillis, and the
        // chronology comes from the start even when the start is null.
        if (startTime == null && endTime == null) {
            long now = ChronologyUtils.currentTimeMillis();
            // Zero-length interval at the current instant. It goes through setInterval(long,
            // long), so the existing chronology is kept.
            setInterval(now, now);
        } else {
            // Only the start's chronology is used; any chronology carried by the end is ignored.
            super.setInterval(ChronologyUtils.toMillis(startTime), ChronologyUtils.toMillis(endTime),
                    ChronologyUtils.getChronology(startTime));
        }
    }

    /**
     * Sets the duration of this interval, keeping the start.
     *
     * @param duration  the new duration
     */
    @Override
    public void setDuration(TimeDuration duration) {
        long durationMillis = ChronologyUtils.toDurationMillis(duration);
        // The start stays fixed and only the end moves. For example, start 1000 and duration 500
        // give end 1500.
        setEndMillis(FieldUtils.safeAdd(getStartMillis(), durationMillis));
    }

    /**
     * Sets the interval using data from another interval.
     *
     * @param interval  the interval to set, not null
     * @throws IllegalArgumentException if the interval is null
     */
    @Override
    public void setInterval(TimeRange interval) {
        // Checked here so the caller gets an IllegalArgumentException rather than a failure inside
        // the getter calls below.
        if (interval == null) {
            throw new IllegalArgumentException("Interval must not be null");
        }
        super.setInterval(interval.getStartMillis(),
                interval.getEndMillis(), interval.getChronology());
    }

    /**
     * Sets the start of this time interval.
     *
     * @param startInstant  start of this interval, as milliseconds from the epoch
     */
    @Override
    public void setStartMillis(long startInstant) {
        // Keeps the end and the chronology. Every setter here ends in super.setInterval(long,
        // long, Chronology), so any checks made there apply to each one.
        super.setInterval(startInstant, getEndMillis(), getChronology());
    }

    /**
     * Sets the start of this time interval.
     * <p>
     * The chronology of this interval will be unaltered.
     *
     * @param start  start of this interval
     */
    @Override
    public void setStart(TimeValue start) {
        long startInstant = ChronologyUtils.toMillis(start);
        super.setInterval(startInstant, getEndMillis(), getChronology());
    }

    /**
     * Sets the end of this time interval.
     *
     * @param endInstant  end of this interval, as milliseconds from the epoch
     */
    @Override
    public void setEndMillis(long endInstant) {
        super.setInterval(getStartMillis(), endInstant, getChronology());
    }

    /**
     * Sets the duration of this interval, keeping the end.
     *
     * @param duration  the new duration
     */
    @Override
    public void setEndDuration(TimeDuration duration) {
        long durationMillis = ChronologyUtils.toDurationMillis(duration);
        // The end stays fixed. For example, end 1500 and duration 500 give start 1000.
        setStartMillis(FieldUtils.safeAdd(getEndMillis(), -durationMillis));
    }

    /**
     * Sets this interval from a start and end instant, keeping the chronology.
     *
     * @param startInstant  the start of this interval
     * @param endInstant  the end of this interval
     */
    @Override
    public void setInterval(long startInstant, long endInstant) {
        super.setInterval(startInstant, endInstant, getChronology());
    }

    /**
     * Sets the chronology of this interval.
     *
     * @param chrono  the chronology to use
     */
    @Override
    public void setChronology(Chronology chrono) {
        // The instants stay the same and only the chronology changes, so field values read through
        // the new chronology may differ.
        super.setInterval(getStartMillis(), getEndMillis(), chrono);
    }

    /**
     * Sets the end of this time interval.
     * <p>
     * The chronology of this interval will be unaltered.
     *
     * @param end  end of this interval
     */
    @Override
    public void setEnd(TimeValue end) {
        super.setInterval(getStartMillis(), ChronologyUtils.toMillis(end), getChronology());
    }

    /**
     * Moves the start so that the interval has the given length before the end.
     *
     * @param millis  the length of the interval in milliseconds
     */
    public void shortenBy(long millis) {
        // This sets the length rather than reducing it by millis. End 5000 and millis 2000 give
        // start 3000, whatever the old start was.
        setStartMillis(FieldUtils.safeAdd(getEndMillis(), -millis));
    }

    /**
     * Moves the end so that the interval has the given length after the start.
     *
     * @param millis  the length of the interval in milliseconds
     */
    public void extendBy(long millis) {
        // This sets the length from the start. Start 1000 and millis 500 give end 1500, whatever
        // the old end was.
        setEndMillis(FieldUtils.safeAdd(getStartMillis(), millis));
    }

    /**
     * Sets the start of this time interval by subtracting a period from the end.
     * A null period gives a zero length interval at the end.
     *
     * @param period  the period to subtract from the end to get the new start
     */
    @Override
    public void setStartPeriod(ItemCollection2 period) {
        if (period == null) {
            setStartMillis(getEndMillis());
        } else {
            // The scalar -1 subtracts the period once, measured in this interval's chronology from
            // the end instant.
            setStartMillis(getChronology().add(period, getEndMillis(), -1));
        }
    }

    /**
     * Sets the end of this time interval by adding a period to the start.
     * A null period gives a zero length interval at the start.
     *
     * @param period  the period to add to the start to get the new end
     */
    @Override
    public void setEndPeriod(ItemCollection2 period) {
        if (period == null) {
            setEndMillis(getStartMillis());
        } else {
            // The scalar 1 adds the period once, measured in this interval's chronology from the
            // start instant.
            setEndMillis(getChronology().add(period, getStartMillis(), 1));
        }
    }

    /**
     * Clones this object.
     *
     * @return a clone of this object
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            // This class implements Cloneable, so the checked exception is not expected here.
            throw new InternalError("Clone error");
        }
    }

}
