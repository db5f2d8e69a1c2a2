// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.base.interfaces.AdViewVideoCheckListener.
package com.yd.saas.base.interfaces;

public interface AdViewVideoCheckListener {
    void onVideoCheckReward(String transaction);
}
