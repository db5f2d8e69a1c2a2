// Stand-in for Baidu Mobads (vendor aar only): com.baidu.mobads.sdk.api.BDAdConfig; init records that the SDK was started.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static volatile boolean initialized;
    private final String appSid;
    private final BDDialogParams dialogParams;

    private BDAdConfig(Builder b) {
        this.appSid = b.appSid;
        this.dialogParams = b.dialogParams;
    }

    public void init() {
        initialized = true;
    }

    public static class Builder {
        private String appSid;
        private BDDialogParams dialogParams;

        public Builder setAppsid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
