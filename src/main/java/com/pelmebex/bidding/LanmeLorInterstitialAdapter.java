/*
 * Bridges an interstitial ad SDK into client-side bidding for a mediation layer. startBidRequest
 * stores appId and codeId, then posts message 1002 to a main-looper handler; that branch
 * initializes the SDK and, on init success, posts 1001, which runs loadInterstitialAd with the
 * original context and listener. The load listener reports the ad's eCPM as a successful bid or
 * the SDK error as a failed one, and also notifies the load listener. State is shared through
 * fields: the loaded ad object feeds show, and the ready flag feeds isAdReady, so those calls only
 * work after the matching SDK callbacks.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorInterstitialAd;

import java.util.Map;
import java.util.UUID;

public class
LanmeLorInterstitialAdapter extends CustomInterstitialAdapter {
    public static final String logTag = "MgTKInterstitialAdapter";
    /**
     * Both IDs are written by startBidRequest and read later on the main thread, by SDK init and
     * by the ad load.
     */
    public String appId;
    public String codeId ;
    public LanmeLorNative nativeAd;
    /**
     * Set true only in onAdReady; nothing resets it, and isAdReady returns it directly.
     */
    public boolean adLoaded = false;
    /**
     * Assigned in onAdLoaded; show dereferences it, so show must follow a successful load.
     */
    public LanmeLorInterstitialAd interstitialAd;

    @Override
    public boolean startBidRequest(Context context, Map<String, Object> localParams, Map<String, Object> serverParams, ATBiddingListener bidListener) {
        try {

            // Concatenating with an empty string turns a missing key into the text "null" rather
            // than throwing.
            appId = "" + localParams.get("appId");
            codeId = "" + localParams.get("codeId");


            Message message = new Message();
            message.what = 1002;
            // The context and listener travel together in one array, which the 1001 branch later
            // unpacks by position.
            message.obj = new Object[]{context, bidListener};
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here is reported as a failed bid, yet the method still returns true.
            if (bidListener != null)
                bidListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(e.getLocalizedMessage()), null);
        }
        return true;
    }

    // 1002 initializes the SDK on the main thread; 1001 then loads the ad.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                Object[] obj = (Object[]) msg.obj;
                Context context = (Context) obj[0];
                ATBiddingListener bidListener = (ATBiddingListener) obj[1];
                loadInterstitialAd(context, bidListener);
            } else if (msg.what == 1002) {
                Object[] obj = (Object[]) msg.obj;
                Context context = (Context) obj[0];
                LanmeLorInit.getInstance().setENABLE_LOGCAT(true);
                // The same array is reposted so the load step receives the original context and
                // listener.
                LanmeLorInit.getInstance().initSDK(context, appId, "123456", false, false, new LanmeLorNative.LanmeLorInitCallBack() {
                    @Override
                    public void onInitSuccess() {
                        Message message = new Message();
                        message.obj = obj;
                        message.what = 1001;
                        handler.sendMessage(message);
                    }
                });
            }
        }
    };

    public void loadInterstitialAd(final Context context, final ATBiddingListener bidListener) {
        nativeAd = LanmeLorFactory.get().createLanmeLorAdNative();
        // The ad is built with no view and the placement codeId captured by startBidRequest.
        LanmeLorAD ad = new LanmeLorAD.Builder().setView(null).setCodeId(codeId).build();
        nativeAd.onCreateInterstitial(context, ad, new LanmeLorNative.LanmeLorInterstitialADListener() {
            @Override
            public void onAdReady() {
                adLoaded = true;
            }

            @Override
            public void onAdLoaded(LanmeLorInterstitialAd lanmeLorInterstitialAd) {
                interstitialAd = lanmeLorInterstitialAd;
                // A fresh random auction id is generated for each loaded ad and passed with its
                // eCPM, priced in RMB, with no cached ad object.
                String mAuctionId = UUID.randomUUID().toString();
                BiddingNoticeImpl notice = new BiddingNoticeImpl(context);
                if (bidListener != null)
                    bidListener.onC2SBiddingResultWithCache(ATBiddingResult.success(lanmeLorInterstitialAd.getEcpm(), mAuctionId, notice, ATAdConst.CURRENCY.RMB), null);
                if (mLoadListener != null)
                    mLoadListener.onAdCacheLoaded();
            }

            @Override
            public void onAdShow() {
                if (mImpressListener != null)
                    mImpressListener.onInterstitialAdShow();
            }

            @Override
            public void onAdError(String error) {
                new StringBuilder().append("onAdError: ").append(error);
                if (bidListener != null)
                    bidListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(error), null);
                if (mLoadListener != null)
                    mLoadListener.onAdLoadError("werterter", error);
            }

            @Override
            public void onAdClick() {

            }

            // onAdClose and onAdClosed both forward to the same impression listener close
            // callback.
            @Override
            public void onAdClose() {
if(mImpressListener!=null)mImpressListener.onInterstitialAdClose();

            }

            @Override
            public void onAdClosed() {
                if(mImpressListener!=null)mImpressListener.onInterstitialAdClose();
            }
        });
    }

    @Override
    public void show(Activity activity) {
        interstitialAd.show(activity);
    }

    @Override
    public void prepareLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

    }

    @Override
    public boolean isAdReady() {
        return adLoaded;
    }

    @Override
    public String getNetworkSdkVersion() {
        return null;
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Notice object returned with each successful bid; it keeps the context of the load that
     * produced it.
     */
    public class BiddingNoticeImpl implements ATBiddingNotice {
        public Context context;
        public BiddingNoticeImpl(Context context){
            this.context = context;
        }

        @Override
        public void notifyBidWin(double v, double v1, Map<String, Object> map) {
            new StringBuilder().append("notifyBidWin: v:").append(v);
            new StringBuilder().append("notifyBidWin: v1:").append(v1);
        }

        @Override
        public void notifyBidLoss(String s, double v, Map<String, Object> map) {
            new StringBuilder().append("notifyBidLoss: ").append(s);
            new StringBuilder().append("notifyBidLoss: v:").append(v);
        }

        @Override
        public void notifyBidResult(boolean b, double v) {

        }

        @Override
        public ATAdConst.CURRENCY getCurrency() {
            return null;
        }
    }
}
