package com.pelmebex.bidding;

/** The user touches the video feed's progress bar. */
public class VideoFeedProgressTouchEvent {
    public final ProgressTouchAction action;

    public VideoFeedProgressTouchEvent(ProgressTouchAction action) {
        this.action = action;
    }
}
