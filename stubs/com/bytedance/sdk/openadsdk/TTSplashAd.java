// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.sdk.openadsdk.TTSplashAd, a loaded splash ad of the older API (none loads here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTSplashAd {
    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    MediationBaseManager getMediationManager();
}
