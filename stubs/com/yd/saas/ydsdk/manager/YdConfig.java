// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.manager.YdConfig; init records the channel.
package com.yd.saas.ydsdk.manager;

import android.content.Context;

public class YdConfig {
    private static final YdConfig INSTANCE = new YdConfig();
    private String channelId;
    private String channelName;
    private boolean debug;

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channelId, String channelName, boolean debug) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.debug = debug;
    }
}
