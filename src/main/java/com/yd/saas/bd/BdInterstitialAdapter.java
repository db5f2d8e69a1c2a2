/*
 * Adapts Baidu interstitial ads, choosing between two ad kinds by isFullScreenInterstitial(): a
 * full-screen video ad when it is true, an express interstitial ad otherwise. Both paths follow
 * the same flow. handleBiddingSource creates the chosen ad object and writes its bidding token
 * into adSource.buyer_id. handle() loads that object with the bid token or loads a new one
 * normally, and listeners map SDK callbacks to the base class's loaded, shown, clicked, closed and
 * error events. The two ad objects are fields shared by every method, so the mode must read the
 * same across bidding, loading, showing and validity checks. biddingResult reports the auction
 * outcome to each object that exists.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.bidding.Bidding;
import com.yd.saas.base.bidding.BiddingHandle;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.base.interfaces.AdValid;
import com.yd.saas.bd.config.BdAdManagerHolder;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

import java.util.LinkedHashMap;

@Advertiser(keyClass = {ExpressInterstitialAd.class},value = 6)
@SPI({AdapterAPI.class,Bidding.class})
public class BdInterstitialAdapter extends AdViewInterstitialAdapter implements BiddingHandle, BiddingResult, AdValid, AdMaterial {
    // Express interstitial ad used when the source is not full-screen; it is created in
    // handleBiddingSource or handle().
    private ExpressInterstitialAd iad;
    private final static String TAG = CommConstant.getClassTag("BD",BdInterstitialAdapter.class);

    @Override
    public void handle(Activity activity) {
        BdAdManagerHolder.init(getContext(), getAdSource().app_id);
        // Full-screen mode uses the same load rule as the full-video adapter: a bid-token load
        // only when an SDK-bid source already has its object.
        if (isFullScreenInterstitial()){
            if (getAdSource().isSDKBidAd && mFullScreenVideoAd != null) {
                mFullScreenVideoAd.loadBiddingAd(getAdSource().token);
            }else {
                mFullScreenVideoAd = new FullScreenVideoAd(activity, getAdSource().tagid, mListener,false);
                mFullScreenVideoAd.load();
            }
            LogcatUtil.d("YdSDK-BD-FullVideo", "load");
        }else {
            // A new express ad is built unless an SDK-bid source already holds the object that
            // issued its token, so the token load reaches that same object.
            if (!getAdSource().isSDKBidAd || iad == null) {
                iad = new ExpressInterstitialAd(activity, getAdSource().tagid);
            }

            // A fresh listener is set on every load; it captures this call's activity, which the
            // click handler passes on to the re-request check.
            iad.setLoadListener(new ExpressInterstitialListener() {
                @Override
                public void onADLoaded() {
                    //广告加载完成
                    if (getAdSource().isC2SBidAd && iad!=null) {
                        // For client-side bids the price is parsed from the eCPM level; a
                        // non-numeric level leaves the price unchanged, but the loaded event still
                        // fires.
                        try {
                            getAdSource().price = Integer.parseInt(iad.getECPMLevel());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    onLoadedEvent();
                }

                @Override
                public void onAdCacheSuccess() {
                    //广告所需资源文件缓存成功
                }

                @Override
                public void onAdCacheFailed() {
                    //广告所需资源文件缓存失败
                }

                @Override
                public void onNoAd(int i, String s) {
                    // No-fill folds the numeric code and the message into one string, so code 3
                    // with message "none" gives "3none".
                    disposeError(new YdError(20412, i+s));
                }

                @Override
                public void onAdFailed(int errorCode, String errorMessage) {
                    disposeError(new YdError(20412, errorMessage));
                }

                @Override
                public void onADExposed() {
                    //广告曝光
                    onShowEvent();
                }

                @Override
                public void onAdClick() {
                    //广告点击
                    onClickedEvent();
                    // The re-request check runs after the click event and uses the activity
                    // captured when the ad was loaded.
                    checkReRequest(activity);
                }

                @Override
                public void onAdClose() {
                    onClosedEvent();
                }

                @Override
                public void onLpClosed() {
                    //落地页关闭
                }

                @Override
                public void onVideoDownloadSuccess() {
                    //视频下载完成
                }

                @Override
                public void onVideoDownloadFailed() {
                    //视频下载失败
                }

                // An exposure failure goes through the adapter's onAdFailed rather than
                // disposeError, which the load failures above use.
                @Override
                public void onADExposureFailed() {
                    //广告曝光异常回调
                    BdInterstitialAdapter.this.onAdFailed(new YdError(20412, "Baidu AD Exposure Failed"));
                }
            });
            // SDK-bid sources load with their token; all others use a plain load.
            if (getAdSource().isSDKBidAd){
                iad.loadBiddingAd(getAdSource().token);
            }else {
                iad.load();
            }

        }
    }

    @Override
    public void handleBiddingSource(Context activity, AdSource adSource) {
        if (isFullScreenInterstitial()) {
            // Only the ad kind for the current mode is created, and its token becomes buyer_id.
            mFullScreenVideoAd = new FullScreenVideoAd(activity, adSource.tagid, mListener,false);
            adSource.buyer_id = mFullScreenVideoAd.getBiddingToken();
        }else {
            iad = new ExpressInterstitialAd(activity, adSource.tagid);
            adSource.buyer_id = iad.getBiddingToken();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // An uncached adapter destroys the express ad and drops both references; a cached adapter
        // keeps both.
        if (iad != null && !isCache()) {
            iad.destroy();
            iad = null;
        }
        if (mFullScreenVideoAd!=null && !isCache()){
            mFullScreenVideoAd = null;
        }
    }

    // Full-screen video ad used when isFullScreenInterstitial() is true; it is public and declared
    // next to its listener.
    public FullScreenVideoAd mFullScreenVideoAd;
    // This listener matches the full-video adapter's, except that a click also calls
    // checkReRequest with getActivityOrNull(), which may be null.
    private final FullScreenVideoAd.FullScreenVideoAdListener mListener = new FullScreenVideoAd.FullScreenVideoAdListener() {
        @Override
        public void onAdClick() {
            LogcatUtil.d("YdSDK-BD-FullVideo", "onAdClicked");
            onClickedEvent();
            checkReRequest(getActivityOrNull());
        }

        @Override
        public void onAdClose(float finalProgress) {
            LogcatUtil.d("YdSDK-BD-FullVideo", "onPageDismiss");
            onClosedEvent();
        }

        @Override
        public void onAdFailed(String message) {
            disposeError(new YdError(20412,message));
        }

        @Override
        public void onAdLoaded() {
            // A load callback after destroy cleared the field fires no loaded event.
            if (mFullScreenVideoAd != null) {
                if(getAdSource().isC2SBidAd) {
                    try {
                        getAdSource().price = Integer.parseInt(mFullScreenVideoAd.getECPMLevel());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                onLoadedEvent();
            }
        }


        @Override
        public void onAdShow() {
            LogcatUtil.d("YdSDK-BD-FullVideo", "onVideoPlayStart");
            onShowEvent();
        }

        // Skip, completion and download callbacks do nothing.
        @Override
        public void onAdSkip(float finalProgress) {
        }

        @Override
        public void playCompletion() {
        }

        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }
    };

    @Override
    public void showInterstitial(Activity activity) {
        // Shows the object for the current mode; if that object is null, nothing is shown and no
        // error is raised.
        if (isFullScreenInterstitial()) {
            if (mFullScreenVideoAd != null) {
                mFullScreenVideoAd.show();
            }
        }else {
            if (iad != null) {
                iad.show(activity);
            }
        }
    }

    @Override
    public void biddingResult(boolean isSuccess, int second_price, int first_price, int failLevel) {

        // Each existing ad object gets its own report, so if both were created, both are told the
        // result. Fail levels map to adn codes, with 10 for any unlisted level: 21 gives 6, while
        // 5 gives 10.
        if (getAdSource().isC2SBidAd && iad!=null) {
            // map the fail level to the adn code reported to Baidu
            int adnType = 10;
            switch (failLevel){
                case 1:
                    adnType = 1;
                    break;
                case 2:
                    adnType = 2;
                    break;
                case 3:
                    adnType = 3;
                    break;
                case 4:
                    adnType = 8;
                    break;
                case 6:
                    adnType = 9;
                    break;
                case 7:
                    adnType = 4;
                    break;
                case 9:
                    adnType = 5;
                    break;
                case 21:
                    adnType = 6;
                    break;
            }
            // Wins send the first price; losses send the second price plus reason 203. In both
            // cases ad_time is the current time in whole seconds.
            if (isSuccess){
                LinkedHashMap<String,Object> map=new LinkedHashMap<>();
                map.put("ecpm",first_price);
                map.put("adn",adnType);
                map.put("ad_time",System.currentTimeMillis() / 1000);//广告时间
                map.put("bid_t",3);  //固定为3
                iad.biddingSuccess(map, (i, s, o) -> LogcatUtil.d(TAG,"onBiddingResult:"  + s));
            }else{
                LinkedHashMap<String,Object> map=new LinkedHashMap<>();
                map.put("ecpm",second_price);
                map.put("adn",adnType);
                map.put("ad_time",System.currentTimeMillis() / 1000);
                map.put("bid_t",3);
                map.put("reason","203");
                iad.biddingFail(map, (i, s, o) -> LogcatUtil.d(TAG,"onBiddingResult:"  + s));
            }
        }
        // The same mapping and report go to the full-screen ad whenever it exists, independent of
        // the express report above.
        if (getAdSource().isC2SBidAd && mFullScreenVideoAd!=null) {
            // map the fail level to the adn code reported to Baidu
            int adnType = 10;
            switch (failLevel){
                case 1:
                    adnType = 1;
                    break;
                case 2:
                    adnType = 2;
                    break;
                case 3:
                    adnType = 3;
                    break;
                case 4:
                    adnType = 8;
                    break;
                case 6:
                    adnType = 9;
                    break;
                case 7:
                    adnType = 4;
                    break;
                case 9:
                    adnType = 5;
                    break;
                case 21:
                    adnType = 6;
                    break;
            }
            if (isSuccess){
                LinkedHashMap<String,Object> map=new LinkedHashMap<>();
                map.put("ecpm",first_price);
                map.put("adn",adnType);
                map.put("ad_time",System.currentTimeMillis() / 1000);//广告时间
                map.put("bid_t",3);  //固定为3
                mFullScreenVideoAd.biddingSuccess(map, (i, s, o) -> LogcatUtil.d(TAG,"onBiddingResult:"  + s));
            }else{
                LinkedHashMap<String,Object> map=new LinkedHashMap<>();
                map.put("ecpm",second_price);
                map.put("adn",adnType);
                map.put("ad_time",System.currentTimeMillis() / 1000);
                map.put("bid_t",3);
                map.put("reason","203");
                mFullScreenVideoAd.biddingFail(map, (i, s, o) -> LogcatUtil.d(TAG,"onBiddingResult:"  + s));
            }
        }
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        // Parses material from the express ad object with three name strings; the result may be
        // null.
        return BdAdManagerHolder.parseAdMaterialData(iad,"mNativeInterstitialAdProd","A","ah");
    }

    @Override
    public boolean isValid() {
        // Validity follows the mode: the chosen ad object must exist and report itself ready.
        return isFullScreenInterstitial() ? (mFullScreenVideoAd != null && mFullScreenVideoAd.isReady()):(iad != null && iad.isReady());
    }
}
