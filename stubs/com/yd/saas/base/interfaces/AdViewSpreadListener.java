// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.base.interfaces.AdViewSpreadListener.
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewSpreadListener {
    void onAdDisplay();

    void onAdClick(String url);

    void onAdClose();

    void onAdFailed(YdError error);
}
