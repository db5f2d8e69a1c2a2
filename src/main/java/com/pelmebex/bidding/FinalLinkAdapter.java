/*
 * Ad worker variant that reports its placement when its timer starts and builds a NativeFloatAd
 * for responses of type FinalLink.
 */
package com.pelmebex.bidding;

import android.content.Context;

import java.util.List;

public class FinalLinkAdapter extends AdWorker2 {
    public FinalLinkAdapter(Context context, String id, AdRequestConfig adRequestConfig, long timeout) {
        super(context, id, adRequestConfig, timeout);
    }

    @Override
    public void onTimerStart() {
        AdSdkManager2.getInstance(appContext).reportPlacement(placementId);
        EventBean eventBean = this.report;
        if (eventBean != null) {
            // The report is optional; when it is absent, only the placement report is sent.
            eventBean.setAdType("9");
        }
    }

    @Override
    public AdWorker createFinalLinkHandler(AdResponse.ForwardBean forwardBean, String type, AdResponse.Buyer buyer, List<AdResponse.RenderViewBean> list, AdWorker adWorker) {
        // Any other type returns the given adWorker unchanged, and a null type throws
        // NullPointerException.
        if (type.equals("FinalLink")) {
            return new NativeFloatAd(this.context, this.requestId, this.timeout, buyer, forwardBean, this);
        } else {
            return adWorker;
        }
    }
}
