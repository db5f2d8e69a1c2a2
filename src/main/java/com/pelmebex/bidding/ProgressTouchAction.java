package com.pelmebex.bidding;

/** Actions of a VideoFeedProgressTouchEvent. */
public enum ProgressTouchAction {
    /** The finger went down on the progress bar. */
    ACTION_DOWN,
    /** The finger moves along the bar. */
    ACTION_MOVE,
    /** The drag ended (finger up or cancel). */
    ACTION_FINISH
}
