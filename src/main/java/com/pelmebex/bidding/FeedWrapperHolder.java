/*
 * Holds a single BaseFeedWrapper that is null-checked at construction and exposed through a
 * getter. The field is final, so the reference cannot change after construction.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.model.data.feed.BaseFeedWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * 持有动态数据实体。
 */
public final class FeedWrapperHolder {

    @NotNull
    public final BaseFeedWrapper feedWrapper;

    public FeedWrapperHolder(@NotNull BaseFeedWrapper feedWrapper) {
        Intrinsics.checkNotNullParameter(feedWrapper, "feedWrapper");
        this.feedWrapper = feedWrapper;
    }

    @NotNull
    public final BaseFeedWrapper getFeedWrapper() {
        return feedWrapper;
    }
}
