/*
 * Wraps a single feed wrapper in an immutable holder whose value is fixed at construction.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import com.obnetix.app.model.data.feed.BaseFeedWrapper;

import org.jetbrains.annotations.NotNull;

public final class FeedWrapperHolder2 {
    @NotNull
    public final BaseFeedWrapper feedWrapper;

    @NotNull
    public final BaseFeedWrapper getFeedWrapper() {
        return this.feedWrapper;
    }

    public FeedWrapperHolder2(@NotNull BaseFeedWrapper feedWrapper) {
        super();
        // A null argument throws here, so getFeedWrapper can never return null.
        Intrinsics.checkNotNullParameter(feedWrapper, "feedWrapper");
        this.feedWrapper = feedWrapper;
    }
}
