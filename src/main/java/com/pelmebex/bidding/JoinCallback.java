package com.pelmebex.bidding;

/**
 * The outcome of looking up a user's live show before a joint (LiveJoinUtil.observeLiveShow /
 * joinChecked): the show is live, the user has none (404), and the lookup is over either way.
 */
public interface JoinCallback {

    void onLiveShow(String liveShowId);

    void onNotFound();

    void onFinish();
}
