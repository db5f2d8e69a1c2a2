/*
 * Wraps the WindMill ad SDK behind one lazily created singleton. init configures the shared SDK
 * and starts it with an app id. Each ad method then builds an SDK ad object for a placement code,
 * forwards the SDK callbacks to the caller's listener, and shows the ad itself once loading
 * succeeds. Splash, interstitial, reward and banner requests keep their latest ad in an instance
 * field. Interstitial, reward and banner clear that field on failure or close, and while the
 * reward field is set it blocks new reward requests. Native feed and draw-video requests keep no
 * field; they wire the first returned item and render it, and draw videos are rendered on the main
 * thread through a shared Handler.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmebex.bidding.listener.OnBannerAdListener;
import com.pelmebex.bidding.listener.OnDrawVideoListener;
import com.pelmebex.bidding.listener.OnInterstitialAdListener;
import com.pelmebex.bidding.listener.OnNativeExpressAdListener;
import com.pelmebex.bidding.listener.OnRewardVideoListener;
import com.pelmebex.bidding.listener.OnSplashAdListener;
import com.pelmebex.imageloader.core.ImageLoader;
import com.pelmebex.imageloader.core.ImageLoaderConfiguration;
import com.lanmelor.main.LanmeLorInit;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillConsentStatus;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillUserAgeStatus;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManGoMobi {

    /**
     * Private, so instances come only from getInstance.
     */
    private ManGoMobi() {
    }
    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check of getInstance
     * also sees a fully constructed object.
     */
    private static volatile ManGoMobi mInstance;

    private static final String TAG = "ManGoMobi";

    /** 开屏广告. */
    private WMSplashAd mSplashAd;
    /** 激励视频. */
    private WMRewardAd mRewardVideoAD;
    /** 插屏广告. */
    private WMInterstitialAd mInterstitialAD;
    /** banner 广告. */
    private WMBannerView mBannerView;

    /**
     * Double-checked locking: once the instance exists, the first null check skips the lock. The
     * second check, inside the class lock, stops two threads that both saw null from each building
     * an instance. The Handler field is created along with the instance and is bound to the main
     * looper, whichever thread makes the first call.
     */
    public static ManGoMobi getInstance() {
        if (mInstance == null) {
            synchronized (ManGoMobi.class) {
                if (mInstance == null) {
                    mInstance = new ManGoMobi();
                }
            }
        }
        return mInstance;
    }


    private static HashMap<String,String> poses;


    /**
     * sdk 初始化. 必须要在使用广告 前 调用
     *
     * @param context        上下文. 尽量使用 Application
     * @param code           平台 appId
     * @param ischeck 是否开启个性化广告
     */
    public void init(Context context, String code, boolean ischeck) {
        // The image loader singleton gets a default configuration built from the context,
        // alongside the ad SDK setup.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        // Age, the adult flag, debug output and the age-restriction status are fixed values. Only
        // personalization and GDPR consent follow ischeck: true turns personalized ads on with
        // ACCEPT, and false turns them off with DENIED.
        WindMillAd.sharedAds().setUserAge(18);

        WindMillAd.sharedAds().setAdult(true);

        WindMillAd.sharedAds().setDebugEnable(true);
        WindMillAd.sharedAds().setPersonalizedAdvertisingOn(ischeck);
        WindMillAd.sharedAds().setUserGDPRConsentStatus(ischeck ? WindMillConsentStatus.ACCEPT : WindMillConsentStatus.DENIED);
        WindMillAd.sharedAds().setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO);
        // For location access the custom controller falls back to the SDK default by calling
        // super. Wi-Fi state access is always reported as not allowed.
        WMCustomController mediaSetting = new WMCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return super.isCanUseLocation();
            }
            @Override
            public boolean isCanUseWifiState() {
                return false;
            };
        };

        WMAdConfig wmAdConfig = new WMAdConfig.Builder()
                .customController(mediaSetting)
                .build();
        // Every setting above is applied to the shared SDK object before startWithAppId runs with
        // the app id from code and the config that carries the controller.
        WindMillAd.sharedAds().startWithAppId(context, code,wmAdConfig);

        String sdkVersion = WindMillAd.getVersion();

    }

    /**
     * 开屏广告. 加载成功后展示在容器中
     *
     * @param mActivity       Activity
     * @param mContainer      开屏广告View 展示容器
     * @param code  ManGoPlacement 后台广告Id
     * @param listener        监听
     */
    public void splashAd(Activity mActivity , ViewGroup mContainer, String code, OnSplashAdListener listener){
        // A one-element holder is needed because the listener is built inside the WMSplashAd
        // constructor call, before mSplashAd is assigned. The success callback reaches the ad
        // through the holder, which is filled just before loading starts.
        final WMSplashAd[] splashHolder = new WMSplashAd[1];
        mSplashAd = new WMSplashAd(mActivity, new WMSplashAdRequest(code, null, null), new WMSplashAdListener() {
            @Override
            public void onSplashAdSuccessLoad(String s) {
                if (listener != null){
                    listener.onLoad();
                }
                // The splash is shown here, into the caller's container, when loading succeeds.
                // loadAdOnly loads without showing, so without this call the splash would never
                // appear.
                splashHolder[0].showAd(mContainer);
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                if (listener != null){
                    listener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                if (listener != null){
                    listener.onShow();
                }
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                if (listener != null){
                    listener.onClick();
                }
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                if (listener != null){
                    listener.onClose();
                }
            }
        });
        // Filled before loadAdOnly, so the holder already holds the ad when any load callback
        // runs.
        splashHolder[0] = mSplashAd;
        mSplashAd.loadAdOnly();
    }

    /**
     * 插屏广告.
     *
     * @param mActivity Activity
     * @param code  后台广告位 Id
     * @param listener  监听
     */
    public void interstitialAd(Activity mActivity,String code, OnInterstitialAdListener listener){
        // Each call replaces any earlier interstitial reference, and its callbacks then act on
        // their own ad.
        final WMInterstitialAd currentAd = mInterstitialAD = new WMInterstitialAd(mActivity, new WMInterstitialAdRequest(code, null, null));
        mInterstitialAD.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                if (listener != null){
                    listener.onShow();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                if (listener != null){
                    listener.onPlayFinished();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                if (listener != null){
                    listener.onError(windMillError.getMessage());
                }
                // The field is cleared only when it still refers to this call's ad, so an older
                // interstitial's callbacks cannot wipe a newer request's reference. Example: call
                // A, then call B; if A errors or closes after B has started, mInterstitialAD
                // points to B, the check fails and B stays.
                if (mInterstitialAD == currentAd) mInterstitialAD = null;
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                if (listener != null){
                    listener.onLoad();
                }
                // Shows currentAd rather than the field, so if another call has replaced
                // mInterstitialAD in the meantime, this call still shows its own loaded ad.
                currentAd.show(mActivity,null);
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String s) {
                if (listener != null){
                    listener.onError(windMillError.getMessage());
                }
                if (mInterstitialAD == currentAd) mInterstitialAD = null;
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                if (listener != null){
                    listener.onClose();
                }
                if (mInterstitialAD == currentAd) mInterstitialAD = null;
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                if (listener != null){
                    listener.onClick();
                }
            }
        });
        // Loading starts only after the listener is attached, so every load result reaches it.
        mInterstitialAD.loadAd();
    }


    /**
     * 原生广告 信息流 广告.
     * @param mActivity Activity
     * @param code 后台广告位 Id
     * @param listener 监听
     */
    public void nativeExpressAd(Activity mActivity,String code,int width,int height,int adCount, OnNativeExpressAdListener listener){
        // Width and height reach the SDK through the extras map under its size keys. adCount is
        // passed to the request, but only the first returned item is wired below.
        Map extras = new HashMap();

        extras.put("ad_key_width", width);

        extras.put("ad_key_height", height);
        final WMNativeAd nativeExpressAD = new WMNativeAd(mActivity, new WMNativeAdRequest(code, null, adCount, extras));

        nativeExpressAD.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String s) {
                if (listener != null){
                    listener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onFeedAdLoad(String s) {
                if (listener != null){
                    listener.onLoad();
                }
                List<WMNativeAdData> nativeADDataList = nativeExpressAD.getNativeADDataList();
                // For an empty list, onLoad has already fired, but no item gets listeners or a
                // render call, so no show or render callback follows.
                if(nativeADDataList.isEmpty()) return;
                final WMNativeAdData item = nativeADDataList.get(0);
                // The render outcome comes back through this interaction listener:
                // onADRenderSuccess hands the rendered view to the caller, and onADError is
                // reported as onRenderFail.
                item.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                    @Override
                    public void onADExposed(AdInfo adInfo) {
                        if (listener != null){
                            listener.onShow();
                        }
                    }
                    @Override
                    public void onADRenderSuccess(AdInfo adInfo, View view, float px, float py) {
                        if (listener != null){
                            listener.onRenderSuccess(view);
                        }
                    }
                    @Override
                    public void onADError(AdInfo adInfo, WindMillError error) {
                        if (listener != null){
                            listener.onRenderFail();
                        }
                    }
                    @Override
                    public void onADClicked(AdInfo adInfo) {
                        if (listener != null){
                            listener.onClick();
                        }
                    }
                });
                // 监听视频播放的情况

                int adPatternType = item.getAdPatternType();
                // A media listener is attached only when the pattern type equals 4. The only event
                // it forwards is video completion, reported as onPlayFinished.
                if(adPatternType == 4) {
                    item.setMediaListener(new WMNativeAdData.NativeADMediaListener(){
                        @Override
                        public void onVideoCompleted() {
                            if (listener != null){
                                listener.onPlayFinished();
                            }
                        }
                        @Override
                        public void onVideoStart() {
                        }
                        @Override
                        public void onVideoPause() {
                        }
                        @Override
                        public void onVideoError(WindMillError error) {
                        }
                        @Override
                        public void onVideoLoad() {
                        }
                        @Override
                        public void onVideoResume() {
                        }
                    });
                }
                // When a dislike option is selected, the caller gets onClose first. The express
                // view is then detached from its parent, but only if that parent is a ViewGroup; a
                // view that was never added is left alone.
                item.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }
                    // 通知容器广告已经移除
                    @Override
                    public void onSelected(int positon, String value, boolean enforce) {
                        View expressAdView = item.getExpressAdView();
                        if (listener != null){
                            listener.onClose();
                        }
                        if (expressAdView != null && expressAdView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) expressAdView.getParent()).removeView(expressAdView);
                        }
                    }

                    // 通知容器广告被取消移除
                    @Override
                    public void onCancel() { }
                });
                // 这里判断是否是模板广告，如果是需要调用该方法render,
                if(item.isExpressAd()){
                    // Only express items are rendered here. A non-express item gets its listeners
                    // but no render call, and can be assembled with nativeExpressAdRender.
                    item.render();
                }
            }

        });
    }





    /**
     * 原生 --- 信息流 广告渲染. <br/>
     *
     * NativeAdDemoRender 中配置广告标签展示 View中
     * @param activity  Activity 类
     * @param item   WMNativeAdData 数据从信息流广告中获得
     * @param listener 自渲染组装完成后回调 onRenderSuccess
     */
    public void nativeExpressAdRender(Activity activity, Object item, OnNativeExpressAdListener listener) {
        // Any object that is not a WMNativeAdData is ignored, with no callback.
        if (item instanceof WMNativeAdData){
            WMNativeAdData ad = (WMNativeAdData) item;
            if (ad.isExpressAd()){
                // Express items are only rendered again, and the listener passed in is not called
                // on this branch. The result reaches whatever interaction listener the item
                // already has, such as the one nativeExpressAd sets.
                ad.render();
            }else {
                // Self-render path: the ad is connected into a new container, with
                // NativeAdDemoRender supplying the layout.
                final WMNativeAdContainer windContainer = new WMNativeAdContainer(activity);
                // 组装自渲染布局
                ad.connectAdToView(activity, windContainer, new NativeAdDemoRender());
                // 设置 dislike
                ad.setDislikeInteractionCallback(activity, new WMNativeAdData.DislikeInteractionCallback() {
                    // 广告显示
                    @Override
                    public void onShow() {
                    }
                    // 通知容器广告已经移除
                    @Override
                    public void onSelected(int positon, String value, boolean enforce) {
                        // A dislike selection removes the whole container from its parent, if it
                        // has been added to a ViewGroup.
                        if (windContainer.getParent() instanceof ViewGroup) {
                            ((ViewGroup) windContainer.getParent()).removeView(windContainer);
                        }
                    }
                    // 通知容器广告被取消移除
                    @Override
                    public void onCancel() { }
                });
                // 组装完成回调
                if (listener != null){
                    // Called right after assembly, before the container is attached anywhere; the
                    // caller receives the container and places it in its own layout.
                    listener.onRenderSuccess(windContainer);
                }
            }
        }

    }


    /**
     * 激励视频 广告.
     * {@link #rewardVideo(Activity, String, String, String, Map, OnRewardVideoListener)}
     * @param mActivity   Activity
     * @param code  后台广告位 Id
     * @param listener  监听
     */
    public void rewardVideo(Activity mActivity,String code, OnRewardVideoListener listener){
        // Delegates with no user id, scene or extra data, so the request carries an empty
        // parameter map.
        rewardVideo(mActivity,code,null,null,null,listener);
    }


    /**
     * 激励视频 广告. 已有激励视频在加载或展示时不再请求
     * {@link #rewardVideo(Activity, String, OnRewardVideoListener)}
     * @param mActivity   Activity
     * @param code  后台广告位 Id
     * @param listener  监听
     * @param userId  自定义userId
     * @param scene  场景(未使用)
     * @param customdata  其他信息(未使用)
     */
    public void rewardVideo(final Activity mActivity, String code, String userId, String scene , Map<String, String> customdata, final OnRewardVideoListener listener){
        // Allows one reward video at a time: while the field holds an ad, the call returns at once
        // without any listener callback. The field is cleared only in the play-error, load-error
        // and closed callbacks, so a new request gets through only after one of those has run.
        synchronized (ManGoMobi.class){
            if (mRewardVideoAD != null){
                return;
            }
        }
        // The request time is printed to standard output in yyyy-MM-dd HH:mm:ss format; it does
        // not feed into the ad request.
        long sss = System.currentTimeMillis();

// 创建一个Date对象，其值为指定的时间戳
        Date subDate = new Date(sss);

// 定义一个日期格式化器
        SimpleDateFormat sdfi = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate1 = sdfi.format(subDate);
        System.out.println("rewardVideo-----Formatted Date: " + formattedDate1);
        Map param = new HashMap();
        // The user id goes into the request itself and, when non-null, into the parameter map
        // under user_id. A null id leaves the map empty.
        if (userId != null){
            param.put("user_id", userId);
        }

        mRewardVideoAD = new WMRewardAd(mActivity, new WMRewardAdRequest(code, userId, param));
        mRewardVideoAD.setRewardedAdListener(new WMRewardAdListener() {

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                // The play start time is printed the same way before onShow is forwarded.
                long nqw = System.currentTimeMillis();
                long sub = (nqw / sss);
                long ss = System.currentTimeMillis();

// 创建一个Date对象，其值为指定的时间戳
                Date subDate = new Date(ss);

// 定义一个日期格式化器
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate = sdf.format(subDate);
                System.out.println("rewardVideo-----onVideoAdPlayStart: " + formattedDate);
                if (listener != null){

                    listener.onShow();
                }

            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                if (listener != null) {

                    listener.onPlayFinished();
                }
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String s) {
                if (listener != null) {
                    listener.onError(windMillError.getMessage());
                }
                // Clearing the field lets the next rewardVideo call through its guard.
                mRewardVideoAD = null;
            }

            @Override
            public void onVideoAdLoadSuccess(String s) {
                if (listener != null) {
                    listener.onLoad();
                }
                long ssss =  System.currentTimeMillis();
                Date sub = new Date(ssss);

// 定义一个日期格式化器
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate2 = sdf.format(sub);
                System.out.println("rewardVideo-----onVideoAdLoadSuccess: " + formattedDate2);


                // Shows the ad held in mRewardVideoAD into the given activity as soon as it loads,
                // with no separate show call needed from the caller.
                mRewardVideoAD.show(mActivity,null);
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String s) {
                if (listener != null) {

                    listener.onError(windMillError.getMessage());
                }
                // A load error also clears the field, so a failed request does not block later
                // ones.
                mRewardVideoAD = null;
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                if (listener != null) {

                    listener.onClose();
                }
                mRewardVideoAD = null;
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
                // This if has no braces and covers the whole try. The reward amount is the ad's
                // eCPM string parsed as an int, so "35" gives onReward(35). A value that parseInt
                // rejects, such as "12.5" or null, throws, and the catch reports 100 instead.
                if (listener != null)
                    try {
                        int ecpm = Integer.parseInt(adInfo.geteCPM());
                        listener.onReward(Integer.parseInt(adInfo.geteCPM()));

                    }catch (Exception e){
                        // eCPM 无法解析时使用默认奖励值
                        listener.onReward(100);

                    }
            }
        });
        mRewardVideoAD.loadAd();
    }




    /**
     * SDK 是否已初始化
     * @return 已初始化时为 true
     */
    public boolean isInit(){
        // Delegates to the shared SDK object's own init state rather than keeping a flag here.
        return WindMillAd.sharedAds().isInit();
    }

    public String sdkVersion(){
        // Returns a fixed string held here, not the SDK version that WindMillAd.getVersion
        // reports.
        return "1.1.24";
    }


    /**
     * 是否输出平台日志
     * @param b true 输出
     */
    public void setENABLE_LOGCAT(boolean b) {

        // This switches logging for the LanmeLorInit component only; the ad SDK debug flag is set in
        // init.
        LanmeLorInit.getInstance().setENABLE_LOGCAT(b);
    }





    public void bannerAd(Activity mActivity, String code, OnBannerAdListener listener){
        // The field and a local both point to the new view. Callbacks compare the field against
        // the local, so an older banner's error or close cannot clear a newer one's field, and
        // they pass the local view to the listener.
        final WMBannerView bannerView = mBannerView = new WMBannerView(mActivity);
        mBannerView.setAdListener(new WMBannerAdListener() {
            @Override
            public void onAdLoadSuccess(String s) {
                if (listener != null){
                    listener.onLoad();
                }
            }

            @Override
            public void onAdLoadError(WindMillError windMillError, String s) {
                // The field is cleared before the error reaches the listener.
                if (mBannerView == bannerView) mBannerView = null;
                if (listener != null){
                    listener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                if (listener != null){
                    listener.onShow(bannerView);
                }
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (listener != null){
                    listener.onClose(bannerView);
                }
                if (mBannerView == bannerView) mBannerView = null;
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                if (listener != null){
                    listener.onClick(bannerView);
                }
            }

            // Auto-refresh success and failure are not forwarded to the listener.
            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {

            }

            @Override
            public void onAdAutoRefreshFail(WindMillError windMillError, String s) {

            }
        });
        // The caller gets the view before loading starts, so it can place the view in its layout
        // ahead of the load; onShow later hands back the same view.
        if (listener != null){
            listener.onViewCreated(mBannerView);
        }
        mBannerView.setAutoAnimation(true);
        mBannerView.loadAd(new WMBannerAdRequest(code,null,null));



    }




    /**
     * A main-looper handler that adds no message handling of its own. nativeDrawVideo posts its
     * render work through it so that part runs on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The listener must be non-null: unlike the other methods, every callback here calls it
     * without a null check.
     */
    public void nativeDrawVideo(Context mContext, String mCode, final OnDrawVideoListener onDrawVideoListener) {
        Map extras = new HashMap();
        // The request asks for exactly one item, with 0 passed under the height key.
        extras.put("ad_key_height", 0);
        final WMNativeAd nativeAd = new WMNativeAd(mContext, new WMNativeAdRequest(mCode, null, 1, extras));
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String s) {
                onDrawVideoListener.onADError();
            }

            @Override
            public void onFeedAdLoad(String s) {
                // 在主线程中渲染广告
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<WMNativeAdData> nativeADDataList = nativeAd.getNativeADDataList();
                        // A null or empty list, or a first item that is not a draw ad, ends with
                        // no callback at all.
                        if (nativeADDataList != null && !nativeADDataList.isEmpty()) {
                            final WMNativeAdData nativeData = nativeADDataList.get(0);
                            if (nativeData.isNativeDrawAd()) {
                                nativeData.render();
                                // The view is read straight after render is called. A null view is
                                // reported through onVideoError with a fixed message.
                                View expressAdView = nativeData.getExpressAdView();
                                if (expressAdView != null) {
                                    onDrawVideoListener.onADRenderSuccess(expressAdView);
                                }else{
                                    onDrawVideoListener.onVideoError("视频View 为 空");
                                }
                                // 关于广告，可以在这里监听广告曝光、广告点击、监听视频播放的情况等
                                nativeData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                                    @Override
                                    public void onADExposed(AdInfo adInfo) {
                                        onDrawVideoListener.onADExposed();
                                    }
                                    @Override
                                    public void onADRenderSuccess(AdInfo adInfo, View view, float px, float py) {
                                    }
                                    @Override
                                    public void onADError(AdInfo adInfo, WindMillError error) {
                                        onDrawVideoListener.onADError();
                                    }

                                    @Override
                                    public void onADClicked(AdInfo adInfo) {
                                        onDrawVideoListener.onADClicked();
                                    }
                                });
                                // 视频播放状态监听
                                nativeData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                                    @Override
                                    public void onVideoError(WindMillError error) {
                                        onDrawVideoListener.onVideoError(error.getMessage());
                                    }
                                    @Override
                                    public void onVideoLoad() {
                                        onDrawVideoListener.onVideoLoad();
                                    }
                                    @Override
                                    public void onVideoStart() {
                                        onDrawVideoListener.onVideoStart();
                                    }
                                    @Override
                                    public void onVideoPause() {
                                        onDrawVideoListener.onVideoPause();
                                    }
                                    @Override
                                    public void onVideoResume() {
                                        onDrawVideoListener.onVideoResume();
                                    }
                                    @Override
                                    public void onVideoCompleted() {
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }


}
