// Stand-in for the JD ad SDK (vendor aar only): com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig.
package com.jd.ad.sdk.bl.initsdk;

public class JADYunSdkConfig {
    final String appId;
    final boolean enableLog;
    final JADPrivateController privateController;

    private JADYunSdkConfig(Builder b) {
        this.appId = b.appId;
        this.enableLog = b.enableLog;
        this.privateController = b.privateController;
    }

    public static class Builder {
        private String appId;
        private boolean enableLog;
        private JADPrivateController privateController;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setPrivateController(JADPrivateController controller) {
            this.privateController = controller;
            return this;
        }

        public JADYunSdkConfig build() {
            return new JADYunSdkConfig(this);
        }
    }
}
