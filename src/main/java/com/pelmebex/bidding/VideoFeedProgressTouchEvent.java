package com.pelmebex.bidding;

/** The user touches the video feed's progress bar; action is a ProgressTouchAction constant. */
public class VideoFeedProgressTouchEvent {
    public final int action;

    public VideoFeedProgressTouchEvent(int action) {
        this.action = action;
    }
}
