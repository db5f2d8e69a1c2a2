package com.pelmebex.bidding;

import com.obnetix.app.model.data.liveshow.LiveShow;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/** The outcome of fetching one page of the live show switch list (LiveShowSwitchPayload.fetchPage). */
public interface LiveShowCallback {

    void onSuccess(@NotNull List<? extends LiveShow> liveShows);

    void onError(@NotNull Throwable throwable);
}
