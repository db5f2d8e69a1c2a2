/*
 * Nearby tab page built on the abstract nearby live-show fragment. It supplies the request for one
 * page of nearby shows through SquareService, names itself "nearby" for the tab page, and reports
 * time spent under its own analytics key. It also pads its parent layout once the superclass has
 * built the view.
 */
package com.obnetix.app.ui.main.page.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;
import com.obnetix.app.TabPage;
import com.obnetix.app.model.data.show.NearbyLiveShowResult;
import com.obnetix.app.request.http.SquareService;

import io.reactivex.Observable;

public class NearbyLiveShowFragment extends AbsNearbyLiveShowFragment implements
        TabPage {

    public NearbyLiveShowFragment() {
    }


    public static NearbyLiveShowFragment newInstance() {
        return new NearbyLiveShowFragment();
    }

    @NonNull
    @Override
    public Observable<NearbyLiveShowResult> loadNearbyShows(@NonNull SquareService squareService,
            int nextPage) {
        // The caller passes the page number; this only picks which SquareService request to make
        // and returns its Observable unchanged.
        return squareService.getNearbyLiveShows(nextPage);
    }

    @NonNull
    @Override
    public String getPageName() {
        return "nearby";
    }

    @Override
    public void reportDuration(float duration) {
        Analytics.trackDuration("MainNearbyDuration", duration);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the parent layout exists; 56dp is converted to pixels
        // for the screen density and applied as top padding only.
        mFlParent.setPadding(0, CommonUtils.dpToPx(56.0F), 0, 0);
    }
}
