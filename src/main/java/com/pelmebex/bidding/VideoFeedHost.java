package com.pelmebex.bidding;

/** A screen that shows a video feed: its media type and whether it handles back itself. */
public interface VideoFeedHost {
    int getMediaType();

    boolean isInterceptingBack();
}
