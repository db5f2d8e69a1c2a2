package com.pelmebex.bidding;

/** The user touches the video feed's progress bar. */
public class VideoFeedProgressTouchEvent {
    public final ProgressTouchAction action;
    /** The ratio (0..1) of the bar under the finger. */
    public final float progress;
    /** On ACTION_FINISH: whether the playing video seeks to progress. */
    public final boolean isSeek;

    public VideoFeedProgressTouchEvent(ProgressTouchAction action) {
        this(action, 0f, false);
    }

    public VideoFeedProgressTouchEvent(ProgressTouchAction action, float progress, boolean isSeek) {
        this.action = action;
        this.progress = progress;
        this.isSeek = isSeek;
    }
}
