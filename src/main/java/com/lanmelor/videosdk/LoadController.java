/*
 * Wraps a LoadSir LoadLayout and switches which registered callback page it shows. The constructor
 * registers every callback from a LoadConfig, then posts the display of the config's target class
 * to a Handler on the current thread's looper. That page therefore appears only after the
 * constructor returns and that looper runs the posted task.
 */
package com.lanmelor.videosdk;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Transport;

import android.os.Handler;

import com.kingja.loadsir.core.LoadLayout;

import java.util.List;

public class LoadController {
    public LoadLayout loadLayout;
    public final String tag = this.getClass().getSimpleName();

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public LoadController(AdListenerMarker target, LoadLayout loadLayout, LoadSirManager.LoadConfig config) {
        this.loadLayout = loadLayout;
        init(config);
    }

    public final void init(LoadSirManager.LoadConfig config) {
        final List<Callback> callbacks = config.getCallbacks();
        if (callbacks != null && callbacks.size() > 0) {
            for (Callback callback : callbacks) {
                loadLayout.setupCallback(callback);
            }
        }
        final Class defaultCallback = config.getTargetClass();

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // With no target class no page switch happens.
                if (defaultCallback != null) {
                    layoutOf(LoadController.this).showCallback(defaultCallback);
                }
            }
        });
    }

    public static LoadLayout layoutOf(LoadController t) {
        return t.loadLayout;
    }


    public void showCallback2(Class callback) {
        loadLayout.showCallback(callback);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public LoadController setCallback(Class callback, Transport h) {
        // Returns this so calls can be chained.
        loadLayout.setCallBack(callback, h);
        return this;
    }

}
