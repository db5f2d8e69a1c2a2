// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.base.interfaces.SpreadLoadListener.
package com.yd.saas.base.interfaces;

import android.view.ViewGroup;

public interface SpreadLoadListener {
    interface SpreadAd {
        int getEcpm();

        boolean isAdReady();

        void show(ViewGroup container);
    }

    void onADLoaded(SpreadAd spreadAd);
}
