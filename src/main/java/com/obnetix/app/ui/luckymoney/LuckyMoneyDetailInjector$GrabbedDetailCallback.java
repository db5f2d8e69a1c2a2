/*
 * Handles one page of grabbed-detail results for the presenter. Page 1 first clears the list and
 * sets the title and the most-lucky user. The rows are merged only once the presenter has loaded
 * its lucky money info; until then the page is dropped.
 */
package com.obnetix.app.ui.luckymoney;

import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail;
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LuckyMoneyDetailInjector$GrabbedDetailCallback implements Consumer<LuckyMoneyGrabbedDetail> {
    public final int pageIndex;
    public final LuckyMoneyDetailInjector presenter;

    public LuckyMoneyDetailInjector$GrabbedDetailCallback(int pageIndex, LuckyMoneyDetailInjector presenter) {
        this.pageIndex = pageIndex;
        this.presenter = presenter;
    }

    @Override
    public void accept(@NotNull LuckyMoneyGrabbedDetail detail) {
        // Page 1 is the first page, fetched on resume. Clearing here means a reload replaces the
        // rows instead of adding to them.
        if (pageIndex == 1) {
            presenter.getRawList().clear();
            presenter.getView().setGrabbedTitle(detail.title);
            presenter.mDetailsBinder.setMostLuckyUserId(detail.mostLuckyUserId);
        }
        LuckyMoneyInfo info = presenter.mLuckyMoneyInfo;
        // Merging needs the currency type from the info, so details that arrive before loadData
        // succeeds are ignored.
        if (info != null) {
            List<LuckyMoneyGrabbedDetail.GrabbedDetail> grabbedDetails = detail.grabbedDetails;
            presenter.updateGrabbedDetails(info, grabbedDetails);
        }
    }
}
