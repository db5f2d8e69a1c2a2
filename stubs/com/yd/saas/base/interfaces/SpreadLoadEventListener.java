// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.base.interfaces.SpreadLoadEventListener.
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface SpreadLoadEventListener extends SpreadLoadListener {
    void onLoadFailed(YdError error);
}
