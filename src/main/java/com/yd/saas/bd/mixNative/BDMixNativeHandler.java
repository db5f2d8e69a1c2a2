/*
 * Loads Baidu feed, express, draw and pre-movie ads for the mixed-native framework and takes part
 * in bidding. Each private load method is marked with MixNativeLoad for a style or type: feed and
 * draw results arrive through BDNativeListener and become BDNative objects, express results arrive
 * through BDExpressListener and become BDExpress objects, and pre-movie ads use a PatchVideoNative
 * with a BDPreMovie callback. handleBiddingSource stores a manager and writes a bidding token into
 * the source's buyer_id. Feed, express and draw loads use that manager's bid-token calls only when
 * it is set and the ad is an SDK bid, otherwise they fall back to a plain request.
 */
package com.yd.saas.bd.mixNative;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.PatchVideoNative;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.base.adapter.MixNativeAPI;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.base.bidding.Bidding;
import com.yd.saas.base.bidding.BiddingHandle;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.base.innterNative.NativeType;
import com.yd.saas.bd.config.BdAdManagerHolder;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

import java.util.List;
import java.util.Locale;

@SPI({MixNativeAPI.class, Bidding.class})
@Advertiser(keyClass = {BaiduNativeManager.class, BDPreMovie.class}, value = 6)
public class BDMixNativeHandler extends MixNativeHandler implements BiddingHandle {

    // Position order matters: getType maps 1 to Feed, 2 to PreMovie and 3 to Draw.
    private static final NativeType[] nativeArray = new NativeType[]{
            NativeType.Feed,
            NativeType.PreMovie,
            NativeType.Draw
    };

    private static final String TAG = CommConstant.getClassTag("BD", BDMixNativeHandler.class);
    // Set only by handleBiddingSource; the bid-token load paths depend on it being non-null.
    private BaiduNativeManager mBaiduNativeManager;

    // Maps Baidu material to a numeric type: VIDEO gives 3, NORMAL gives 2 with a non-empty image
    // list, else 1 with a non-empty url, else 0. A null type or any other type gives 0.
    public static int formatAdType(NativeResponse.MaterialType materialType, List<String> imageList, String url) {
        if (materialType == null) {
            return 0;
        }

        // 材料类型
        int adType = 0;
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            adType = 3;
        } else if (materialType == NativeResponse.MaterialType.NORMAL) {
            if (imageList != null && !imageList.isEmpty()) {
                adType = 2;
            } else if (!TextUtils.isEmpty(url)) {
                adType = 1;
            }
        }
        return adType;
    }

    // Reuses the bidding manager when one exists; otherwise each call builds a new manager for the
    // current position that is not stored.
    private BaiduNativeManager createBDManager() {
        if (mBaiduNativeManager != null) {
            return mBaiduNativeManager;
        }
        return new BaiduNativeManager(getContext(), getPosId(), 5000);
    }

    private RequestParameters getParameter() {
        return new RequestParameters.Builder().build();
    }

    /**
     * 根据从 1 开始的序号获取原生广告类型
     */
    @Override
    public NativeType getType(int drawAd) {
        // Indexes are 1-based; 0, negatives or values above 3 give None.
        if (drawAd > 0 && drawAd <= nativeArray.length) {
            return nativeArray[drawAd - 1];
        }
        return NativeType.None;
    }

    @Override
    public void handleBiddingSource(Context context, AdSource src) {
        // The manager is built with the source's tagid and kept so that a later bid load reuses
        // the same instance that issued the token.
        mBaiduNativeManager = new BaiduNativeManager(context, src.tagid, 5000);
        NativeType nativeType = getType(src.getAdType());
        // Only Feed and Draw get a token; PreMovie and None just log an error and leave buyer_id
        // unchanged.
        switch (nativeType) {
            case Feed:
                src.buyer_id = mBaiduNativeManager.getFeedBiddingToken(getParameter());
                break;
            case Draw:
                src.buyer_id = mBaiduNativeManager.getPortraitVideoBiddingToken(getParameter());
                break;
            default:
                LogcatUtil.e(TAG, "Unsupported ad type for bidding, type:" + src.getAdType());
                break;
        }
    }

    @Override
    public void init() {
        BdAdManagerHolder.init(getContext(), getAppId());
    }

    @MixNativeLoad(style = NativeStyle.NATIVE)
    private void loadFeedAd() {
        // The bid path needs both an SDK-bid flag and a manager from handleBiddingSource; missing
        // either one falls back to a normal feed request.
        if (isSDKBidAd() && mBaiduNativeManager != null) {
            mBaiduNativeManager.loadBidAdForFeed(getSDKBidToken(), new BDNativeListener(NativeType.Feed));
        } else {
            createBDManager().loadFeedAd(getParameter(), new BDNativeListener(NativeType.Feed));
        }
    }

    @MixNativeLoad(style = NativeStyle.EXPRESS)
    private void loadExpressAd() {
        if (isSDKBidAd() && mBaiduNativeManager != null) {
            mBaiduNativeManager.loadBidAdForExpress(getSDKBidToken(), new BDExpressListener());
        } else {
            createBDManager().loadExpressAd(getParameter(), new BDExpressListener());
        }
    }

    @MixNativeLoad(type = NativeType.PreMovie)
    private void loadPreMovie(Activity activity) {
        // The container is created here and handed to both BDPreMovie and the SDK, so they share
        // one view.
        RelativeLayout container = new RelativeLayout(getContext());
        BDPreMovie mBDSplashView = new BDPreMovie(getContext(), container, this);
        final PatchVideoNative mPatchVideoNative = new PatchVideoNative(getContext(), getPosId(), container, mBDSplashView);

        // Sound is turned on for the pre-movie video.
        mPatchVideoNative.setVideoMute(false);
        mPatchVideoNative.requestAd(getParameter());
        // The duration is read lazily when BDPreMovie asks, so the value comes from the loaded ad
        // rather than being fixed at request time.
        mBDSplashView.setBDPreMovieStatus(() -> (int) mPatchVideoNative.getDuration());
    }

    @MixNativeLoad(type = NativeType.Draw)
    private void loadDrawAd() {
        // Same fallback rule as the feed load, using the portrait-video calls.
        if (isSDKBidAd()&& mBaiduNativeManager != null) {
            mBaiduNativeManager.loadBidAdForPortraitVideo(getSDKBidToken(), new BDNativeListener(NativeType.Draw));
        } else {
            createBDManager().loadPortraitVideoAd(getParameter(), new BDNativeListener(NativeType.Draw));
        }
    }

    // Private constructor, so only this handler creates it; its callbacks reach the enclosing
    // handler's context and failure reporting.
    public class BDExpressListener implements BaiduNativeManager.ExpressAdListener {
        private BDExpressListener() {
        }

        @Override
        public void onNativeLoad(List<ExpressResponse> infoFlowAdList) {
            // Each ExpressResponse in the list is wrapped as a BDExpress and passed to
            // handleListAd.
            handleListAd(infoFlowAdList, response -> new BDExpress(getContext(), response));
        }

        @Override
        public void onNativeFail(int error, String msg, ExpressResponse adResponse) {
            String errorMsg = String.format(Locale.getDefault(),
                    "onNativeFail, code:%d,msg:%s", error, msg);
            LogcatUtil.d(TAG, errorMsg);
            // Load failure and no-fill are reported the same way, with code 20412 plus the SDK's
            // code and message.
            onAdFailed(YdError.create(20412, error, msg));
        }

        @Override
        public void onNoAd(int error, String msg, ExpressResponse adResponse) {
            String errorMsg = String.format(Locale.getDefault(),
                    "onNoAd, code:%d,msg:%s", error, msg);
            LogcatUtil.d(TAG, errorMsg);
            onAdFailed(YdError.create(20412, error, msg));
        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onLpClosed() {

        }
    }

    // Shared by feed and draw loads; the type given at construction is stamped on every BDNative
    // it produces.
    public class BDNativeListener implements BaiduNativeManager.FeedAdListener {
        private final NativeType mNativeType;

        public BDNativeListener(NativeType type) {
            mNativeType = type;
        }

        @Override
        public void onNativeLoad(List<NativeResponse> infoFlowAdList) {
            // Each response also gets the handler's current ad source.
            handleListAd(infoFlowAdList, response -> new BDNative(getContext(), mNativeType, response)
                    .setAdSource(getAdSource()));
        }

        @Override
        public void onNativeFail(int error, String msg, NativeResponse adResponse) {
            String errorMsg = String.format(Locale.getDefault(),
                    "onNativeFail, code:%d,msg:%s", error, msg);
            LogcatUtil.d(TAG, errorMsg);
            onAdFailed(YdError.create(20412, error, msg));
        }

        @Override
        public void onNoAd(int error, String msg, NativeResponse adResponse) {
            String errorMsg = String.format(Locale.getDefault(),
                    "onNoAd, code:%d,msg:%s", error, msg);
            LogcatUtil.d(TAG, errorMsg);
            onAdFailed(YdError.create(20412, error, msg));
        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onLpClosed() {

        }
    }
}
