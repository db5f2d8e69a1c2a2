// Stand-in for the com.xyz.newad.hudong float-ad SDK (not served): com.xyz.newad.hudong.ADInit.
package com.xyz.newad.hudong;

import android.content.Context;

public class ADInit {
    private static final ADInit INSTANCE = new ADInit();
    private String appId;
    private String oaid;

    public static ADInit getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
