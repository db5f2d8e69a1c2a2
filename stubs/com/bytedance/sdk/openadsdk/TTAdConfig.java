// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.sdk.openadsdk.TTAdConfig.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;
    private final String appName;
    private final String data;
    private final boolean useMediation;
    private final TTCustomController customController;

    private TTAdConfig(Builder b) {
        this.appId = b.appId;
        this.appName = b.appName;
        this.data = b.data;
        this.useMediation = b.useMediation;
        this.customController = b.customController;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String data;
        private boolean useMediation;
        private boolean useTextureView;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useTextureView(boolean use) {
            this.useTextureView = use;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            this.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder useMediation(boolean use) {
            this.useMediation = use;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
