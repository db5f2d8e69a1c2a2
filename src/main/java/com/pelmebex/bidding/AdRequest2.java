/*
 * Builds an ad request for one placement on top of AdWorker2 and, through createAdapter, picks a
 * worker for each network name in the bid config. Each worker gets the request id, timeout, the
 * bean's max wait time, the buyer, this request and the stored touch coordinates. Names the switch
 * doesn't know keep the adapter passed in. The own platform or DALRILOR then override the switch
 * with a worker chosen by adStyle. getEcpm reads the price text of highestWorker from the
 * superclass.
 */
package com.pelmebex.bidding;

import android.content.Context;

import java.util.List;

public class AdRequest2 extends AdWorker2 {
    /**
     * Chooses worker variants: 3 swaps GdtStyle3Worker in for GDT, and 4 and 5 pick dedicated
     * Dalrilor workers.
     */
    public int adStyle;
    /**
     * Passed to every worker built in createAdapter; both stay 0 until setTouch is called.
     */
    public float touchX, touchY;

    public AdRequest2(Context context, String placementId, AdRequestConfig adRequestConfig, long startTime, int adStyle) {
        super(context, placementId, adRequestConfig, startTime);
        this.adStyle = adStyle;
    }

    public void requestAd() {
        this.requestAdInternal();
    }

    public void reloadAd() {
        this.reloadAdInternal();
    }

    /**
     * Coordinates are stored before loadAd(null) runs, so any worker created during that load
     * already has them.
     */
    public void setTouch(float touchX, float touchY) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.loadAd(null);
    }

    @Override
    public void onTimerStart() {
        // Counts the request with the shared manager first, then sends event "5" only when a
        // report object exists.
        AdSdkManager2.getInstance(appContext).recordRequest(placementId);
        if (this.report != null) {
            this.report.reportEvent("5");
        }
    }

    @Override
    public AdWorker createAdapter(BidConfig2.ForwardBean bean, String adnName, BidConfig2.Buyer buyer, List<BidConfig2.RenderViewBean> renderList, AdWorker adAdapter) {
        // Max wait comes from the forward bean, so it can differ per network while timeout is
        // shared.
        long maxWaitTime = bean.getMaxWaitTime();
        AdWorker adapter;
        switch (adnName) {
            case "KUAISHOU":
                // Kuaishou and Baidu workers get appContext, whereas CSJ, GDT and the Dalrilor
                // workers get context.
                adapter = new KuaishouWorker(appContext, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY);
                break;
            case "CSJ":
                adapter = new CsjWorker(context, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY);
                break;
            case "GDT":
                adapter = adStyle == 3 ? new GdtStyle3Worker(context, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY) : new GdtWorker(context, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY);
                break;
            case "BAIDU":
                adapter = new BaiduWorker(appContext, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY);
                break;
            default:
                // Unknown network names return the caller's adapter unchanged, unless the check
                // below replaces it.
                adapter = adAdapter;
                break;
        }

        // The own platform and DALRILOR replace whatever the switch chose
        if (AdPlatformNames.getSelfPlatformName().equalsIgnoreCase(adnName) || "DALRILOR".equalsIgnoreCase(adnName)) {
            // Styles 4 and 5 have their own workers; every other style uses DalrilorWorker.
            if (adStyle == 4) {
                adapter = new DalrilorStyle4Worker(context, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY);
            } else if (adStyle == 5) {
                adapter = new DalrilorStyle5Worker(context, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY);
            } else {
                adapter = new DalrilorWorker(context, requestId, timeout, maxWaitTime, buyer, bean, this, touchX, touchY);
            }
        }
        return adapter;
    }

    /**
     * Parses the winning worker's eCPM text as an int, so "120" gives 120. It returns -1 when
     * there is no winner, the text is null or it isn't a whole number such as "1.5".
     */
    public int getEcpm() {
        if (highestWorker != null) {
            String ecpmStr = highestWorker.getEcpmText();
            if (ecpmStr != null) {
                try {
                    return Integer.parseInt(ecpmStr);
                } catch (NumberFormatException ner) {
                    return -1;
                }
            }
        }
        return -1;
    }
}
