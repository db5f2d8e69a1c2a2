/*
 * Turns the host's custom ad listener into a banner adapter. Initialization is asynchronous and
 * records its outcome in the bit set `state`. A load requested before init finishes is parked and
 * replayed once init succeeds. A load after a failed init reports an error at once. The rendered
 * view is kept until `show()` passes it to the base.
 */
package com.lanmelor.videosdk;

import android.util.Log;
import android.view.View;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomBannerAdvListener;

public class CustomBannerAdapter extends BannerAdBase {

    /**
     * Read when the object is built and read again in `onInit`, so a listener registered on the
     * SDK after construction is still picked up.
     */
    public OnCustomAdvListener advListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();

    public View bannerView;

    // 状态位：1 已初始化，2 等待加载，4 初始化失败
    public int state = 0;

    public CustomBannerAdapter() {
        super(6);
    }

    @Override
    public void onInit() {
        super.onInit();
        advListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
        // With no listener nothing can load, so the failed bit 4 is set. A later `onLoadStart`
        // then reports an error instead of waiting.
        if (advListener == null) {
            state |= 4;
            AdLogger.warn("CustomBanner", "customAdvListener not init");
            return;
        }
        CustomNativeExpressAdapter.initAdv2(this.advConfig.getActivity(), getMediumId(), new AdCallback() {
            public void onInitResult(Boolean success) {
                // Sets ready and clears bit 4, so an init that succeeds after an earlier failure
                // recovers.
                state |= 1;
                state &= (~4);

                // Bit 2 means a load arrived during init, so replay it now. For example, state 2
                // becomes 3 here, and `onLoadStart` then passes its ready check.
                if ((state & 2) == 2) {
                    CustomBannerAdapter.this.onLoadStart();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // Expects a `Boolean` result; any other type makes the cast throw.
                onInitResult((Boolean) result);
            }

            @Override
            public void onFailure(ApiException apiException) {
                // Setting bit 4 makes later loads fail fast. The error is reported with code 1 and
                // the original message.
                state |= 4;
                notifyErrorException(new ApiException(1, apiException.getMessage()));
            }
        });
    }

    @Override
    public void onBid(AdvBidNotification event) {
    }

    @Override
    public void onBidLoss(AdvBidNotification event) {
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onLoadStart() {
        super.onLoadStart();
        // Not ready: if bit 4 is set, report error code 1 now; otherwise set bit 2 so the init
        // callback replays this load. For example, state 0 becomes 2 and the call returns, while
        // state 4 reports the error.
        if ((state & 1) != 1) {
            if ((state & 4) == 4) {
                notifyError(new AdError2(1, "初始化异常"));
            } else {
                state |= 2;
            }
            return;
        }
        advListener.loadBannerAdv(
                this.advConfig.getActivity(),
                getPlacementId(),
                new OnCustomBannerAdvListener() {

                    @Override
                    public void onLoaded(Integer ecpm) {
                        // The ecpm given by the custom listener becomes the success value passed
                        // to the base.
                        notifySuccess(ecpm);
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("CustomBanner", "onError: " + message);
                        // Load errors use code 2, which keeps them apart from the init error code
                        // 1.
                        notifyError(new AdError2(2, message));
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onRenderSuccess(View view) {
                        // Only stored here. `show()` returns false until a render has succeeded,
                        // and afterwards passes this view on.
                        bannerView = view;
                    }

                }
        );
    }

    @Override
    public boolean show() {
        if (bannerView != null) {
            notifyViewReady(bannerView);
            return true;
        }
        return false;
    }
}
