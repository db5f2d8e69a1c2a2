package com.pelmebex.bidding;

/**
 * Posted when a video page enters or leaves full screen.
 */
public class FullScreenEvent {
    public final boolean isFullScreen;

    public FullScreenEvent(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }
}
