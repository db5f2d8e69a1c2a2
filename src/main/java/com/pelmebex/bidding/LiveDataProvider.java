package com.pelmebex.bidding;

import androidx.annotation.NonNull;

/**
 * What a live show room answers about its state and does for its widgets (LiveBaseActivity):
 * lock the room, tell whether the show is paused, its id, its page config, reload its view and
 * open or dismiss the bottom web view.
 */
public interface LiveDataProvider extends MediaTypeHost, LiveSummaryListener {

    void setLiveLocked(boolean isLocked);

    boolean isLiveShowPaused();

    String getLiveShowId2();

    ConfigHolder getStateStore();

    void reloadLiveView();

    void openWebView(@NonNull String redirectUrl);

    void dismissWebView();
}
