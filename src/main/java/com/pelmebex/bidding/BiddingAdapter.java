/*
 * Runs one ad-bidding round for a placement. startBidding calls destroy() and then the inherited
 * loadAd path, and createWorker maps a bidder type string to a network-specific worker that is
 * given this adapter. The worker held in highestWorker then supplies the price and receives the
 * host Activity. Slot and app ids must be set before bidding, because three of the bidder types
 * read them when they are built.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class BiddingAdapter extends AdWorker2 {

    public String slotId;
    public String appId;

    public int index;

    public BiddingAdapter(
            Context context,
            String placementId,
            AdRequestConfig adRequestConfig,
            long timeout,
            int index) {
        super(context, placementId, adRequestConfig, timeout);
        this.index = index;
    }

    /**
     * Parses highestWorker's bid price as a whole number. It returns -1 when there is no worker
     * yet, no price, or a string that is not an integer; for example "850" gives 850, while "8.5"
     * gives -1.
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

    /**
     * Reports only the inherited adLoaded flag. Nothing here looks at the price or at
     * highestWorker.
     */
    public boolean isValid() {
        return adLoaded;
    }

    public void setAppId(String id) {
        this.appId = id;
    }

    public void setSlotId(String id) {
        this.slotId = id;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setActivity(Activity activity) {
        // The call is ignored while highestWorker is null, so it only has an effect after a worker
        // has been chosen.
        if (null != activity && null != highestWorker) {
            highestWorker.setActivity(activity);
        }
    }

    @Override
    public void onTimerStart() {
        // Tells the shared manager that a request for this placement began, then tags the report
        // with ad type "1" only when a report object exists.
        AdSdkManager2.getInstance(appContext).notifyRequestStart(placementId);
        if (null != report) {
            report.setAdType("1");
        }
    }

    @Override
    public AdWorker createWorker(BidConfig2.ForwardBean forwardBean, String type, BidConfig2.Buyer parentBuyer, List<BidConfig2.RenderViewBean> parentRendererViews, AdWorker worker) {
        // An unknown type string leaves the passed-in worker unchanged and returns it. CSJ, GDT
        // and KUAISHOU also receive the slot and app ids from the setters, which are null if they
        // were never set.
        long hotDelay = forwardBean.getHotRequestDelay();
        switch (type) {
            case "BAIDU":
                worker = new BaiduBidder(appContext, requestId, timeout, hotDelay,
                        parentBuyer, forwardBean, this);
                break;
            case "CSJ":
                worker = new CsjBidder(appContext, requestId, getSlotId(), getAppId(), timeout, hotDelay,
                        parentBuyer, forwardBean, this);
                break;
            case "GDT":
                worker = new GdtBidder(appContext, requestId, getSlotId(), getAppId(), timeout, hotDelay,
                        parentBuyer, forwardBean, this);
                break;
            case "HUAWEI":
                worker = new HuaweiBidder(appContext, requestId, timeout, hotDelay,
                        parentBuyer, forwardBean, this);
                break;
            case "KUAISHOU":
                worker = new KuaishouBidder(appContext, requestId, getSlotId(), getAppId(), timeout, hotDelay,
                        parentBuyer, forwardBean, this);
            default:
                break;
        }
        return worker;
    }

    //激活 bidding流程
    public void startBidding() {
        // Runs destroy() on every start, including the first one, before loading again through
        // startBiddingDefault.
        destroy();//release resource
        startBiddingDefault();
    }

    public void startBiddingDefault() {
        // Passes null to the inherited loadAd and does not run the destroy() step that
        // startBidding performs first.
        loadAd(null);
    }
}
