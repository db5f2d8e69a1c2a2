// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.base.interfaces.AdViewTemplateListener.
package com.yd.saas.base.interfaces;

import android.view.View;

import com.yd.saas.config.exception.YdError;

import java.util.List;

public interface AdViewTemplateListener {
    void onReceived(List<View> views);

    void onAdShow(int position);

    void onAdClick(int position, String url);

    void onClosed(View view);

    void onAdFailed(YdError error);
}
