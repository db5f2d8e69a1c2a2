// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.base.interfaces.AdViewVideoListener.
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewVideoListener {
    void onVideoPrepared();

    void onAdShow();

    void onAdClick(String url);

    void onVideoReward(double rewardAmount);

    void onVideoCompleted();

    void onSkipVideo();

    void onAdClose();

    void onAdFailed(YdError error);
}
