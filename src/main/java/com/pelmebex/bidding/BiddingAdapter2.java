/*
 * Wraps the AdWorker2 loading flow as a bidding entry point. requestBid starts a load with a null
 * argument. createAdapter maps an SDK name to a network-specific bidding adapter that is handed
 * this object. Price and display then come from whichever worker is held in highestWorker.
 * onTimerStart records the request for the placement and tags the report with ad type "6".
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class BiddingAdapter2 extends AdWorker2 {
    public int price;

    public BiddingAdapter2(Context context, String posId, AdRequestConfig config, long timeout) {
        super(context, posId, config, timeout);
    }

    @Override
    public void onTimerStart() {
        AdStatManager.getInstance(appContext).recordRequest(placementId);
        if (report != null) {
            report.setAdType("6");
        }
    }
    public void requestBid() {
       loadAd(null);
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Does nothing if either the activity or highestWorker is null.
     */
    public void showAd(Activity activity) {
        if (activity != null && highestWorker != null) {
            highestWorker.show(activity);
        }
    }

    /**
     * Reads the bid price string from highestWorker and parses it as an integer. It returns -1
     * when there is no worker, no price, or text that is not an integer: "12.5" gives -1.
     */
    public int getPrice() {
        if (highestWorker != null) {
            String price = highestWorker.getBidPrice();
            if (price != null) {
                try {
                    return Integer.parseInt(price);
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public boolean isLoaded() {
        return adLoaded;
    }

    public void release() {
        destroy();
    }

    // Unknown SDK names fall back to the adapter passed in.
    @Override
    public AdWorker createAdapter(AdSourceHolder.ForwardBean sourceBean, String sdk, AdSourceHolder.Buyer buyerBean, List<AdSourceHolder.RenderViewBean> renderViews, AdWorker adapter) {
        long sleepTime = sourceBean.getSleepTime();
        // A null sdk makes this switch throw NullPointerException. The GDT adapter receives
        // context, while the other adapters receive appContext.
        switch (sdk) {
            case "BAIDU":
                return new BaiduBiddingAdapter(appContext, requestId, timeout, sleepTime, buyerBean, sourceBean, this);
            case "GDT":
                return new GdtBiddingAdapter(context, requestId, timeout, sleepTime, buyerBean, sourceBean, this);
            case "CSJ":
                return new CsjBiddingAdapter(appContext, requestId, timeout, sleepTime, buyerBean, sourceBean, this);
            case "KUAISHOU":
                return new KuaishouBiddingAdapter(appContext, requestId, timeout, sleepTime, buyerBean, sourceBean, this);

        }
        return adapter;
    }
}
