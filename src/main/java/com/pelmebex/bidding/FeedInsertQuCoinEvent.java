package com.pelmebex.bidding;

import com.obnetix.app.model.data.feed.BaseFeedWrapper;

/** Posted when the user put a coin into a feed; lists showing that feed update its counts. */
public class FeedInsertQuCoinEvent {
    public final String insideId;
    public final int quCoinsCount;
    public final boolean insertedQuCoin;
    /** The updated feed (likes follow a coin), or null. */
    public final BaseFeedWrapper feedWrapper;

    public FeedInsertQuCoinEvent(String insideId, int quCoinsCount, boolean insertedQuCoin, BaseFeedWrapper feedWrapper) {
        this.insideId = insideId;
        this.quCoinsCount = quCoinsCount;
        this.insertedQuCoin = insertedQuCoin;
        this.feedWrapper = feedWrapper;
    }
}
