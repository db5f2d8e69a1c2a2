/*
 * Runs a placement's bidding flow on top of AdWorker2 and passes one fixed bidding type to every
 * per-platform adapter it creates. createAdapter maps a platform name to a CSJ, Kuaishou, GDT or
 * Dalrilor bidding adapter, each given this object as its parent. loadBid starts bidding, isReady
 * reports adLoaded, and showAd hands display to highestWorker. onTimerStart notifies AdSdkManager2
 * and, when a report object exists, also reports an event.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class BiddingAdapter3 extends AdWorker2 {

    /**
     * Set once in the constructor and forwarded unchanged to each adapter built in createAdapter.
     */
    public int biddingType;

    public BiddingAdapter3(Context context, String placementId, AdRequestConfig config, long expireTime, int biddingType) {
        super(context, placementId, config, expireTime);
        this.biddingType = biddingType;
    }


    /**
     * 加载广告
     */
    public void loadAd() {
        loadAd(null);
    }

    /**
     * 广告是否加载完毕
     */
    public boolean isReady() {
        return adLoaded;
    }

    /**
     * 展示广告
     */
    public void showAd(Activity activity) {
        // Does nothing, without error, when either the activity or highestWorker is null.
        if (activity != null && highestWorker != null) {
            highestWorker.show(activity);
        }
    }

    /**
     * 计时器启动
     */
    @Override
    public void onTimerStart() {
        // The manager is notified for this placement first; the event report after it is skipped
        // when report is null.
        AdSdkManager2.getInstance(appContext).notifyTimerStart(this.placementId);
        if (this.report != null) {
            this.report.reportEvent("5");
        }
    }

    /**
     * 创建广告填充任务
     *
     * @param adPlatformName   广告平台
     */
    @Override
    public AdWorker createAdapter(AdSourceHolder.ForwardBean forwardBean, String adPlatformName, AdSourceHolder.Buyer buyer,
                                  List<AdSourceHolder.RenderViewBean> renderViewBeans, AdWorker superAdapterNull) {
        long expireTime = forwardBean.getExpireTime();
        // Matching here is exact and case-sensitive, so any other name leaves superAdapterNull as
        // it was passed in.
        switch (adPlatformName) {
            case "CSJ":
                superAdapterNull = new CsjBiddingAdapter(context, expireTime, buyer, forwardBean, this, this.biddingType);
                break;
            case "KUAISHOU":
                superAdapterNull = new KuaishouBiddingAdapter(context, expireTime, buyer, forwardBean, this, this.biddingType);
                break;
            case "GDT":
                superAdapterNull = new GdtBiddingAdapter(context, expireTime, buyer, forwardBean, this, this.biddingType);
                break;
        }
        // Checked after the switch and case-insensitively, so these names always get a Dalrilor
        // adapter, whatever the switch produced.
        if (AdPlatformNames.getExtraPlatformName().equalsIgnoreCase(adPlatformName) ||
                "DALRILOR".equalsIgnoreCase(adPlatformName)) {
            return new DalrilorBiddingAdapter(context, expireTime, buyer, forwardBean, this, this.biddingType);
        }
        return superAdapterNull;
    }

    public void loadBid() {
        startBidding();
    }

    public void showBid() {
        destroy();
    }
}
