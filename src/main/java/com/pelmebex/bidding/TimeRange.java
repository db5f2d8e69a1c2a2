/*
 * Contract for a time interval described by start and end milliseconds, length, chronology and
 * formatter, with checks against points and other ranges and conversions to a span, a period and a
 * mutable interval. It redeclares equals, hashCode and toString from Object without adding bodies.
 */
package com.pelmebex.bidding;

public interface TimeRange {
    boolean abuts(TimeRange other);

    boolean isBefore(TimeValue v);

    TimeSpan plus(TimeAmount length);

    boolean isAfter(TimeRange other);

    boolean startsAfter(TimeValue v);

    boolean overlaps(TimeRange other);

    ChronologyContext getChronology();

    IsoDateFormat getStart();

    IsoDateFormat getFormatter();

    long getStartMillis();

    long getEndMillis();

    TimeLength getLength();

    long getLengthMillis();

    boolean contains(TimeValue v);

    boolean encloses(TimeRange other);

    TimeSpan toTimeSpan();

    TimePeriod getPeriod();

    @Override
    boolean equals(Object v);

    MutableInterval toMutableInterval();

    @Override
    int hashCode();

    @Override
    String toString();
}
