// Stand-in for the com.xyz.newad.hudong float-ad SDK (not served): com.xyz.newad.hudong.widgets.floating.FloatAD.
// There is no ad server: show() reports onError (no fill) on the main looper.
package com.xyz.newad.hudong.widgets.floating;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xyz.newad.hudong.widgets.FloatListener;

public class FloatAD {
    private static final FloatAD INSTANCE = new FloatAD();

    public static FloatAD get() {
        return INSTANCE;
    }

    public void show(Activity activity, String spaceId, final FloatListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError();
            }
        });
    }

    public void finish(Activity activity) {
    }
}
