package com.pelmebex.bidding;

/** Posted when a video feed page is liked. */
public class VideoFeedPageLikeEvent {
}
