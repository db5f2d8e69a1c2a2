package com.pelmebex.bidding;

/** Posted when a video feed page is liked or the like is taken back. */
public class VideoFeedPageLikeEvent {
    public final boolean liked;
    public final String videoFeedId;

    public VideoFeedPageLikeEvent(boolean liked, String videoFeedId) {
        this.liked = liked;
        this.videoFeedId = videoFeedId;
    }
}
