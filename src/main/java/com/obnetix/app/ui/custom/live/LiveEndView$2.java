package com.obnetix.app.ui.custom.live;

import com.obnetix.app.model.data.live.EndAnchorSummary;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;

/**
 * Handles the anchor's end summary the same way: a successful reply replaces audiencesCount with
 * highestAudiencesCount, and refreshViews runs whether or not the call succeeded.
 */
public final class LiveEndView$2 extends ApiCallback<EndAnchorSummary> {
    final LiveEndView liveEndView;

    public LiveEndView$2(LiveEndView syncAnchorPull) {
        this.liveEndView = syncAnchorPull;
    }

    @Override
    public void onResponse(HttpResponse<EndAnchorSummary> response) {
        if (response.isSuccessful()) {
            this.liveEndView.audiencesCount = response.body.highestAudiencesCount;
        }
        this.liveEndView.refreshViews();
    }
}
