// Stand-in for Tencent GDT / YLH (com.qq.e.union:union, not served): com.qq.e.comm.managers.GDTAdSdk; init records the app id and start succeeds on the
// main looper, after which every ad request finds no fill.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static volatile String appId;

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(final OnStartListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onStartSuccess();
                }
            });
        }
    }
}
