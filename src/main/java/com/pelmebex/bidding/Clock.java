package com.pelmebex.bidding;

public final class Clock {

    public static final long NANOS_PER_MILLI = 1000000L;

    /** Similar to System.currentTimeMillis(). */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Similar to System.nanoTime(). */
    public static long nanoTime() {
        return System.nanoTime();
    }

    /** Convert timestamp/duration to nanoseconds. */
    public static long millisToNanos(long millis) {
        // Overflows past about 9.2e12 milliseconds, since the result must fit in a long.
        return millis * NANOS_PER_MILLI;
    }

    /** Convert timestamp/duration to milliseconds, it may lose precision. */
    public static long nanosToMillis(long nanos) {
        // Truncates toward zero, so 1,999,999 ns gives 1 ms.
        return nanos / NANOS_PER_MILLI;
    }

    /**
     * The start must come from nanoTime; the result ignores wall clock changes.
     */
    public static long elapsedNanos(long startNanos) {
        return nanoTime() - startNanos;
    }

    public static long elapsedMillis(long startMillis) {
        // The start must come from currentTimeMillis; the result can go negative if the wall clock
        // is set back.
        return currentTimeMillis() - startMillis;
    }
}
