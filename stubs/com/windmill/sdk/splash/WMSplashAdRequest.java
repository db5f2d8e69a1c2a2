// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.splash.WMSplashAdRequest.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {
    final String placementId;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
