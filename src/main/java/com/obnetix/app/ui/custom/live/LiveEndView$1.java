/*
 * Callback for an end-of-show summary request. On success it copies highestAudiencesCount into the
 * view's audiencesCount. Either way it calls refreshViews, so a failed call still redraws with the
 * previous count.
 */
package com.obnetix.app.ui.custom.live;

import com.obnetix.app.model.data.live.EndSummary;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;

public final class LiveEndView$1 extends ApiCallback<EndSummary> {
    final LiveEndView liveEndView;

    public LiveEndView$1(LiveEndView liveEndView) {
        this.liveEndView = liveEndView;
    }

    @Override
    public void onResponse(HttpResponse<EndSummary> response) {
        if (response.isSuccessful()) {
            this.liveEndView.audiencesCount = response.body.highestAudiencesCount;
        }
        this.liveEndView.refreshViews();
    }
}
