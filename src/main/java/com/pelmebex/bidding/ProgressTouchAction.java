package com.pelmebex.bidding;

/** Actions of a VideoFeedProgressTouchEvent. */
public final class ProgressTouchAction {
    /** The finger went down on the progress bar. */
    public static final int ACTION_DOWN = 0;
    /** The drag ended (finger up or cancel). */
    public static final int ACTION_FINISH = 1;

    private ProgressTouchAction() {
    }
}
