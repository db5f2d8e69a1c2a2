/*
 * Integer state constants: the consecutive codes 1 to 4, plus 0x11, 0x12 and 0x1001 (17, 18 and
 * 4097); all seven values are distinct.
 */
package com.pelmebex.bidding;

public class StateCodes {
    public static final int STATE_OPEN = 1;
    public static final int STATE_CLOSED = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_ACTIVE = 4;

    public static final int STATE_CANCELLED = 0x11;
    public static final int STATE_FAILED = 0x12;
    public static final int STATE_PENDING_OPEN = 0x1001;
}
