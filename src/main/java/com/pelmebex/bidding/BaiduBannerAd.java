/*
 * Runs a Baidu banner AdView as one bidding worker under AdLoader2. requestAd reads the ids and
 * channel from the component config, checks for and initializes the Baidu SDK, then loads either
 * at once or after refreshDelayMillis through handler message 1. loadBaiduAd builds the AdView,
 * attaches a listener and places the view in the container. The listener passes ready, show,
 * click, close and failure events on to the loader and to the worker's own reporting.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * 百度 Banner 广告 worker
 */
public class BaiduBannerAd extends AdCallback implements AdControllerCallback {
    public Context context;
    public String adSlotId;
    public long timeoutMillis;
    /**
     * When positive, requestAd delays loading by this many milliseconds instead of loading at
     * once.
     */
    public long refreshDelayMillis;
    /**
     * Width and height are in dp; buildLayoutParams fills in a non-positive width and overwrites
     * height.
     */
    public float width;
    public float height;
    /**
     * onAdFailed destroys the view only while this is false.
     */
    public boolean adShown;
    public AdView adView;
    public ViewGroup container;
    public BaiduBannerAd(Context context, String adSlotId, long timeoutMillis, long refreshDelayMillis, BidConfig2.component component,
                         BidConfig2.componentSsid componentSsid, AdLoader2 adLoader , float width, float height, ViewGroup container) {
        this.context = context;
        this.adSlotId = adSlotId;
        this.timeoutMillis = timeoutMillis;
        this.refreshDelayMillis = refreshDelayMillis;
        this.adConfig = component;
        this.adLoader = adLoader;
        this.componentSsid = componentSsid;
        this.width = width;
        this.height = height;
        this.container = container;
        initWorker();
    }

    /**
     * Worker-mode display, called from onAdReady: when checkWorkerState gives SUCCESS, the view
     * replaces the container's children and the loader is told it was shown; a missing view or
     * container reports error 10140 instead.
     */
    private void showWorkerAd() {
        if (adLoader == null)
            return;
        Map<String, AdCallback> workers = adLoader.getWorkers();
        new StringBuilder().append(getAdName()).append(" BannerAdWorkers:").append(workers.toString());
        checkWorkerState();
        if (resultState == ResultState.SUCCESS) {
            if (adView != null && container != null) {
                if (container.getChildCount() > 0)
                    container.removeAllViews();
                adShown = true;
                container.addView(adView, buildLayoutParams());
                adLoader.notifyWorkerShown(getAdName(), null);
            } else {
                adLoader.notifyError(10140);
            }
        } else if (resultState == ResultState.FAIL) {
            new StringBuilder().append("other worker shown,").append(getAdName()).append(" remove");
        }
    }
    @Override
    public BidConfig2.component getAdConfig() {
        return adConfig;
    }

    @Override
    public AdStatus getAdEvent() {
        return adStatus;
    }

    @Override
    public String getAdName() {
        return "BAIDU";
    }

    /**
     * Display outside worker mode; unlike showWorkerAd it does not notify the loader, and it calls
     * onShowFailed if the view or container is missing.
     */
    @Override
    public void showAdView() {
        if (adView != null && container != null) {
            if (container.getChildCount() > 0)
                container.removeAllViews();
            adShown = true;
            container.addView(adView, buildLayoutParams());
        } else {
            /***显示失败***/
            onShowFailed();
        }
    }

    /**
     * Each call builds a new AdView and listener and resets adShown, so the flags below start
     * fresh for every load.
     */
    @Override
    public void loadBaiduAd() {
        markLoadStarted();
        markRequestStarted();
        adShown = false;
        adView = new AdView(context, adUnitId);

        adView.setListener(new AdViewListener() {
            // These flags limit local show and click reporting to once per load, even if the SDK
            // repeats a callback.
            public boolean shownReported = false;
            public boolean clickReported = false;

            public void onAdSwitch() {
            }

            // 广告展示时调用
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(JSONObject jsonObject) {
                // The loader hears about every show unless its state is 2, while local reporting
                // runs only once.
                adStatus = AdStatus.ADSHOW;
                if (adLoader != null && adLoader.getState() != 2) {
                    adLoader.reportShown(getAdName());
                }
                if (!shownReported) {
                    shownReported = true;
                    onAdShown();
                    reportAdShown();
                    trackAdShown();
                }
            }

            public void onAdReady(AdView adView) {
                adStatus = AdStatus.ADLOAD;
                onAdLoaded();
                // In worker mode the ad displays itself as soon as it is ready; otherwise
                // notifyLoaded is called and display waits for showAdView.
                if (isWorkerMode()) {
                    showWorkerAd();
                } else {
                    notifyLoaded();
                }
            }

            // 当请求广告失败时调用，并把失败原因返回
            public void onAdFailed(String errorMsg) {
                new StringBuilder().append("showBaiduBanner Callback --> onAdFailed: ").append(errorMsg);
                // The SDK message goes to handleAdError with code 3793, and the view is destroyed
                // only if it was never added for display.
                handleAdError(errorMsg, 3793);
                if (!adShown) {
                    destroyAdView();
                }
            }

            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(JSONObject jsonObject) {
                // Close events pass getAdPlaceId to the loader, whereas the show and click
                // callbacks pass getAdName.
                if (adLoader != null && adLoader.getState() != 2) {
                    adLoader.reportClosed(getAdPlaceId());
                }
                onAdClosed();
            }

            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(JSONObject jsonObject) {
                if (adLoader != null && adLoader.getState() != 2) {
                    adLoader.reportClicked(getAdName());
                }
                if (!clickReported) {
                    clickReported = true;
                    onAdClicked();
                    reportAdClicked();
                }
            }
        });

        // The view is attached right after it is created, before onAdReady fires; with a null
        // container it stays detached.
        if (container != null) {
            if (container.getChildCount() > 0)
                container.removeAllViews();
            container.addView(adView, buildLayoutParams());
        }
    }

    @Override
    public void requestAd() {
        if(adLoader == null)
            return;
        appId = adConfig.getAppId();
        adUnitId = adConfig.getAdUnitId();
        channel = adConfig.getChannel();
        AdLogger.log("BeiZis", "AdWorker chanel = " + channel);
        // Without an adManager or a matching channel entry, the SDK check and initialization are
        // skipped and loading still goes ahead below.
        if(adManager != null) {
            channelInfo = adManager.getChannelConfigs().findByChannel(channel);
            if(channelInfo != null) {
                markChannelReady();
                // A missing SDK posts failure 10151 to the handler 10 ms later rather than during
                // this call, and the request stops here.
                if (! DisplayUtils.hasClass("com.baidu.mobads.sdk.api.BDAdConfig")) {
                    markSdkMissing();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyFailure(10151);
                        }
                    }, 10);
                    Log.e("BeiZis", "BAIDU sdk not import , will do nothing");
                    return;
                }
                markSdkPresent();
                String baiduSdkVersion = String.valueOf(AdSettings.getSDKVersion());
                channelInfo.setSdkVersion(baiduSdkVersion);
                markSdkVersionSet();
                //初始化
                BaiduAdsInitializer.initAdsSafely(context,appId);
                markSdkInitialized();
            }
        }
        new StringBuilder().append(getAdName()).append(":requestAd:").append(appId).append("====").append(adUnitId).append("===").append(refreshDelayMillis);
        // A positive delay hands loading to handler message 1; otherwise the ad loads now, but
        // only if no worker has finished yet and the loader state is not 2.
        if(refreshDelayMillis > 0) {
            handler.sendEmptyMessageDelayed(1 , refreshDelayMillis);
        } else {
            if (adLoader == null)
                return;
            if (adLoader.getFinishedCount() < 1 && adLoader.getState() != 2) {
                loadBaiduAd();
            }
        }
    }

    @Override
    public void showAd(Activity activity) {

    }

    /**
     * 百度banner需要销毁
     */
    @Override
    public void destroyAdView() {
        if(adView!=null){
            adView.destroy();
        }
    }

    public String getAdPlaceId() {
        return "1018";
    }
    /**
     * Converts the dp size to pixels for a RelativeLayout. A non-positive width becomes the screen
     * width, and height always ends up as width*3/20, so a width of 360 gives a height of 54. Both
     * values are stored back in the fields.
     */
    public final ViewGroup.LayoutParams buildLayoutParams() {
        if (width <= 0) {
            width = CommonUtils.getScreenWidth(context);
        }
        if(height <= 0)
            height = Math.round(width / 6.4f);
        height = width*3/20;

        return new RelativeLayout.LayoutParams(CommonUtils.dpToPx(context, width),
                    CommonUtils.dpToPx(context, height));
    }
}
