package com.lanmelor.interfaces;

import android.view.View;

/** Events of one banner of the Lanmelor ad SDK. */
public interface OnBannerAdListener {
    void onReceived(View adView);

    void onShow();

    void onClick();

    void onLeftApplication();

    void onClose();

    void onError(String message);
}
