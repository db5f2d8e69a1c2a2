/*
 * Turns one page of grabbed-detail results into presenter updates, as a one-argument function.
 * invoke casts its argument and passes it to onDetailsLoaded. That method clears the presenter's
 * list for page 1, sets the title and the luckiest user on the view and binder, and merges the
 * rows only once timing info has loaded.
 */
package com.obnetix.app.ui.luckymoney;

import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.timerluckymoney.TimingLuckyMoneyInfo;
import com.pelmebex.bidding.AbstractFunction;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GrabbedDetailHandler extends AbstractFunction implements Function1 {
    public GrabbedDetailHandler(int page, TimingLuckyMoneyResultPresenter presenter) {
        super(1);
        this.page = page;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        onDetailsLoaded((LuckyMoneyGrabbedDetail) o);
        return Unit.INSTANCE;
    }

    public final void onDetailsLoaded(LuckyMoneyGrabbedDetail it) {
        // Page 1 is a fresh load, as onResume requests, so old rows are dropped; later pages
        // append.
        if (this.page == 1) {
            this.presenter.getRawList().clear();
        }
        this.presenter.getView().setGrabbedTitle(it.title);
        this.presenter.getDetailsBinder().setMostLuckyUserId(it.mostLuckyUserId);

        TimingLuckyMoneyInfo timingInfo = this.presenter.getTimingInfo();
        // With no timing info yet, the title still updates but no rows are merged.
        if (timingInfo != null) {
            List<LuckyMoneyGrabbedDetail.GrabbedDetail> grabbedDetails = it.grabbedDetails;
            this.presenter.applyGrabbedDetails(timingInfo, grabbedDetails);
        }
    }

    public final int page;
    public final TimingLuckyMoneyResultPresenter presenter;
}
