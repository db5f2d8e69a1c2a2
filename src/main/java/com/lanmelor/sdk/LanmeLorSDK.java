/*
 * Wraps one third-party ad library (the com.yd.saas classes) behind a single shared object,
 * offering banner, interstitial, rewarded video, native express, template and splash ads, each
 * relaying the library's callbacks to one com.lanmelor listener interface. Every ad method builds
 * a request with the caller's code ID, attaches an adapter listener, and fires the request at
 * once. Interstitial, rewarded video and splash ads are shown as soon as they load, while native
 * and template ads put their views into a container the caller passes in. The ydInterstitial,
 * ydSpread, ydTemplate and ydVideo fields keep only the most recent request of their kind.
 */
package com.lanmelor.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.interfaces.SpreadLoadEventListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdBanner;
import com.yd.saas.ydsdk.YdInterstitial;
import com.yd.saas.ydsdk.YdSpread;
import com.yd.saas.ydsdk.YdTemplate;
import com.yd.saas.ydsdk.YdVideo;
import com.yd.saas.ydsdk.api.YdSDK;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.List;
import java.util.Locale;

/**
 * Error callbacks pass on only YdError.getMsg(), so callers never see the library's error code.
 */
public class LanmeLorSDK {

    private static final String TAG = "ManGoMobi";
    /**
     * volatile makes a thread that sees a non-null reference also see the fully constructed
     * object.
     */
    private static volatile LanmeLorSDK mInstance;
    /**
     * Package-visible and overwritten by each lanmelorInterstitialAd call, so it refers only to
     * the latest interstitial request.
     */
    YdInterstitial ydInterstitial;
    YdSpread ydSpread;
    YdTemplate ydTemplate;
    private YdVideo ydVideo;

    private LanmeLorSDK() {

    }

    /**
     * Uses double-checked locking: the unlocked check skips the lock once the instance exists, and
     * the check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static LanmeLorSDK getInstance() {
        if (mInstance == null)
            synchronized (LanmeLorSDK.class) {
                if (mInstance == null)
                    mInstance = new LanmeLorSDK();
            }
        return mInstance;
    }

    /**
     * Passes the context and channel ID to the library's global YdConfig, along with two fixed
     * arguments the caller cannot change.
     */
    public void init(Context context, String channelId) {
        YdConfig.getInstance()
                .init(context, channelId, "demo", false);
    }

    /**
     * 展示一个banner广告
     *
     * @param mContext         activity
     * @param codeId           代码位ID
     * @param onBannerAdListener 回调接口
     */
    public void mgBanner(Context mContext, String codeId, final OnBannerAdListener onBannerAdListener) {
        // The banner is kept only in a local variable, so nothing in this class can destroy it
        // later; MgBanner keeps its banner in a field for that.
        YdBanner ydBanner = new YdBanner.Builder(mContext)
                .setKey(codeId)
                .setBannerListener(new AdViewBannerListener() {

                    @Override
                    public void onReceived(View view) {
                        onBannerAdListener.onReceived(view);
                    }

                    @Override
                    public void onClosed() {
                        onBannerAdListener.onClose();
                    }

                    @Override
                    public void onAdFailed(YdError error) {
                        onBannerAdListener.onError(error.getMsg());
                    }

                    @Override
                    public void onAdExposure() {
                        onBannerAdListener.onShow();
                    }

                    @Override
                    public void onAdClick(String s) {
                        onBannerAdListener.onClick();
                    }
                })
                .build();
        // The request starts right away; the banner View arrives later through onReceived, and
        // placing it on screen is left to the caller.
        ydBanner.requestBanner();
    }


    /**
     * 展示一个插屏广告
     *
     * @param mContext                 activity
     * @param codeId                   代码位ID
     * @param onInterstitialAdListener 回调接口
     */
    public void lanmelorInterstitialAd(Context mContext, String codeId, final OnInterstitialAdListener onInterstitialAdListener) {
        // The size is fixed at 600 by 800 for every call. The object is kept in a field and in a
        // local holder that onAdReady reads back.
        final YdInterstitial[] current = new YdInterstitial[1];
        // Each call replaces the field, so an earlier interstitial stays reachable only through
        // its own holder array.
        ydInterstitial = new YdInterstitial.Builder(mContext)
                .setKey(codeId)

                .setWidth(600)

                .setHeight(800)
                .setInterstitialListener(new AdViewInterstitialListener() {
                    @Override
                    public void onAdDisplay() {
                        onInterstitialAdListener.onShow();
                    }

                    @Override
                    public void onAdReady() {
                        // The ad is shown as soon as it reports ready, so one call both loads and
                        // displays it. The holder of this request is read here, so the ad that
                        // reported ready is the one shown.
                        if (current[0] != null && current[0].isReady()) {
                            current[0].show();
                        }
                    }

                    @Override
                    public void onAdFailed(YdError adError) {
                        new StringBuilder().append("onAdFailed:").append(adError.toString());
                        onInterstitialAdListener.onError(adError.getMsg());
                    }

                    @Override
                    public void onAdClosed() {
                        onInterstitialAdListener.onClose();
                    }

                    @Override
                    public void onAdClick(String s) {
                        onInterstitialAdListener.onClick();
                    }
                })
                .build();
        // The holder is filled after build() and before the request starts, so it is already set
        // by the time onAdReady can fire for this request.
        current[0] = ydInterstitial;

        ydInterstitial.requestInterstitial();
    }

    /**
     * 展示一个激励视频广告
     *
     * @param mContext            activity
     * @param codeId              代码位ID
     * @param userId              第三方用户 ID
     * @param customData          第三方应用方数据
     * @param onRewardVideoListener 回调接口
     */
    public void lanmelorRewardVideo(
            Context mContext, String codeId, String userId, String customData, final OnRewardVideoListener onRewardVideoListener) {
        // Stores the new video in the shared field before requesting, because onVideoPrepared and
        // onRewardVideoDestory both read ydVideo.
        ydVideo = new YdVideo.Builder(mContext)
                .setKey(codeId)
                .setUserId(userId)
                .setCustomData(customData)
                .setAdViewVideoCheckListener(new AdViewVideoCheckListener() {
                    @Override
                    public void onVideoCheckReward(String transaction) {
                        onRewardVideoListener.onVideoCheckReward(transaction);
                    }
                })
                .setVideoListener(new AdViewVideoListener() {
                    @Override
                    public void onVideoPrepared() {
                        // Reads the ydVideo field at the moment it fires and shows that video only
                        // if the library reports it ready, so one call both loads and plays the
                        // video.
                        if (ydVideo != null && ydVideo.isReady()) {
                            ydVideo.show();
                        }
                    }

                    @Override
                    public void onVideoReward(double rewardAmount) {
                        // The amount is cast to int, which drops the fraction, so a reward of 2.7
                        // reaches the listener as 2.
                        onRewardVideoListener.onReward((int) rewardAmount);
                    }

                    // Skipping is not relayed, so the listener hears nothing until the close or
                    // completion callbacks.
                    @Override
                    public void onSkipVideo() {

                    }

                    @Override
                    public void onVideoCompleted() {
                        onRewardVideoListener.onPlayFinished();
                    }

                    @Override
                    public void onAdShow() {
                        onRewardVideoListener.onShow();
                    }

                    @Override
                    public void onAdFailed(YdError error) {
                        onRewardVideoListener.onError(error.getMsg());
                    }

                    @Override
                    public void onAdClose() {
                        onRewardVideoListener.onClose();
                    }

                    @Override
                    public void onAdClick(String s) {
                        onRewardVideoListener.onClick();
                    }
                })
                .build();
        ydVideo.requestRewardVideo();
    }


    /**
     * 展示一个原生模板广告
     *
     * @param mContext           activity
     * @param codeId             代码位ID
     * @param container          父布局
     * @param onNativeExpressAdListener 回调接口
     */

    public void onNativeExpress(
            Context mContext, String codeId, final ViewGroup container, final OnNativeExpressAdListener onNativeExpressAdListener) {
        // The container's size is read when this method is called; if the container has not been
        // laid out yet, Android reports both width and height as 0.
        AdParams adParams = new AdParams.Builder(codeId)
                .setExpressHeight(container.getHeight())
                .setExpressWidth(container.getWidth())
                .setExpressAutoHeight()  // 设置动态高度
                .setExpressFullWidth()  // 设置全屏宽度
                .build();

        // Both the load and the rendering run inside this callback, so the container is changed
        // only after an ad has arrived.
        YdSDK.loadMixNative(mContext, adParams, new NativeLoadListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                ad.setNativeEventListener(new NativeEventListener() {

                    @Override
                    public void onAdImpressed(NativeAdView nativeAdView) {
                    }

                    @Override
                    public void onAdClicked(NativeAdView nativeAdView) {
                    }

                    @Override
                    public void onAdClose(NativeAdView nativeAdView) {
                        // Closing the ad clears the whole container, including any other views the
                        // caller placed in it.
                        container.removeAllViews();
                    }

                    @Override
                    public void onAdFailed(NativeAdView nativeAdView, YdError error) {
                        String.format(Locale.getDefault(),
                                "Event onAdFailed, code:%d,msg:%s", error.getCode(), error.getMsg());
                        // Display failures reach the same onError as load failures, so the
                        // listener cannot tell them apart.
                        onNativeExpressAdListener.onError(error.getMsg());
                    }

                    @Override
                    public void onAdVideoStart(NativeAdView adView) {
                    }

                    @Override
                    public void onAdVideoEnd(NativeAdView adView) {
                    }

                    @Override
                    public void onAdVideoProgress(NativeAdView adView, long progress) {
                    }
                });
                // 如果请求到了广告数据，则进行广告渲染
                container.removeAllViews();
                // Any earlier ad is cleared first, so the container holds exactly one wrapper
                // view.
                NativeAdView nativeAdView = new NativeAdView(mContext);
                // The wrapper matches the container, so its height follows the container's layout
                // rather than a value measured now.
                container.addView(nativeAdView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Only express ads are filled and rendered; for any other ad the wrapper added
                // above stays in the container empty.
                if (ad.isNativeExpress()) {
                    nativeAdView.addView(ad.getAdMaterial().getAdMediaView(), new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    ad.renderAdContainer(nativeAdView, null);
                    NativePrepareInfo prepareInfo = new NativePrepareInfo();
                    // The cast throws ClassCastException if the context passed in is not an
                    // Activity, and it only runs for express ads.
                    prepareInfo.setActivity((Activity) mContext);
                    ad.prepare(prepareInfo);
                }
            }

            @Override
            public void onAdFailed(YdError error) {
                // A load failure reaches onNativeExpressAdListener here; a display failure does so
                // through the ad's onAdFailed above.
                onNativeExpressAdListener.onError(error.getMsg());
            }
        });
    }


    /**
     * Destroys only the video in ydVideo, which is the one from the latest lanmelorRewardVideo
     * call.
     */
    public void onRewardVideoDestory() {
        if (ydVideo != null) {
            ydVideo.destroy();
        }
    }


    /**
     * Unlike onNativeExpress, the caller gives the width and height directly, and the request asks
     * for a single ad.
     */
    public void onTemplate(
            Context mContext, String codeId, final ViewGroup container,int width,int height, final OnNativeExpressAdListener onNativeExpressAdListener) {
        ydTemplate = new YdTemplate.Builder(mContext)
                .setKey(codeId)
                .setAdCount(1)
                .setWidth(width)
                .setHeight(height)
                // 模板加载回调
                .setTemplateListener(new AdViewTemplateListener() {
                    @Override
                    public void onReceived(List<View> views) {
                        // onLoad is reported even when the list is null or empty, and in that case
                        // the container is left unchanged.
                        onNativeExpressAdListener.onLoad();
                        // Only the first view is used, which matches the ad count of 1 set on the
                        // builder.
                        if (views != null && views.size() > 0) {
                            container.removeAllViews();
                            container.addView(views.get(0));
                        }
                    }

                    @Override
                    public void onAdFailed(YdError adError) {
                        new StringBuilder().append("onAdFailed: ")
                                .append(adError.getMsg());
                        onNativeExpressAdListener.onError(adError.getMsg());
                    }

                    @Override
                    public void onAdClick(int position, String s) {
                        new StringBuilder().append("onAdClick: ").append(position);
                        onNativeExpressAdListener.onClick();
                    }

                    @Override
                    public void onAdShow(int position) {
                        onNativeExpressAdListener.onShow();
                    }

                    @Override
                    public void onClosed(View view) {
                        onNativeExpressAdListener.onClose();
                    }
                })
                .build();
        ydTemplate.requestAD();
    }


    /**
     * 展示一个开屏广告
     *
     * @param mContext         activity
     * @param codeId           代码位ID
     * @param container        父布局
     * @param onSplashAdListener 回调接口
     */

    public void splash(
            final Context mContext, String codeId, final ViewGroup container, final OnSplashAdListener onSplashAdListener) {
        // Load and display are handled by two separate listeners, and both send their failures to
        // onSplashAdListener.onError.
        ydSpread = new YdSpread.Builder(mContext)
                .setKey(codeId)
                .setSpreadLoadListener(new SpreadLoadEventListener() {
                    @Override
                    public void onLoadFailed(YdError error) {
                        onSplashAdListener.onError(error.getMsg());
                    }

                    @Override
                    public void onADLoaded(SpreadLoadListener.SpreadAd spreadAd) {
                        // The listener gets a read-only view of the loaded ad (eCPM and readiness)
                        // before the ad is shown, but it cannot stop the show that follows.
                        onSplashAdListener.onLoad(new OnSplashAdListener.MgSplash() {
                            @Override
                            public int getEcpm() {
                                return spreadAd.getEcpm();
                            }

                            @Override
                            public boolean isAdReady() {
                                return spreadAd.isAdReady();
                            }
                        });
                        // The splash is shown as soon as it loads, so the container must already
                        // be attached when the load finishes.
                        spreadAd.show(container);
                    }
                })
                .setSpreadListener(new AdViewSpreadListener() {
                    // Display is not relayed, so OnSplashAdListener.onShow is never called from
                    // here.
                    @Override
                    public void onAdDisplay() {

                    }

                    @Override
                    public void onAdFailed(YdError adError) {
                        onSplashAdListener.onError(adError.getMsg());
                    }

                    @Override
                    public void onAdClick(String s) {
                        onSplashAdListener.onClick();
                    }

                    @Override
                    public void onAdClose() {
                        onSplashAdListener.onClose();
                    }
                })
                .build();
        ydSpread.requestSpread();
    }
}
