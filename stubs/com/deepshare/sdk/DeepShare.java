// Stand-in for DeepShare (com.deepshare.sdk, not served): com.deepshare.sdk.DeepShare.
// There is no deferred-deep-link service here: init reports onFailed on the main looper.
package com.deepshare.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.deepshare.sdk.callback.DeepShareCallback;

public class DeepShare {
    public static void init(Activity activity, String appId, final DeepShareCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed("DeepShare is not available in this build");
            }
        });
    }

    public static void onStop() {
    }
}
