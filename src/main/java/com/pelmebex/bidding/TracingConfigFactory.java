/*
 * Returns a new Android WebView TracingConfig.Builder for callers to configure.
 */
package com.pelmebex.bidding;

import android.webkit.TracingConfig;

final public class TracingConfigFactory {

    public static TracingConfig.Builder createBuilder() {
        return new TracingConfig.Builder();
    }

}
