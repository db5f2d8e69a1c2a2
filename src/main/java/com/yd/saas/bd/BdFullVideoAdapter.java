/*
 * Adapts the Baidu full-screen video ad to the SDK's full-video adapter. For SDK bidding,
 * handleBiddingSource runs first: it creates the ad object and writes that object's bidding token
 * into adSource.buyer_id. handle() then loads the same object with the bid token, or builds a new
 * ad and loads it normally when no object exists or the source is not an SDK bid. The shared
 * listener turns ad callbacks into the base class's loaded, shown, clicked, closed and error
 * events, and for client-side bids it stores the ad's eCPM as the source price. biddingResult
 * reports the auction outcome to the ad object, and showRewardVideo plays it.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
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

@Advertiser(keyClass = {FullScreenVideoAd.class},value = 6)
@SPI({AdapterAPI.class,Bidding.class})
public class BdFullVideoAdapter extends AdViewFullVideoAdapter implements BiddingHandle, BiddingResult, AdValid, AdMaterial {

    // Holds the one ad object used by token fetch, loading, showing, validity checks and result
    // reporting; it is public, so other code can read or replace it.
    public FullScreenVideoAd mFullScreenVideoAd;
    private final static String TAG = CommConstant.getClassTag("BD",BdFullVideoAdapter.class);

    @Override
    public void handle(Activity activity) {
        // The ad manager is initialised with the source's app id on every load, before the ad
        // object is touched.
        BdAdManagerHolder.init(getContext(), getAdSource().app_id);
        // Only an SDK-bid source whose object was already made by handleBiddingSource loads with
        // the bid token; every other case, including an SDK-bid source with no object yet, builds
        // a fresh ad for the tag id and loads it normally.
        if (getAdSource().isSDKBidAd && mFullScreenVideoAd != null) {
            mFullScreenVideoAd.loadBiddingAd(getAdSource().token);
        }else {
            mFullScreenVideoAd = new FullScreenVideoAd(activity, getAdSource().tagid, mListener,false);
            mFullScreenVideoAd.load();
        }
        LogcatUtil.d("YdSDK-BD-FullVideo", "load");
    }

    @Override
    public void handleBiddingSource(Context activity, AdSource adSource) {
        // The ad object is created early so its bidding token can go out in buyer_id; handle()
        // later reuses this same object.
        mFullScreenVideoAd = new FullScreenVideoAd(activity, adSource.tagid, mListener,false);
        adSource.buyer_id = mFullScreenVideoAd.getBiddingToken();
    }

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its ad object through destroy; only an uncached one drops the
        // reference.
        if (mFullScreenVideoAd!=null && !isCache()){
            mFullScreenVideoAd = null;
        }
    }

    // Listener given to every ad object this adapter creates; it forwards SDK callbacks to the
    // base-class events.
    private final FullScreenVideoAd.FullScreenVideoAdListener mListener = new FullScreenVideoAd.FullScreenVideoAdListener() {
        @Override
        public void onAdClick() {
            LogcatUtil.d("YdSDK-BD-FullVideo", "onAdClicked");
            onClickedEvent();
        }

        @Override
        public void onAdClose(float finalProgress) {
            LogcatUtil.d("YdSDK-BD-FullVideo", "onPageDismiss");
            onClosedEvent();
        }

        @Override
        public void onAdFailed(String message) {
            // Failures arrive only as a message, so they are wrapped with a fixed error code.
            disposeError(new YdError(20412,message));
        }

        @Override
        public void onAdLoaded() {
            // A load callback that arrives after destroy cleared the field is ignored, so no
            // loaded event fires then.
            if (mFullScreenVideoAd != null) {
                if(getAdSource().isC2SBidAd) {
                    try {
                        // For client-side bidding the price comes from the ad's eCPM level string;
                        // a non-numeric value is logged, the price is left unchanged, and the
                        // loaded event still fires.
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

        // Skip, completion and download callbacks do nothing; only load, failure, show, click and
        // close reach the base class.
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
    public void biddingResult(boolean isSuccess, int second_price, int first_price, int failLevel) {
        // Runs only for client-side bids with a live ad object. Fail levels map to adn codes, and
        // any unlisted level gives 10: for example failLevel 4 gives 8, and failLevel 5 falls
        // through to 10.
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
            // A win reports the first price as ecpm; a loss reports the second price with reason
            // 203. Both stamp ad_time in whole seconds, so 12345 ms becomes 12.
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
        // Passes the ad object and three name strings to the holder's parser; the result may be
        // null.
        return BdAdManagerHolder.parseAdMaterialData(mFullScreenVideoAd,"mAdProd","y","ah");
    }

    @Override
    public boolean isValid() {
        // Valid only when an ad object exists and reports itself ready, so an adapter whose object
        // was dropped by destroy is invalid.
        return mFullScreenVideoAd != null && mFullScreenVideoAd.isReady();
    }


    @Override
    public void showRewardVideo() {
        // The base show runs first; with no ad object nothing plays and a failure with code 20407
        // is raised instead.
        super.showRewardVideo();
        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd.show();
        }else {
            onAdFailed(new YdError(20407, "baidu:暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }
}
