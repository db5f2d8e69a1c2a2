package com.pelmebex.bidding;

import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.multi.MultiBookedAccompanyListDialog;

/** Fills MultiBookedAccompanyListDialog's injected field (DaggerBiddingComponent calls it). */
public final class MultiBookedAccompanyListDialogMembersInjector {

    private MultiBookedAccompanyListDialogMembersInjector() {
    }

    public static void injectSquareService(MultiBookedAccompanyListDialog instance, SquareService squareService) {
        instance.squareService = squareService;
    }
}
