/*
 * Immutable holder for one FeedUnreadStatistics reference that may be null.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.feed.FeedUnreadStatistics;

import org.jetbrains.annotations.Nullable;

public final class UnreadStatisticsHolder {
    @Nullable
    public final FeedUnreadStatistics statistics;

    /**
     * Null is accepted and stored as it is, so callers of getStatistics must handle a null result.
     */
    public UnreadStatisticsHolder(@Nullable FeedUnreadStatistics feedUnreadStatistics) {
        this.statistics = feedUnreadStatistics;
    }

    @Nullable
    public final FeedUnreadStatistics getStatistics() {
        return this.statistics;
    }
}
