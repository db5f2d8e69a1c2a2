package com.pelmebex.bidding;

import com.obnetix.app.model.data.feed.MomentFeedWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable holder for one MomentFeedWrapper, set once in the constructor and exposed both as a
 * public field and through the getter.
 */
public final class MomentFeedHolder {
    @NotNull
    public final MomentFeedWrapper feedWrapper;

    public MomentFeedHolder(@NotNull MomentFeedWrapper feedWrapper) {
        this.feedWrapper = feedWrapper;
    }

    @NotNull
    public final MomentFeedWrapper getFeedWrapper() {
        return feedWrapper;
    }
}
