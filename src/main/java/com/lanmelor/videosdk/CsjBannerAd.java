/*
 * Banner ad source that initializes the express-ad SDK, asks for its permissions and then creates
 * a TTAdNative. The initState bit flags tie this asynchronous setup to load requests. A load that
 * arrives during setup is recorded as loadRequestedFlag and replayed once setup succeeds, while a
 * load after a failed setup fails at once. A load asks for one preloaded banner, handled by
 * BannerLoadListener. show hands the loaded view to the base and then renders it.
 */
package com.lanmelor.videosdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ex.videosdk.domain.dto.AdvBidNotification;

public class CsjBannerAd extends BannerAdBase {

    public TTAdNative adNative;
    public TTNativeExpressAd expressAd;
    public final int initializedFlag = 1 << 0;
    public final int loadRequestedFlag = 1 << 1;
    public final int failedFlag = 1 << 2;


    public CsjBannerAd() {
        super(3);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The SDK ad is released after the base cleanup, and the null check makes repeated destroy
        // calls harmless.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * Holds the three flags above; 0 means not initialized, no load pending and no failure.
     */
    public Integer initState = 0;


    @Override
    public void onInit() {
        super.onInit();
        CsjNativeExpressAdapter.initSdk(advConfig.getActivity(), getMediumId(),
                new AdCallback() {
                    public void handleSuccess(Boolean isSuccess) {
                        CsjNativeExpressAdapter.requestAdvPermission(advConfig.getActivity(), new AdCallback() {
                            public void handleSuccess(Boolean isSuccess) {
                                // This guard makes the success path run only once, even if the
                                // callback fires again.
                                if ((initState & initializedFlag) != initializedFlag) {
                                    initState |= initializedFlag;
                                    // Clears any earlier failure, so that later loads go ahead.
                                    initState = initState & ~failedFlag;
                                    adNative = TTAdSdk.getAdManager().createAdNative(advConfig.getActivity());
                                    // Replays a load that arrived during setup. For example, an
                                    // initState of 2 (load pending) becomes 3 at this point, the
                                    // pending bit is found set, and onLoadStart now passes its
                                    // initialized check.
                                    int pending = initState & loadRequestedFlag;
                                    if (pending == loadRequestedFlag) {
                                        onLoadStart();
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(Object result) {
                                handleSuccess((Boolean) result);
                            }

                            @Override
                            public void onFailure(ApiException error) {
                                // Setting the failure bit makes a later onLoadStart report an init
                                // error instead of waiting for setup.
                                initState |= failedFlag;
                                notifyErrorException(new ApiException(Integer.valueOf(1), error.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((Boolean) result);
                    }

                    @Override
                    public void onFailure(ApiException error) {
                        initState |= failedFlag;
                        notifyErrorException(new ApiException(Integer.valueOf(1), error.getMessage()));
                    }
                }
        );
    }

    @Override
    public void onBid(AdvBidNotification bidNotification) {

    }

    @Override
    public void onBidLoss(AdvBidNotification bidNotification) {

    }

    @Override
    public void onLoadStart() {
        super.onLoadStart();
        // With initState 0, the load is deferred and initState becomes 2. With the failure bit
        // set, for example 4, error code 1 is reported instead. Either way the method returns
        // here.
        if ((initState & initializedFlag) != initializedFlag) {
            final int pending = initState & failedFlag;
            if (pending == failedFlag) {
                notifyError(new AdError2(1, "初始化异常"));
            } else {
                // 延迟一次加载
                initState |= loadRequestedFlag;
            }
            return;
        }

        // Reports error code 1 if setup is marked done but no TTAdNative exists.
        if (adNative == null) {
            AdLogger.logWarning("CsjBanner", "未初始化");
            notifyErrorException(new ApiException(Integer.valueOf(1), "未初始化"));
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(advConfig.getActivity()),
                        ScreenUtils.getScreenWidthDp(advConfig.getActivity()) / 6.4f)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(this, this));
    }

    @Override
    public boolean show() {
        // Returns false until an ad has loaded; otherwise the view goes to the base before it is
        // rendered.
        if (expressAd != null) {
            View view = expressAd.getExpressAdView();
            notifyViewReady(view);
            expressAd.render();
            return true;
        }
        return false;
    }

}
