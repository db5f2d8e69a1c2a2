/*
 * Holds one VideoFeed reference in a final field, set once by the constructor and read back
 * through getVideoFeed.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.videofeed.VideoFeed;

import org.jetbrains.annotations.NotNull;

public final class VideoFeedHolder {
    @NotNull
    public final VideoFeed videoFeed;

    @NotNull
    public final VideoFeed getVideoFeed() {
        return this.videoFeed;
    }

    public VideoFeedHolder(@NotNull VideoFeed videoFeed) {
        super();
        this.videoFeed = videoFeed;
    }
}
