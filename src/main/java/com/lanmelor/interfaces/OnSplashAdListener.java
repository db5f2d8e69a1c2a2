package com.lanmelor.interfaces;

/** Events of one splash ad of the Lanmelor ad SDK; onLoad hands the loaded ad before it shows. */
public interface OnSplashAdListener {

    /** A loaded splash ad: its eCPM and whether it can still show. */
    interface MgSplash {
        int getEcpm();

        boolean isAdReady();
    }

    void onLoad(MgSplash splash);

    void onClick();

    void onClose();

    void onError(String message);
}
