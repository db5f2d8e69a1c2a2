/*
 * Adapts the SDK's RewardVideoAd to the framework's video adapter. handle loads an ad, or for
 * SDK-side bidding loads the bid token into the ad that handleBiddingSource created earlier. The
 * shared listener turns SDK callbacks into the base class's show, click, close, reward,
 * completion, load and error events, and showRewardVideo plays the loaded ad. For client-side
 * bidding, the load callback copies the ad's eCPM into the AdSource price, and biddingResult later
 * reports the win or loss back to the same ad object. Every path shares the single mRewardVideoAd
 * field, so for SDK-bid sources handleBiddingSource must run before handle.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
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

@Advertiser(keyClass = RewardVideoAd.class, value = 6)
@SPI({AdapterAPI.class, Bidding.class})
public class BdVideoAdapter extends AdViewVideoAdapter implements BiddingHandle, BiddingResult, AdValid, AdMaterial {
    private static final String TAG = CommConstant.getClassTag("BD", BdVideoAdapter.class);

    // The one ad instance used by loading, showing, validity checks, material parsing and bid
    // reporting; it is created either in handleBiddingSource or in handle.
    private RewardVideoAd mRewardVideoAd;

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its ad object across destroy; only a non-cached one drops the
        // reference.
        if (!isCache()) {
            if (mRewardVideoAd != null) {
                mRewardVideoAd = null;
            }
        }
    }

    @Override
    public boolean isValid() {
        // False before any ad is created and after a non-cached destroy; otherwise it depends on
        // the SDK's own readiness flag.
        return mRewardVideoAd != null && mRewardVideoAd.isReady();
    }


    // The same listener instance is passed to every RewardVideoAd this adapter builds, whether
    // from handle or from handleBiddingSource.
    private final RewardVideoAd.RewardVideoAdListener bdVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
        @Override
        public void onAdShow() {
            LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayStart");
            onShowEvent();
        }

        @Override
        public void onAdClick() {
            LogcatUtil.d("YdSDK-BD-Video", "onAdClicked");
            onClickedEvent();
        }

        @Override
        public void onAdClose(float v) {
            LogcatUtil.d("YdSDK-BD-Video", "onPageDismiss");
            onClosedEvent();
        }

        @Override
        public void onAdFailed(String s) {
            LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayError: " + s);
            // Playback failure and video download failure both go through disposeError with the
            // same error code.
            disposeError(new YdError(20412, s));
        }

        @Override
        public void playCompletion() {
            LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayEnd");
            onVideoCompletedEvent();
        }


        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
            LogcatUtil.d("YdSDK-BD-Video", "VideoDownloadFailed");
            disposeError(new YdError(20412, "baidu:VideoDownloadFailed"));
        }

        @Override
        public void onAdLoaded() {
            LogcatUtil.d("YdSDK-BD-Video", "loadRewardVideoAd，onRewardVideoAdLoad");
            LogcatUtil.d("YdSDK-BD-Video", "onRewardVideoAdLoad");
            // The price is only read for client-side bids. getECPMLevel yields a string, so "150"
            // sets price to 150, while a non-numeric value leaves price unchanged. onLoadedEvent
            // fires either way.
            if (getAdSource().isC2SBidAd && mRewardVideoAd != null) {
                try {
                    getAdSource().price = Integer.parseInt(mRewardVideoAd.getECPMLevel());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
            onLoadedEvent();
        }

        @Override
        public void onAdSkip(float v) {
        }


        @Override
        public void onRewardVerify(boolean b) {
            LogcatUtil.d("YdSDK-BD-Video", "onRewardVerify");
            // The verification flag is ignored, so the reward event fires whether it is true or
            // false.
            onRewardEvent();
        }

    };

    @Override
    public void handle(Activity activity) {
        LogcatUtil.d("YdSDK-BD-Video", "load");
        // Uses the overload without a callback, so SDK configuration and init run again on every
        // load.
        BdAdManagerHolder.init(getContext(), getAdSource().app_id);
        // SDK-bid sources reuse the ad from handleBiddingSource and load it with the server token;
        // if that ad is missing, a fresh ad is built and loaded the ordinary way instead.
        if (getAdSource().isSDKBidAd && mRewardVideoAd != null) {
            mRewardVideoAd.loadBiddingAd(getAdSource().token);
        } else {
            mRewardVideoAd = new RewardVideoAd(getContext(), getAdSource().tagid, bdVideoAdListener, false);
            mRewardVideoAd.load();
        }
    }

    @Override
    public void showRewardVideo() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd.show();
        } else {
            // Reached when handle never ran or a non-cached destroy cleared the ad; failure is
            // reported instead of dereferencing null.
            onAdFailed(new YdError(20407, "baidu:暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        // Walks the three given field names by reflection from the ad object; a null ad or a
        // missing value gives material with an empty string.
        return BdAdManagerHolder.parseAdMaterialData(mRewardVideoAd, "mAdProd", "y", "ah");
    }

    @Override
    public void handleBiddingSource(Context context, AdSource adSource) {
        // Builds the ad before the auction so its bidding token can be sent as buyer_id; handle
        // later reuses this instance on the SDK-bid path.
        mRewardVideoAd = new RewardVideoAd(context, adSource.tagid, bdVideoAdListener, false);
        adSource.buyer_id = mRewardVideoAd.getBiddingToken();
    }

    @Override
    public void biddingResult(boolean isWinner, int ecpm, int winnerEcpm, int adType) {
        // Map the winning network type to Baidu's "adn" code
        int type = 10;
        // Types 1 to 4 keep their number, 6, 7, 9 and 21 become 9, 8, 5 and 6, and any other
        // value, such as 5, stays 10.
        switch (adType) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
            case 4:
                type = 4;
                break;
            case 6:
                type = 9;
                break;
            case 7:
                type = 8;
                break;
            case 9:
                type = 5;
                break;
            case 21:
                type = 6;
                break;
        }
        // Only client-side bids with a live ad report back; every other case ignores the result.
        if (getAdSource().isC2SBidAd && mRewardVideoAd != null) {
            if (isWinner) {
                // A win reports the winner's eCPM. The time is sent in whole seconds, being
                // milliseconds divided by 1000.
                LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                hashMap.put("ecpm", winnerEcpm);
                hashMap.put("adn", type);
                hashMap.put("ad_time", System.currentTimeMillis() / 1000);
                hashMap.put("bid_t", 3);
                // The SDK's reply is only logged; nothing depends on it.
                mRewardVideoAd.biddingSuccess(hashMap, (adResult, s, map) -> {
                    LogcatUtil.d(TAG, "onBiddingResult:" + s);
                });
            } else {
                // A loss reports this source's own ecpm instead of the winner's and adds a reason
                // code.
                LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
                hashMap.put("ecpm", ecpm);
                hashMap.put("adn", type);
                hashMap.put("ad_time", System.currentTimeMillis() / 1000);
                hashMap.put("bid_t", 3);
                hashMap.put("reason", "203");
                mRewardVideoAd.biddingFail(hashMap, (adResult, s, map) -> {
                    LogcatUtil.d(TAG, "onBiddingResult:" + s);
                });
            }
        }
    }
}
