// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.api.mixNative.NativePrepareInfo.
package com.yd.saas.api.mixNative;

import android.app.Activity;

public class NativePrepareInfo {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
