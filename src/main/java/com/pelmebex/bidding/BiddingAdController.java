/*
 * Controls one native ad slot by wrapping a NativeAdLoader3 request and holding display settings
 * next to it: level, ad unit id, title, ad type, percent rules and a default percent. Several
 * setters and getters pass straight through to the request rather than to fields. renderIfPass
 * ties these together: computePercent matches the rules against the request's ad id, RatioChecker
 * decides from that percent, and only on a pass is adView built by ViewFactory. removeAdView later
 * detaches that view. Most TaskControl callbacks are empty, and setActive and cancel are the only
 * ones that act on the request.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.RequiresPermission;

import java.util.List;

public final class BiddingAdController implements TaskControl {
    public int level;
    public String adUnitId;
    /**
     * Each pair holds a substring to look for in the request's ad id and the percent to use when
     * it is found; this list is read only by computePercent.
     */
    public List<Pair<String, Integer>> percentRules;
    public String title;
    public int adType;
    /**
     * Used by computePercent when there is no ad id, no rule list or no matching rule.
     */
    public int defaultPercent;
    public final NativeAdLoader3 request;
    /**
     * Assigned only when renderIfPass passes its ratio check, so a failed check leaves any earlier
     * view in place.
     */
    public View adView;

    /**
     * The listener is attached to the request as soon as it is created, so it is in place before
     * any load is started through this controller.
     */
    @RequiresPermission("android.permission.INTERNET")
    public BiddingAdController(Context context, String slotId, int level,
                               AdListener renderedCallback) {
        this.request = new NativeAdLoader3(context, slotId, level);
        this.request.setAdLoadListener(renderedCallback);
    }

    @Deprecated
    public void setMuted(boolean muted) {
        request.setLoadImage(muted);
    }

    @Deprecated
    public void setAutoClose(boolean autoClose) {
        request.setLoadIcon(autoClose);
    }

    /**
     * Detaches the view from its parent but keeps the reference, so the same view stays in adView
     * afterwards.
     */
    public void removeAdView() {
        if (adView != null) {
            ViewUtils.removeFromParent(adView);
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setPercentRules(List<Pair<String, Integer>> percentRules) {
        this.percentRules = percentRules;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        if (request != null) {
            request.setAutoLoad(enabled);
        }
    }

    public void setSlotId(String slotId) {
        request.setPlacementId(slotId);
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setDefaultPercent(int defaultPercent) {
        this.defaultPercent = defaultPercent;
    }

    /**
     * 根据百分率判断是否创建广告视图
     */
    public void renderIfPass(int viewType, View parent, View adBar, String title) {
        // The percent is computed again on every call from the request's current ad id, so the
        // result can change between calls once the ad id changes.
        int percent = computePercent();
        boolean isPass = RatioChecker.checkRatio(percent);
        Logger5.log("BeiZisAd", "percent = " + percent + ",isPass = " + isPass);
        if (isPass) {
            adView = ViewFactory.createView(viewType, parent,adBar,title);
        }
    }


    public void resetLoader() {
        request.loadAd(null);
    }

    public boolean isReady() {
        return request == null ? false : request.isVideoAd();
    }

    /**
     * If several rules match, the last one in the list wins. For example, with rules ("ab",30) and
     * ("b",50) and ad id "xab", both match and the result is 50. With ad id "zz", nothing matches
     * and defaultPercent is returned.
     */
    public int computePercent() {
        int percent = -1;
        if (request == null || request.getAdId() == null) {
            return defaultPercent;
        }
        final String responseId = request.getAdId();
        // 最后一个匹配的规则生效，没有匹配时使用默认百分比
        if (percentRules != null) {
            for (Pair<String, Integer> rule : percentRules) {
                if (responseId.contains(rule.first)) {
                    percent = rule.second;
                }
            }
        }
        // The value -1 marks that no rule matched, so a rule whose percent is -1 also falls back
        // to defaultPercent.
        if (percent == -1) {
            percent = defaultPercent;
        }
        return percent;
    }

    public int getLevel() {
        return level;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getResponseId() {
        return request == null ? null : request.getTitle();
    }

    public List<Pair<String, Integer>> getPercentRules() {
        return percentRules;
    }

    public String getTitle() {
        return title;
    }

    public String getRequestId() {
        return request.getPlacementId();
    }

    public int getAdType() {
        return adType;
    }

    public int getDefaultPercent() {
        return defaultPercent;
    }

    public AdListener getListener() {
        return request.getNativeAdListener();
    }

    /**
     * These lifecycle callbacks have no effect; only setActive and cancel reach the request.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void setActive(boolean b) {
        request.setOpensNativeBrowser(b);
    }

    @Override
    public void onFinish() {
    }

    /**
     * Cancels the loader's task first and then the request itself, with true passed to the
     * request's cancel.
     */
    @Override
    public void cancel() {
        if (request != null) {
            request.loadTask.cancelLoad();
            request.cancel(true);
        }
    }

    public String getCreativeUrl() {
        return request == null ? null : request.getDescription();
    }

}
