/*
 * Drives one ad request for an ad view that is held only through a soft reference. startRequest
 * runs an AdRequestTask on the shared request executor, and handleResponse then posts the rest of
 * the work to the view's handler. There, a response with mediated ads creates a splash, banner or
 * interstitial mediated loader, while a plain response is built into a web view by buildAdView and
 * handed to the view's dispatcher through deliverDisplayable. Delivery and errors both call
 * onRequestFinished first, and cancelRequest stops the task and any mediated loader. When the view
 * has been reclaimed, a built displayable is destroyed and errors go unreported.
 */
package com.pelmebex.bidding;

import android.app.Activity;

import com.dalrilor.ad.internal.view.AdViewImpl;
import com.dalrilor.ad.internal.view.AdWebView;
import com.dalrilor.ad.internal.view.BannerAdViewImpl;

import java.lang.ref.SoftReference;
import java.util.concurrent.RejectedExecutionException;

public class AdViewRequestLoader extends RequestManager {

    /**
     * A soft reference, so this loader does not keep the view alive; each use calls get() again
     * and treats null as the view being gone.
     */
    public final SoftReference<AdViewImpl> adView;
    /**
     * Mediated loader set in handleResponse; cleared on delivery and cancelled in cancelRequest.
     */
    public BaseMediatedAd loader;
    /**
     * Set by startRequest and cancelled and cleared in cancelRequest.
     */
    public AdRequestTask requestTask;

    /**
     * 构造函数
     */
    public AdViewRequestLoader(AdViewImpl adView) {
        this.adView = new SoftReference<>(adView);
    }

    /**
     * 从引用中，获取参数
     */
    public AdRequestTask.RequestParams getRequestParams() {
        // Returns null both when the view was reclaimed and when the view holds no request;
        // startRequest refuses to run in either case.
        if (adView.get() != null) {
            return adView.get().getAdRequest();
        }
        return null;
    }

    public void deliverDisplayable(LiveRoomHost displayable) {

        // The request is marked finished before hand-over, so this state closes even when the view
        // is gone.
        onRequestFinished();

        if (loader != null) {
            loader = null;
        }
        AdViewImpl adViewImpl = adView.get();
        if (adViewImpl != null) {
            adViewImpl.getAdDispatcher().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(displayable);
        } else {
            // With the view reclaimed nobody can show the displayable, so destroy is called on it,
            // which destroys its web view.
            displayable.destroy();
        }
    }

    /**
     * 编辑AdView，并设置数据
     */
    public final void buildAdView(final AdViewImpl adView, final AdAssetInfo info) {
        try {
            // Marks the shown ad as coming from a live response rather than a preload.
            adView.getAdParameters().setPreloaded(false);
            final AdWebView webView = new AdWebView(adView);

            // for splash and banner
            if (adView.getMediaType().equals(AdFormat.SPLASH) || adView.getMediaType().equals(AdFormat.BANNER)) {
                webView.Kk(info);
            }

            adView.Kkkkkkkkkkkkkkkk(info.getWidth(), info.getHeight());

            // Banner-only steps; the cast below relies on every banner-format view being a
            // BannerAdViewImpl.
            if (adView.getMediaType().equals(AdFormat.BANNER)) {
                adView.Wwwwwww();
                BannerAdViewImpl bannerView = (BannerAdViewImpl) adView;
                // When the banner expands to screen width, the original width and height are
                // passed along with the web view, not the sizes used above.
                if (bannerView.getExpandsToFitScreenWidth()) {
                    bannerView.Illllllllll(info.getOriginalWidth(),
                            info.getOriginalHeight(),
                            webView);
                }
            }

            // Stores the asset info on the view before the displayable is delivered.
            adView.Ss = info;

            // The displayable forwards its metadata to info and owns the web view, which its
            // destroy releases; it never reports itself as native.
            deliverDisplayable(new LiveRoomHost() {

                @Override
                public boolean isValid() {
                    return info.isValid();
                }

                @Override
                public String getAdExtra() {
                    return info.getAdExtra();
                }

                @Override
                public String getAdTag() {
                    return info.getAdTag();
                }

                @Override
                public String getAdId() {
                    return info.getAdId();
                }

                @Override
                public void destroy() {
                    webView.destroy();
                }

                @Override
                public Displayable getView() {
                    // Interstitial and rewarded video receive the AdWebView itself; every other
                    // format receives its inner displayable.
                    if (adView.getMediaType() == AdFormat.INTERSTITIAL
                            || adView.getMediaType() == AdFormat.REWARDEDVIDEO) {
                        return webView;
                    }
                    return webView.getRealDisplayable();
                }

                @Override
                public AdFormat getMediaType() {
                    return adView.getMediaType();
                }

                @Override
                public NativeResponse getNativeResponse() {
                    return null;
                }

                @Override
                public boolean isNative() {
                    return false;
                }
            });

        } catch (Exception e) {
            // Any failure while building is reported as error code 0 through onError, which also
            // finishes the request.
            new StringBuilder().append("========Exception=========:").append(e);
            Logger3.error(Logger3.mediationTag,
                    "Exception initializing the view: " + e.getMessage());
            onError(0);
        }

    }

    @Override
    public void cancelRequest() {
        if (requestTask != null) {
            requestTask.cancel(true);
            requestTask = null;
        }
        // Drops stored mediated ads so a later response does not fall back on them.
        setMediatedAds(null);
        if (loader != null) {
            loader.cancel(true);
            loader = null;
        }
    }

    /*
     *请求执行成功，获得返回的广告素材，开始加载广告
     */
    @Override
    public void handleResponse(final AdAssetInfo info) {
        final AdViewImpl adView = this.adView.get();
        if (adView != null) {
            // Posted to the view's handler so loader creation and view building run on that
            // handler's thread rather than the request thread.
            adView.getMyHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Goes on if the new response holds an ad or mediated ads are still stored;
                    // for example a null info with a stored non-empty list still continues.
                    boolean adReceived = info != null && info.isAdReceived();
                    boolean hasUpinMesses = (getMediatedAds() != null && !getMediatedAds().isEmpty());
                    new StringBuilder().append(adReceived).append("=====").append(hasUpinMesses);
                    if (adReceived || hasUpinMesses) {
                        new StringBuilder().append("getMediaType:").append(adView.getMediaType());
                        if (adView.getMediaType().equals(AdFormat.BANNER)) {
                            BannerAdViewImpl bannerAdViewImpl = (BannerAdViewImpl) adView;
                            bannerAdViewImpl.Illl();
                        }
                        // The stored list is replaced only when the response itself carries an ad.
                        if (adReceived) {
                            setMediatedAds(info.getMediatedAds());
                        }

                        // A non-empty list selects mediation; otherwise the response is rendered
                        // directly, and only if info is not null.
                        if (getMediatedAds() != null && !getMediatedAds().isEmpty()) {
                            AdRequestParams3 adRequestParams = getAdRequestParams3();
                            if (adRequestParams != null && info != null) {
                                // Response extras are copied into the request params before the
                                // mediated loader is created.
                                adRequestParams.setExtras(info.getExtras());

                            }
                            // Every mediated branch casts the context to Activity, so the view
                            // must be hosted by an Activity.
                            if (adView.getMediaType().equals(AdFormat.SPLASH)) {
                                loader = MediatedSplashAd.createSplash((Activity) adView.getContext(), AdViewRequestLoader.this, adRequestParams,
                                        adView.getAdDispatcher(), adView.getSplashParent(), info);
                            } else if (adView.getMediaType().equals(AdFormat.BANNER)) {
                                loader = MediatedBannerAd.createBanner((Activity) adView.getContext(), AdViewRequestLoader.this, adRequestParams,
                                        adView.getAdDispatcher(),  info);
                            } else if (adView.getMediaType().equals(AdFormat.INTERSTITIAL)) {
                                loader = InterstitialAd.create((Activity) adView.getContext(), AdViewRequestLoader.this, adRequestParams,
                                        adView.getAdDispatcher(),  info);
                            } else {
                                // Formats other than splash, banner and interstitial, rewarded
                                // video among them, report code 1 on this path.
                                Logger3.error(Logger3.mediationTag,
                                        "Request type can not be identified.");
                                adView.getAdDispatcher().a(1);
                            }
                        } else {
                            if (info != null) {
                                buildAdView(adView, info);
                            }
                        }
                    } else {
                        // Neither an ad nor stored mediated ads: logs the no-ads message and
                        // reports code 3.
                        Logger3.warn(Logger3.requestTag, Logger3.getStringRes(com.dalrilor.ad.R.string.response_no_ads));
                        adView.getAdDispatcher().a(3);
                    }
                }
            });
        }
    }

    /**
     * 开始请求广告
     */
    @Override
    public void startRequest() {
        // Guard: without request params nothing starts and onRequestStarted is not called.
        if (getRequestParams() == null) {
            Logger3.error(Logger3.mediationTag,
                    "Before execute request manager, you should set ad request!");
            return;
        }
        requestTask = new AdRequestTask(getRequestParams());
        // Called before submission, so the onError in the catch blocks below still has a started
        // request to finish.
        onRequestStarted();
        try {
            requestTask.setRequestManager(this);
            requestTask.executeOnExecutor(TaskExecutors.getInstance().getRequestExecutor());
            final AdViewImpl adViewImpl = adView.get();
            if (adViewImpl != null) {
                // The dispatcher is told only after the executor has accepted the task.
                adViewImpl.getAdDispatcher().e();
            }
        } catch (RejectedExecutionException e) {
            // A rejected submission and an IllegalStateException below both end as error code 0.
            Logger3.error(Logger3.mediationTag,
                    "Concurrent Thread Exception while firing new ad request: " + e.getMessage());
            onError(0);
        } catch (IllegalStateException e) {
            new StringBuilder().append("ignored:").append(e.getMessage());
            onError(0);
        }
    }

    @Override
    public AdParameters getAdParameters() {
        final AdViewImpl adView = this.adView.get();
        if (adView != null) {
            return adView.getAdParameters();
        }
        return null;
    }

    @Override
    public AdData getAdData() {
        // Goes through getRequestParams, so this is null when the view is gone or has no request.
        AdRequestTask.RequestParams adData = getRequestParams();
        if (adData != null) {
            return adData.getAdData();
        }
        return null;
    }

    @Override
    public void onError(final int errorCode) {
        // The request finishes even without a view; the error code is forwarded only when the view
        // still exists.
        onRequestFinished();
        final AdViewImpl adView = this.adView.get();
        if (adView != null) {
            adView.getAdDispatcher().a(errorCode);
        }
    }
}
