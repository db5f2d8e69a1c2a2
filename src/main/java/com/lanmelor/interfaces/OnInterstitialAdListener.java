package com.lanmelor.interfaces;

/** Events of one interstitial ad of the Lanmelor ad SDK. */
public interface OnInterstitialAdListener {
    void onShow();

    void onClick();

    void onClose();

    void onError(String message);
}
