/*
 * Wraps one banner request of the com.yd.saas library per instance, relaying its callbacks to an
 * OnBannerAdListener. The constructor stores the context, code ID and listener, then calls
 * onBanner right away, so building the object starts the request. The banner is kept in a field so
 * that onBannerDestory can release it later.
 */
package com.lanmelor.sdk;

import android.content.Context;
import android.view.View;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdBanner;

public class MgBanner {

    public String codeId;
    public OnBannerAdListener onBannerAdListener;
    public Context context;
    /**
     * Replaced by each onBanner call, so onBannerDestory destroys only the latest banner.
     */
    YdBanner ydBanner;

    public MgBanner(Context mContext, String codeId, OnBannerAdListener onBannerAdListener) {
        this.context = mContext;
        this.codeId = codeId;
        this.onBannerAdListener = onBannerAdListener;
        // The fields are set before this call, because onBanner reads all three.
        onBanner();
    }

    public void onBanner() {
        ydBanner = new YdBanner.Builder(context)
                .setKey(codeId)
                .setBannerListener(new AdViewBannerListener() {

                    @Override
                    public void onReceived(View view) {
                        onBannerAdListener.onReceived(view);
                    }

                    @Override
                    public void onClosed() {
                        onBannerAdListener.onClose();
                    }

                    @Override
                    public void onAdFailed(YdError error) {
                        onBannerAdListener.onError(error.getMsg());
                    }

                    @Override
                    public void onAdExposure() {
                        onBannerAdListener.onShow();
                    }

                    @Override
                    public void onAdClick(String s) {
                        onBannerAdListener.onClick();
                    }
                })
                .build();
        ydBanner.requestBanner();
    }

    /**
     * Checks for null before destroying, so calling this before any banner was built does nothing.
     */
    public void onBannerDestory() {
        if (ydBanner != null) {
            ydBanner.destroy();
        }
    }
}
