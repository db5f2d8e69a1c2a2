/*
 * Carries the free, required and breakpoint byte counts of a failed store as an IOException, with
 * a formatted message and a getter for each count.
 */
package com.pelmebex.bidding;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.IOException;

/**
 * when get insufficient space exception
 *
 */
public class InsufficientSpaceException extends IOException {

    public long requiredSpace;

    public long freeSpace;

    public long breakpoint;

    /**
     * Arguments come in the order free, required, breakpoint, but the message lists breakpoint,
     * then required, then free. The IOException constructor that takes a cause needs API 9, which
     * the TargetApi mark records.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public InsufficientSpaceException(long freeSpace, long requiredSpace, long breakpoint, Throwable throwable) {
        super(StringFormatter.format("The file is too large to store, breakpoint in bytes:  %d, required " +
                        "space in bytes: %d, but free space in bytes: %d",
                breakpoint,
                requiredSpace,
                freeSpace), throwable);
        setSpaceInfo(freeSpace, requiredSpace, breakpoint);
    }

    public InsufficientSpaceException(long freeSpace, long requiredSpace, long breakpoint) {
        super(StringFormatter.format("The file is too large to store, breakpoint in bytes:  %d, required " +
                        "space in bytes: %d, but free space in bytes: %d",
                breakpoint,
                requiredSpace,
                freeSpace));
        setSpaceInfo(freeSpace, requiredSpace, breakpoint);
    }

    /**
     * Both constructors call this after super, so all three fields are set before the exception
     * can be thrown. It is public, so the values can be overwritten afterwards.
     */
    public final void setSpaceInfo(long freeSpace, long requiredSpace, long breakpoint) {
        this.freeSpace = freeSpace;
        this.requiredSpace = requiredSpace;
        this.breakpoint = breakpoint;
    }

    public long getRequiredSpace() {
        return requiredSpace;
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public long getBreakpoint() {
        return breakpoint;
    }
}
