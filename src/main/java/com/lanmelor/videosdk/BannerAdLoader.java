/*
 * Loads a banner ad through MgBanner after the SDK init and storage permission request shared with
 * NativeExpressAdLoader. onInit starts that setup through callbacks. onLoadStart may run before
 * setup finishes and is then deferred. The received view waits in bannerView until show passes it
 * on. The bits in flags tie these steps together.
 */
package com.lanmelor.videosdk;

import android.util.Log;
import android.view.View;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.sdk.MgBanner;

public class BannerAdLoader extends BannerAdBase {
    public MgBanner mgBanner;
    public View bannerView;
    public BannerAdLoader() {
        super(4);
    }

    @Override
    public void onBid(AdvBidNotification m) {

    }

    @Override
    public void onBidLoss(AdvBidNotification m) {

    }
    /**
     * Drops the current banner so that a later onLoadStart builds a fresh one.
     */
    @Override
    public void destroy() {
        if(mgBanner != null) {
            mgBanner.onBannerDestory();
            mgBanner = null;
        }
        super.destroy();
    }

    /**
     * Bits: 1 means setup succeeded, 2 means a load was requested during setup, 4 means setup
     * failed. Example: onLoadStart at flags 0 sets 2; success then makes flags 3 and replays the
     * load.
     */
    public int flags = 0;
    @Override
    public void onInit(){
        super.onInit();
        NativeExpressAdLoader.initSdk(advConfig.getActivity(), getMediumId(), new AdCallback() {
            public void handleSuccess(Boolean value) {
                NativeExpressAdLoader.requestPermissionAndInit(advConfig.getActivity(), new AdCallback() {
                    public void handleSuccess(Boolean value) {
                        // Success clears the failure bit left by an earlier denial.
                        flags |= 1;
                        flags &= ~ 0x4;
                        if((flags & 2) == 2)
                        {
                            onLoadStart();
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        handleSuccess((Boolean) value);
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        flags |= 0x4;
                        notifyErrorException(new ApiException(1, exception.getMessage()));
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                handleSuccess((Boolean) value);
            }

            @Override
            public void onFailure(ApiException exception) {
                flags |= 0x4;
                notifyErrorException(new ApiException(1, exception.getMessage()));
            }
        });
    }
    @Override
    public void onLoadStart() {
        super.onLoadStart();
        // Before setup succeeds, a load fails at once if bit 4 is set, and otherwise waits in bit
        // 2.
        if((flags & 1) != 1)
        {
            if((flags & 0x4) == 0x4)
            {
                notifyError(new AdError2(1, "初始化异常"));
            }
            else
            {
                flags |= 0x2;
            }
            return;
        }
        BannerAdLoader adLoader = this;
        // An earlier banner is destroyed first, so this loader keeps one MgBanner at a time.
        if(mgBanner != null) {
            mgBanner.onBannerDestory();
            mgBanner = null;
        }
        mgBanner = new MgBanner(this.advConfig.getActivity(), this.getPlacementId(), new OnBannerAdListener() {
            @Override
            public void onReceived(View adView) {
                // The view is only stored here and reaches the caller through show.
                bannerView = adView;
                notifySuccess(0);
            }
            @Override
            public void onShow() {

            }
            @Override
            public void onClick() {

            }
            @Override
            public void onLeftApplication() {

            }
            @Override
            public void onClose() {

            }
            @Override
            public void onError(String message) {
                Log.e("MgBanner", "onError: " + message);
                adLoader.notifyError(new AdError2(2, message));
            }
        });
    }

    @Override
    public boolean show() {
        // bannerView is not cleared after it is handed over, so each call sends the same view
        // again until another one arrives.
        if(bannerView != null){
            View bannerViewBak = bannerView;
            notifyViewReady(bannerViewBak);
            return true;
        }
        return false;
    }
}
