// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsVideoPlayConfig.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    final boolean showLandscape;

    private KsVideoPlayConfig(Builder b) {
        this.showLandscape = b.showLandscape;
    }

    public static class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
