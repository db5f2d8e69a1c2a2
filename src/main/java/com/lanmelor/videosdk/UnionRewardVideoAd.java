/*
 * Loads and shows a rewarded video through the same shared SDK startup as UnionNativeExpressAd.
 * onReset runs initSdk, and on success createAd builds a RewardVideoAD for the placement. onLoad3
 * loads that ad with server-side verification data. If the SDK is still starting, it instead
 * stores the user id and custom data until createAd replays it. The listener passes the eCPM,
 * show, exposure, reward, close and error events to the base adapter. canShow shows the created
 * ad, and the bid methods forward auction outcomes.
 */
package com.lanmelor.videosdk;

import android.text.TextUtils;

import com.ex.videosdk.base.ViewModelHolder;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnionRewardVideoAd extends AdBaseAdapter {
    public String userId;
    public String customData;
    public RewardVideoAD rewardVideoAd = null;
    /**
     * Bit 2 records an onLoad3 call that arrived during SDK startup; createAd replays that call
     * and clears the bit.
     */
    public Integer pendingAdFlags = 0;

    public UnionRewardVideoAd() {
        super(1);
    }
    @Override
    public void onLoad3(String userId, String customData) {
        super.onLoad3(userId, customData);
        // Follows the same three-way choice as UnionNativeExpressAd.onLoad2. When the load is
        // deferred, the arguments are stored so createAd can replay them.
        if (!ViewModelHolder.getEventViewModel().getUnionAdvInitSuccess()) {
            if (UnionNativeExpressAd.isSdkInitialized()) {
                this.userId = userId;
                this.customData = customData;
                pendingAdFlags |= 2;
            } else {
                notifyError(new AdError2(1, "初始化异常"));
            }
            return;
        }

        // Expects createAd to have set rewardVideoAd already.
        loadWithVerification(userId, customData);
    }
    @Override
    public void onReset() {
        super.onReset();
        // On success, createAd receives the fields stored by a deferred onLoad3; they are null if
        // no load was deferred. A failure is re-reported as code 1.
        UnionNativeExpressAd.initSdk(this.adConfig.getActivity(), this.getMediumId(), new AdCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((Boolean) o);
            }
            @Override
            public void onFailure(ApiException exception) {
                notifyError(new ApiException(Integer.valueOf(1), exception.getMessage()));
            }

            public final void handleSuccess(Boolean aBoolean) {
                UnionRewardVideoAd.this.createAd(UnionRewardVideoAd.this.userId, UnionRewardVideoAd.this.customData);
            }
        });
    }
    @Override
    public boolean canShow() {
        // Error code 3 means no ad object exists. When the object exists, showAD is called and
        // true is returned.
        if (this.rewardVideoAd == null) {
            this.notifyError(new AdError2(3, "当前广告未加载好"));
            return false;
        }
        this.rewardVideoAd.showAD();
        return true;
    }
    public void createAd(String userId, String customData) {
        final UnionRewardVideoAd self = this;
        this.rewardVideoAd = new RewardVideoAD(this.adConfig.getActivity(), this.getPlacementId(), new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                AdLogger.debug("UnionRewardVideo", "onADLoad");
                // Load success carries the ad's eCPM.
                notifySuccess(rewardVideoAd.getECPM());
            }

            @Override
            public void onVideoCached() {
                AdLogger.debug("UnionRewardVideo", "onVideoCached");
            }

            @Override
            public void onADShow() {
                AdLogger.debug("UnionRewardVideo", "onADShow");
                notifyShown();
            }

            @Override
            public void onADExpose() {
                AdLogger.debug("UnionRewardVideo", "onADExpose, ecpm: " + rewardVideoAd.getECPM());
                // On exposure, the eCPM is reported through notifyCode.
                notifyCode(Integer.valueOf(rewardVideoAd.getECPM()));
            }

            @Override
            public void onReward(Map map) {
                // Only a positive eCPM overwrites the stored code, so a value of 0 keeps the
                // earlier one; the reward map is then passed on as the result.
                if (rewardVideoAd.getECPM() > 0) {
                    self.setCode(rewardVideoAd.getECPM());
                }
                AdLogger.debug("UnionRewardVideo", "onReward " + map.get("transId"));
                notifyResult(map);
            }

            @Override
            public void onADClose() {
                AdLogger.debug("UnionRewardVideo", "onADClose");
                // The same positive-only rule runs on close, before notifyLoadSuccess.
                if (rewardVideoAd.getECPM() > 0) {
                    self.setCode(rewardVideoAd.getECPM());
                }
                self.notifyLoadSuccess();
            }

            @Override
            public void onADClick() {
                AdLogger.debug("UnionRewardVideo", "onADClick");
            }

            @Override
            public void onVideoComplete() {
                AdLogger.debug("UnionRewardVideo", "onVideoComplete");
            }

            @Override
            public void onError(AdError adError) {
                AdLogger.error("UnionRewardVideo", "onError: " + adError.getErrorMsg() + adError.getErrorCode());
                // SDK errors are reported as code 2 with the SDK's message.
                self.notifyError(new AdError2(2, adError.getErrorMsg()));
            }
        });
        // The deferred load is replayed only when bit 2 is set and both strings are non-null, e.g.
        // pendingAdFlags 2 becomes 0. onLoad3 then sees success recorded and loads with
        // verification.
        if ((pendingAdFlags & 2) == 2 && userId != null && customData != null) {
            pendingAdFlags &= -3;
            onLoad3(userId, customData);
        }
    }
    public final void loadWithVerification(String userId, String customData) {
        ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
        // A non-empty extra is appended after a comma, so customData "abc" with extra "x" becomes
        // "abc,x". A null customData would be written as "null,x". When the extra is empty,
        // customData is used as given.
        if (!TextUtils.isEmpty(this.adConfig.getExtra())) {
            StringBuilder dataWithExtra = new StringBuilder();
            dataWithExtra.append(customData);
            dataWithExtra.append(",").append(this.adConfig.getExtra());
            customData = dataWithExtra.toString();
        }
        builder.setUserId(userId).setCustomData(customData);
        this.rewardVideoAd.setServerSideVerificationOptions(builder.build());
        this.rewardVideoAd.loadAD();
    }
    @Override
    public void onBidWin(AdvBidNotification advBidNotification) {
        // Sends expectCostPrice to the created ad; nothing is sent before createAd runs.
        if (this.rewardVideoAd != null) {
            final HashMap hashMap = new HashMap();
            hashMap.put("expectCostPrice", advBidNotification.getPrice());
            this.rewardVideoAd.sendWinNotification(hashMap);
        }
    }
    @Override
    public void onBidLoss(AdvBidNotification advBidNotification) {
        if (this.rewardVideoAd != null) {
            final int reason = advBidNotification.getReason();

            HashMap hashMap = new HashMap();
            // Uses the same bit precedence as UnionNativeExpressAd.onBidLoss, e.g. reason 10 (bits
            // 2 and 8) sends 2.
            if ((reason & 2) == 2) {
                hashMap.put("lossReason", 2);
            } else if ((reason & 4) == 4) {
                hashMap.put("lossReason", 101);
            } else if ((reason & 8) == 8) {
                hashMap.put("lossReason", 1);
            } else {
                hashMap.put("lossReason", 10001);
            }
            // adnId is 2 when the notification's platform differs from this adapter's type, and 4
            // when they match.
            if (advBidNotification.getAdPlatform() != getType().intValue()) {
                hashMap.put("adnId", 2);
            } else {
                hashMap.put("adnId", 4);
            }
            this.rewardVideoAd.sendLossNotification(hashMap);
        }
    }
}
