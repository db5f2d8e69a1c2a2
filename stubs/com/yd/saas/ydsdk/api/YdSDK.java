// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.api.YdSDK. A mixed native load reports no fill.
package com.yd.saas.ydsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.config.exception.YdError;

public class YdSDK {
    public static void loadMixNative(Context context, AdParams params, final NativeLoadListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailed(YdError.noFill());
                }
            });
        }
    }
}
