/*
 * Adapts a reward video ad supplied by the host app's OnCustomAdvListener, taken from BCVideoSDK,
 * to the base adapter. onReset fetches the listener and starts an asynchronous init. onLoad3 loads
 * at once after a successful init and fails at once after a failed init. Otherwise it stores posId
 * and params and marks a pending load, which the init success callback replays. The listener's
 * events are then mapped onto the base class notify methods, with loadFlags holding the state
 * shared by these paths.
 */
package com.lanmelor.videosdk;

import android.text.TextUtils;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomRewardVideoAdvListener;

import java.util.HashMap;
import java.util.Map;

public class CustomRewardVideoAdv extends AdBaseAdapter {

    public OnCustomAdvListener customAdvListener;
    // bit0: 初始化完成，bit1: 有等待初始化完成的加载请求，bit2: 初始化失败
    public int loadFlags = 0;
    public String pendingPosId;
    public String pendingParams;

    public CustomRewardVideoAdv() {
        super(6);
        this.customAdvListener = BCVideoSDK.Companion
                .getInstance()
                .getCustomAdvListener();
    }

    @Override
    public void onReset() {
        super.onReset();
        customAdvListener = BCVideoSDK.Companion
                .getInstance()
                .getCustomAdvListener();
        if (customAdvListener == null) {
            // A missing listener marks init as failed, so a later onLoad3 reports an error instead
            // of waiting forever.
            loadFlags |= 1<<2;
            AdLogger.warn("CustomRewardVideo", "customAdvListener not init");
            return;
        }

        CustomNativeExpressAdapter.initAdv2(adConfig.getActivity(), getMediumId(), new AdCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean initialized) {
                // Success sets the done bit and clears the failed bit. A load that arrived during
                // init is then replayed with its stored arguments.
                loadFlags |= 1<<0;
                loadFlags &= ~(1<<2);
                if ((loadFlags & (1<<1)) == (1<<1)) {
                    onLoad3(pendingPosId, pendingParams);
                }
            }

            @Override
            public void onFailure(ApiException error) {
                // Setting the failed bit makes later loads fail immediately; this error is
                // reported with code 1.
                loadFlags |= 1<<2;
                notifyError(new ApiException(1, error.getMessage()));
            }
        });
    }

    @Override
    public boolean canShow() {
        // Showing goes straight through the listener, and the result is always true.
        this.customAdvListener.showRewardVideoAd();
        return true;
    }

    @Override
    public void onLoad3(String posId, String params) {
        super.onLoad3(posId, params);

        // Until init has succeeded, a load either fails or is deferred, and never reaches the
        // listener.
        if ((loadFlags & (1<<0)) != (1<<0)) {
            if ((loadFlags & (1<<2)) == (1<<2)) {
                notifyError(new AdError2(1, "初始化异常"));
            } else {
                this.pendingPosId = posId;
                this.pendingParams = params;
                loadFlags = loadFlags | (1<<1);
            }
            return;
        }

        String p = params;
        // Extra config is appended after a comma; for example, params "a=1" with extra "b=2"
        // becomes "a=1,b=2".
        if (!TextUtils.isEmpty(adConfig.getExtra())) {
            p += "," + adConfig.getExtra();
        }

        this.customAdvListener.loadRewardVideoAdv(
                adConfig.getActivity(),
                getPlacementId(),
                posId,
                p,
                new OnCustomRewardVideoAdvListener() {
                    @Override
                    public void onClick() {
                        AdLogger.debug("CustomRewardVideo", "onClick");
                    }

                    @Override
                    public void onClose() {
                        AdLogger.debug("CustomRewardVideo", "onClose: ");
                        // Closing the ad is reported through notifyLoadSuccess.
                        notifyLoadSuccess();
                    }

                    @Override
                    public void onError(int code, String error) {
                        AdLogger.error("CustomRewardVideo", "onError: " + error);
                        // Every listener error is reported with code 2, whatever code the listener
                        // gave.
                        notifyError(new AdError2(2, error));
                    }

                    @Override
                    public void onLoaded(Integer ecpm) {
                        AdLogger.debug("CustomRewardVideo", "onLoad");
                        notifySuccess(ecpm);
                    }

                    @Override
                    public void onReward(Map reward) {
                        AdLogger.debug("CustomRewardVideo", "onReward" + reward.toString());
                        // The reward map is copied into a new HashMap before it is handed on.
                        notifyResult(new HashMap(reward));
                    }

                    @Override
                    public void onShow() {
                        AdLogger.debug("CustomRewardVideo", "onShow");
                        notifyCode(getCode());
                    }
                });
    }

    /**
     * Bid win and loss notices are accepted and ignored.
     */
    @Override
    public void onBidWin(AdvBidNotification notification) {

    }

    @Override
    public void onBidLoss(AdvBidNotification notification) {

    }

}
