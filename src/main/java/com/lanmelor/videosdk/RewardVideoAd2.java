/*
 * Adapts a reward-video SDK to the ad adapter base class, and stateFlags coordinates its
 * asynchronous initialisation with loading. onReset runs SDK init and then permission-and-init. A
 * load that arrives before init finishes is parked and replayed on success, and a load after an
 * init failure is reported as an error. canShow starts playback with the stored placement and
 * params, and the SDK's listener callbacks are mapped to the base class's notify methods.
 */
package com.lanmelor.videosdk;

import android.text.TextUtils;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.sdk.LanmeLorSDK;

import java.util.HashMap;

public class RewardVideoAd2 extends AdBaseAdapter {

    /**
     * Bit 1 means init succeeded, bit 2 means a load is waiting for init, and bit 4 means init
     * failed. For example, a load during init gives 2, and a later success makes it 3 and replays
     * onLoad3.
     */
    public int stateFlags = 0;
    public String placementId;
    public String extraParams;

    public RewardVideoAd2() {
        super(4);
    }

    @Override
    public void onBidWin(AdvBidNotification notification) {

    }

    @Override
    public void onReset() {
        super.onReset();
        NativeExpressAdLoader.initSdk(adConfig.getActivity(), getMediumId(), new AdCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                NativeExpressAdLoader.requestPermissionAndInit(adConfig.getActivity(), new AdCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        //初始化成功
                        stateFlags = stateFlags | 1;
                        // Clearing bit 4 lets a later successful reset undo an earlier failure, so
                        // onLoad3 stops rejecting loads.
                        stateFlags = stateFlags & (~4);
                        if ((stateFlags & 2) == 2) {
                            onLoad3(placementId, extraParams);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        stateFlags = stateFlags | 4;
                        // Both init stages report failure with code 1 and carry the SDK's message.
                        notifyError(new ApiException(1, e.getMessage()));
                    }
                });

            }

            @Override
            public void onFailure(ApiException e) {
                stateFlags = stateFlags | 4;
                notifyError(new ApiException(1, e.getMessage()));
            }
        });
    }

    @Override
    public boolean canShow() {
        String paramsStr = extraParams;
        if (!TextUtils.isEmpty(adConfig.getExtra())) {
            // The config's extra string is appended after a comma only when it is non-empty, so
            // params a and extra b give a,b.
            paramsStr += "," + adConfig.getExtra();
        }
        LanmeLorSDK lanmeLorSDK = LanmeLorSDK.getInstance();
        // Playback results arrive later through this listener, so returning true only means the
        // request was issued.
        lanmeLorSDK.lanmelorRewardVideo(adConfig.getActivity(), getPlacementId(), placementId, paramsStr, new OnRewardVideoListener() {
            @Override
            public void onClick() {
                AdLogger.debug("MgRewardVideo", "onClick: ");
            }

            @Override
            public void onClose() {
                AdLogger.debug("MgRewardVideo", "onClose: ");
                // Closing the video, not the SDK's onLoad callback, is what signals load success
                // to the base class.
                notifyLoadSuccess();
            }

            @Override
            public void onError(String s) {
                AdLogger.error("MgRewardVideo", "onError: " + s);
                notifyError(new AdError2(2, s));
            }

            @Override
            public void onLoad() {
                AdLogger.debug("MgRewardVideo", "onLoad: ");
            }

            @Override
            public void onPlayFinished() {
                AdLogger.debug("MgRewardVideo", "onPlayFinished: ");
            }

            @Override
            public void onReward(int i) {
                AdLogger.debug("MgRewardVideo", "onReward " + i);
                // The reward value is both notified and stored before an empty result map is sent.
                notifyCode(i);
                setCode(i);
                notifyResult(new HashMap());
            }

            @Override
            public void onShow() {
                AdLogger.debug("MgRewardVideo", "onShow: ");
                notifyShown();
            }

            @Override
            public void onVideoCheckReward(String s) {
                //订单号
                AdLogger.debug("MgRewardVideo", "orderNumber: " + s);
            }
        });
        return true;
    }

    @Override
    public void onLoad3(String placementId, String params) {
        super.onLoad3(placementId, params);
        if ((stateFlags & 1) != 1) {
            // This returns before storing anything, so after a failed init the request is dropped
            // instead of parked.
            if ((stateFlags & 4) == 4) {
                notifyError(new AdError2(1, "初始化异常"));
                return;
            }
            this.placementId = placementId;
            this.extraParams = params;
            stateFlags = stateFlags | 2;
            return;
        }
        this.extraParams = params;
        this.placementId = placementId;
        notifySuccess(0);
    }

    @Override
    public void onBidLoss(AdvBidNotification notification) {

    }
}
