// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.banner.WMBannerAdRequest.
package com.windmill.sdk.banner;

import java.util.Map;

public class WMBannerAdRequest {
    final String placementId;

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
