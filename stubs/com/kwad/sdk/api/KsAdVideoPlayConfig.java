// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsAdVideoPlayConfig.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private KsAdVideoPlayConfig() {
    }

    public static class Builder {
        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
