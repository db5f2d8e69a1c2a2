package com.pelmebex.bidding;

/** The video feed entered or left full screen; pages hide their widgets while it is on. */
public class VideoFeedFullScreenEvent {
    public final boolean isFullScreen;

    public VideoFeedFullScreenEvent(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }
}
