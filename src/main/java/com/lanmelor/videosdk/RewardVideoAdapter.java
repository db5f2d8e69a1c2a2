/*
 * Loads and shows reward video ads through the openadsdk native API on behalf of the base adapter.
 * `onReset` calls the SDK init and then the permission request. Only after both succeed does it
 * create `adNative` and set the ready flag; a load asked for earlier is stored and replayed then.
 * Each load builds an `AdSlot`, releases the previous ad, and has a fresh `CsjRewardVideoLoader`
 * install a new listener. That listener binds the loaded ad's interaction, play-again, download
 * and event listeners and reports its ecpm. Show, close, error and reward events flow back through
 * the adapter's notify methods.
 */
package com.lanmelor.videosdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ex.videosdk.domain.dto.AdvBidNotification;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter extends AdBaseAdapter {

    /**
     * Recreated on every load; bid win and bid loss go to the most recent loader only.
     */
    public CsjRewardVideoLoader loader;
    /**
     * Listener of the current request. It is replaced on each load and released on destroy. An ad
     * delivered to any other listener instance is destroyed instead of bound.
     */
    public CsjRewardVideoListener listener2;
    /**
     * Bit set made from the three flags below. The starting value 0 means not ready, nothing
     * pending and no failure.
     */
    public Integer state3 = 0;

    public final int readyFlag = 0x1;
    public final int pendingFlag = 0x2;
    public final int failedFlag = 0x4;

    /**
     * Arguments of a load requested before readiness, kept so the permission callback can replay
     * it.
     */
    public String pendingUserId;
    public String pendingMediaExtra;

    /**
     * Created only after init and permission succeed, and the loader calls it directly, which is
     * why `onLoad3` parks requests until the ready flag is set.
     */
    public TTAdNative adNative;

    public RewardVideoAdapter() {
        super(3);
    }

    @Override
    public void onLoad3(String userId, String extra) {
        super.onLoad3(userId, extra);
        // Not ready: if the failed flag is set, report code 1 at once; otherwise store the
        // arguments and set the pending flag. For example, state3 0 becomes 2 and the call
        // returns, while state3 4 reports the error.
        if ((state3 & readyFlag) != readyFlag) {
            if ((state3 & failedFlag) == failedFlag) {
                notifyError(new AdError2(1, "初始化异常"));
            } else {
                pendingUserId = userId;
                pendingMediaExtra = extra;
                state3 |= pendingFlag;
            }
            return;
        }
        // The media extra is the caller's extra, the placement id and, when present, the config
        // extra, joined by commas. For example, extra u1, placement p9 and config c give u1,p9,c;
        // a null extra contributes the text null.
        String mediaExtra = extra + "," + getPlacementId();
        if (!TextUtils.isEmpty(adConfig.getExtra())) {
            mediaExtra += "," + adConfig.getExtra();
        }

        // Reward amount 1 and the reward name are fixed for every request, and bid notification is
        // switched on in the mediation slot.
        AdSlot adSlot = new AdSlot.Builder()
                //广告代码位ID
                .setCodeId(getPlacementId())
                .setAdLoadType(TTAdLoadType.LOAD)
                //激励视频奖励参数
                .setRewardAmount(1)
                .setRewardName("解锁")
                .setUserID(userId)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .build())
                .setMediaExtra(mediaExtra)
                .build();

        //释放上一个ad
        if (listener2 != null) {
            // Releasing first keeps at most one loaded ad per adapter. Clearing the field also
            // makes any late load result for the old listener fail the identity check in
            // `onRewardVideoAdLoad`.
            listener2.releaseAd();
            listener2 = null;
        }
        loader = new CsjRewardVideoLoader(this);
        // The config built with null is passed along but not read by this loader's `load`.
        MediationCustomServiceConfig mediationCustomServiceConfig = new MediationCustomServiceConfig(null);
        loader.load(adConfig.getActivity(), adSlot, mediationCustomServiceConfig);
    }

    @Override
    public void onBidWin(AdvBidNotification event) {
        // Before any load there is no loader, so the notification is dropped.
        if (loader != null) {
            loader.callBidSuccess(event);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        //释放ad
        if (listener2 != null) {
            listener2.releaseAd();
            listener2 = null;
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        // Two asynchronous steps run in sequence, init and then permission. A failure in either
        // sets the failed flag and reports code 1 with the original message.
        CsjNativeExpressAdapter.initSdk(adConfig.getActivity(), getMediumId(), new AdCallback() {
            public void onInitResult(Boolean success) {
                CsjNativeExpressAdapter.requestAdvPermission(adConfig.getActivity(), new AdCallback() {
                    public void onPermissionResult(Boolean aBoolean) {
                        // Already ready, so a repeated permission result is ignored. This means
                        // `adNative` is not recreated and a pending load is not replayed again.
                        if (1 == (state3 & 0x1)) {
                            return;
                        }
                        state3 |= readyFlag;
                        // Clearing the failed flag lets a reset after an earlier failure recover,
                        // and later loads proceed.
                        state3 &= (~failedFlag);
                        adNative = TTAdSdk.getAdManager().createAdNative(adConfig.getActivity().getApplicationContext());

                        //检测是否需要重新加载
                        if ((state3 & pendingFlag) == pendingFlag) {
                            // The pending flag came from an early `onLoad3`; replay it with the
                            // stored arguments now that `adNative` exists.
                            onLoad3(pendingUserId, pendingMediaExtra);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onPermissionResult((Boolean) result);
                    }

                    @Override
                    public void onFailure(ApiException apiException) {
                        state3 |= failedFlag;
                        notifyError(new ApiException(1, apiException.getMessage()));
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                onInitResult((Boolean) result);
            }

            @Override
            public void onFailure(ApiException apiException) {
                state3 |= failedFlag;
                notifyError(new ApiException(1, apiException.getMessage()));
            }
        });
    }

    @Override
    public boolean canShow() {
        // True means a listener exists, not that an ad is loaded; `showAd2` reports error code 3
        // itself when nothing is bound yet.
        if (listener2 != null) {
            listener2.showAd2();
            return true;
        }
        return false;
    }

    @Override
    public void onBidLoss(AdvBidNotification event) {
        // As with bid wins, a missing loader means the loss is ignored.
        if (loader != null) {
            loader.callBidFailure(event);
        }
    }


    /**
     * Mediation loader that starts the native load for its owner and turns bid outcomes into load
     * success or failure.
     */
    public static class CsjRewardVideoLoader extends MediationCustomRewardVideoLoader {

        public final RewardVideoAdapter owner;

        public CsjRewardVideoLoader(RewardVideoAdapter parent) {
            this.owner = parent;
        }

        @Override
        public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
            // The new listener is stored on the owner before the request starts, so it is the
            // instance that `onRewardVideoAdLoad` compares against.
            owner.listener2 = new CsjRewardVideoListener(owner.adConfig.getActivity(), owner);
            owner.adNative.loadRewardVideoAd(adSlot, owner.listener2);
        }

        /**
         * Showing goes through the listener's `showAd2`; this override does nothing.
         */
        @Override
        public void showAd(Activity ctx) {
        }

        public void callBidSuccess(AdvBidNotification event) {
            // The winning bid price is reported as the load result.
            callLoadSuccess(event.getPrice());
        }

        public void callBidFailure(AdvBidNotification event) {
            // Bit 8 of the reason picks the message, and the code is always -1. For example,
            // reason 9 has bit 8 set and gives the low-price text, while reason 1 gives the
            // generic load-failed text.
            callLoadFail(-1, (event.getReason() & 8) == 8 ? "价格低" : "广告加载失败");
        }
    }

    /**
     * Receives the result of one load request and holds the loaded ad together with the activity
     * used to show it.
     */
    public static class CsjRewardVideoListener implements TTAdNative.RewardVideoAdListener {

        public final Activity activity;
        public TTRewardVideoAd rewardVideoAd;

        public final RewardVideoAdapter owner;

        public CsjRewardVideoListener(Activity activity, RewardVideoAdapter parent) {
            this.activity = activity;
            this.owner = parent;
        }

        @Override
        public void onError(int code, String message) {
            AdLogger.error("CsjRewardVideo", "onError Callback --> onError: " + code + ", " + message);
            // Load errors reach the owner with code 2.
            owner.notifyError(new AdError2(2, message));
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            AdLogger.debug("CsjRewardVideo", "onRewardVideoAdLoad");
            // An ad that arrives after this listener was replaced or released is destroyed, not bound.
            if (owner.listener2 != this) {
                if (ad.getMediationManager() != null) {
                    ad.getMediationManager().destroy();
                }
                return;
            }
            bindAd(ad);
        }

        @Override
        public void onRewardVideoCached() {

        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            AdLogger.debug("CsjRewardVideo", "onRewardVideoCached");
        }

        /**
         * The reward listener handles the first showing and the play-again listener handles repeat
         * showings, while download and event listeners only log. The ad's show ecpm is passed to
         * `updateCode`.
         */
        public void bindAd(TTRewardVideoAd ad) {
            this.rewardVideoAd = ad;

            ad.setRewardAdInteractionListener(new RewardInteractionListener(owner, ad));
            PlayAgainInteractionListener listener = new PlayAgainInteractionListener(owner);
            this.rewardVideoAd.setRewardPlayAgainInteractionListener(listener);

            // The controller gets the same play-again listener instance, so each count it receives
            // lands in the listener that logs and reports those rounds.
            PlayAgainController controller = new PlayAgainController();
            controller.setPlayAgainListener(listener);
            this.rewardVideoAd.setRewardPlayAgainController(controller);

            this.rewardVideoAd.setDownloadListener(new DownloadStatusListener());
            this.rewardVideoAd.setAdInteractionListener(adInteractionListener);

            //获取实际的ecpm值
            owner.updateCode(ad.getMediationManager().getShowEcpm().getEcpm());
        }

        public void showAd2() {
            // With no bound ad, error code 3 is reported instead of showing.
            if (rewardVideoAd == null) {
                owner.notifyError(new AdError2(3, "当前广告未加载好，请先点击加载广告"));
                return;
            }
            rewardVideoAd.showRewardVideoAd(activity);
        }

        /**
         * Destroys the mediation manager when present and drops the reference, so a later
         * `showAd2` on this listener reports code 3.
         */
        public void releaseAd() {
            if (rewardVideoAd != null) {
                if (rewardVideoAd.getMediationManager() != null) {
                    rewardVideoAd.getMediationManager().destroy();
                }
                rewardVideoAd = null;
            }
        }

        /**
         * Logs the open uid from the event map only for event type 1; other event types are
         * ignored.
         */
        public final TTAdInteractionListener adInteractionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int i, Map map) {
                if (i == 1) {
                    if (map != null) {
                        AdLogger.debug("CsjRewardVideo", "授权成功 --> uid：" + ((String) map.get("open_uid")));
                    }
                }
            }
        };
    }

    /**
     * Answers the play-again query the same way every time. It allows another play, sets a reward
     * name and the play count as the amount, and passes that count to the listener before handing
     * back the bundle.
     */
    public static class PlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {

        public PlayAgainInteractionListener playAgainListener;

        public void setPlayAgainListener(PlayAgainInteractionListener segmentViewListener) {
            this.playAgainListener = segmentViewListener;
        }

        @Override
        public void getPlayAgainCondition(int playAgainCount, Callback callback) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("play_again_allow", true);

            bundle.putString("play_again_reward_name", "金币");
            // The amount is the count as text; a count of 2 gives the string 2.
            bundle.putString("play_again_reward_amount", "" + playAgainCount);
            if (playAgainListener != null) {
                playAgainListener.setNextCount(playAgainCount);
            }
            // By the time the callback gets the bundle, the listener's next count has already been
            // updated.
            callback.onConditionReturn(bundle);
        }
    }

    /**
     * Handles repeat showings. It tracks which play-again round is on screen and reports show,
     * close, error and reward events to the owner.
     */
    public static class PlayAgainInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * `totalPlayCount` is the round currently showing and is copied from `nextPlayCount` on
         * each show; `nextPlayCount` starts at 1 and is set by the controller.
         */
        public int totalPlayCount = 0;
        public int nextPlayCount = 1;

        public final AdBaseAdapter owner;

        public PlayAgainInteractionListener(AdBaseAdapter parent) {
            this.owner = parent;
        }

        public void setNextCount(int nextCount) {
            this.nextPlayCount = nextCount;
        }

        @Override
        public void onAdShow() {
            // For example, if the controller last passed 2, this show logs round 2.
            totalPlayCount = nextPlayCount;
            AdLogger.debug("CsjRewardVideo", "Callback --> 第 " + totalPlayCount + " 次再看 rewardPlayAgain show");

            owner.notifyShown();
            // Reports 0 through `notifyCode`, whereas the first showing applies the ad's show
            // ecpm.
            owner.notifyCode(Integer.valueOf(0));
        }

        @Override
        public void onAdVideoBarClick() {
            AdLogger.debug("CsjRewardVideo", "Callback --> 第 " + totalPlayCount + " 次再看 rewardPlayAgain bar click");
        }

        @Override
        public void onAdClose() {
            // A close is reported through `notifyLoadSuccess`, the same as for the first showing.
            owner.notifyLoadSuccess();
        }

        @Override
        public void onVideoComplete() {
            AdLogger.debug("CsjRewardVideo", "Callback --> 第 " + totalPlayCount + " 次再看 rewardPlayAgain complete");
        }

        @Override
        public void onVideoError() {
            AdLogger.error("CsjRewardVideo", "Callback --> 第 " + totalPlayCount + " 次再看 rewardPlayAgain error");
            // Unlike the first-showing listener, a video error in a play-again round is reported
            // to the owner with code 1.
            owner.notifyError(new AdError2(1, "onVideoError"));
        }

        @Override
        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

        }

        @Override
        public void onSkippedVideo() {
            AdLogger.debug("CsjRewardVideo", "Callback --> 第 " + totalPlayCount + " 次再看 rewardPlayAgain has onSkippedVideo");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardExtras extras = new RewardExtras(extraInfo);
            AdLogger.debug("CsjRewardVideo", "Callback --> 第 " + totalPlayCount + " 次再看 rewardPlayAgain has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + extras.getRewardName() + "\n奖励数量：" + extras.getRewardAmount()
                    + "\n建议奖励百分比：" + extras.getRewardPropose());
            if (rewardType == 0) {
                // 普通奖励发放
                AdLogger.debug("CsjRewardVideo", "再看一个普通奖励发放，" + "name:" + extras.getRewardName() + "\n"
                        + "amount:" + extras.getRewardAmount());
            }

            // The reward is forwarded whatever `isRewardValid` says, with that flag in the map.
            // The suggested-percentage value is only logged here, whereas the first-showing map
            // carries it and omits validity.
            Map rewardInfo = new HashMap();
            rewardInfo.put("rewardAmount", extras.getRewardAmount());
            rewardInfo.put("rewardName", extras.getRewardName());
            rewardInfo.put("rewardType", rewardType);
            rewardInfo.put("isRewardValid", isRewardValid);
            owner.notifyResult(rewardInfo);
        }
    }

    /**
     * Handles the first showing of the bound ad and reports its events to the owner.
     */
    public static class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

        public final AdBaseAdapter owner;
        public final TTRewardVideoAd ad;

        public RewardInteractionListener(AdBaseAdapter parent, TTRewardVideoAd ad) {
            this.owner = parent;
            this.ad = ad;
        }

        @Override
        public void onAdShow() {
            AdLogger.debug("CsjRewardVideo", "Callback --> rewardVideoAd show");

            owner.notifyShown();
            // Show ecpm comes from the ad's mediation manager and is passed to `applyCode`.
            owner.applyCode(ad.getMediationManager().getShowEcpm().getEcpm());
        }

        @Override
        public void onAdVideoBarClick() {
            AdLogger.debug("CsjRewardVideo", "Callback --> rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            AdLogger.debug("CsjRewardVideo", "Callback --> rewardVideoAd close");
            owner.notifyLoadSuccess();
        }

        @Override
        public void onVideoComplete() {
            AdLogger.debug("CsjRewardVideo", "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            // Video errors on the first showing are only logged and never reach the owner.
            AdLogger.error("CsjRewardVideo", "Callback --> onVideoError error");
        }

        @Override
        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

        }

        @Override
        public void onSkippedVideo() {
            AdLogger.debug("CsjRewardVideo", "Callback --> rewardVideoAd has onSkippedVideo");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardExtras extras = new RewardExtras(extraInfo);
            AdLogger.debug("CsjRewardVideo", "Callback --> rewardVideoAd has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + extras.getRewardName() + "\n奖励数量：" + extras.getRewardAmount()
                    + "\n建议奖励百分比：" + extras.getRewardPropose());
            // An invalid reward logs its error code and message and returns, so the owner gets a
            // result only for valid rewards.
            if (!isRewardValid) {
                AdLogger.debug("CsjRewardVideo", "发送奖励失败 code："
                        + extras.getErrorCode()
                        + "\n msg："
                        + extras.getErrorMsg());
                return;
            }

            if (rewardType == 0) {
                AdLogger.debug("CsjRewardVideo", "普通奖励发放，" + "name:" + extras.getRewardName() + "\n"
                        + "amount:" + extras.getRewardAmount());
            }
            // Keys are type, name, amount and, under `rewardRewardPropose`, the suggested
            // percentage.
            Map rewardInfo = new HashMap();
            rewardInfo.put("rewardType", rewardType);
            rewardInfo.put("rewardName", extras.getRewardName());
            rewardInfo.put("rewardAmount", extras.getRewardAmount());
            rewardInfo.put("rewardRewardPropose", extras.getRewardPropose());

            owner.notifyResult(rewardInfo);
        }
    }

    /**
     * Logs download progress, pause, failure, completion and install events; `onIdle` does
     * nothing, and no event reaches the owner.
     */
    public static class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            AdLogger.debug("CsjRewardVideo", "DownloadStatusListener=="
                    + "onDownloadActive==="
                    + "totalBytes=" + totalBytes + ","
                    + "currBytes=" + currBytes + ","
                    + "fileName=" + fileName + ","
                    + "appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            AdLogger.debug("CsjRewardVideo", "DownloadStatusListener=="
                    + "=onDownloadActive==="
                    + "totalBytes=" + totalBytes + ","
                    + "currBytes=" + currBytes + ","
                    + "fileName=" + fileName + ","
                    + "appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            AdLogger.error("CsjRewardVideo", "onDownloadFailed=="
                    + "totalBytes=" + totalBytes + ","
                    + "currBytes=" + currBytes + ","
                    + "fileName=" + fileName + ","
                    + "appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            AdLogger.debug("CsjRewardVideo", "onDownloadFinished=="
                    + "totalBytes=" + totalBytes + ","
                    + "fileName=" + fileName + ","
                    + "appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            AdLogger.debug("CsjRewardVideo", "onInstalled=="
                    + "," + "fileName=" + fileName + ","
                    + "appName=" + appName);
        }
    }
}
