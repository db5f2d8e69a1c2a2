// Stand-in for the YD SaaS ad SDK (vendor aar only): not a YD class; posts a no-fill answer on the main looper.
package com.yd.saas.ydsdk;

import android.os.Handler;
import android.os.Looper;

final class YdAds {
    private YdAds() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
