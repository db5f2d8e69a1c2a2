// Stand-in for Getui push (com.getui:gtsdk, vendor repository only): com.igexin.sdk.PushManager. There is no push
// channel here, so no client id is ever assigned (getClientid gives null).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private volatile boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public void initialize(Context context, Class<?> userPushService) {
        initialized = true;
    }

    public String getClientid(Context context) {
        return null;
    }
}
