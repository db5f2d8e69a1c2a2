// Stand-in for Huawei AudioKit (com.huawei.multimedia:audiokit, Huawei repository only): com.huawei.multimedia.audiokit.interfaces.HwAudioKit.
// No Huawei audio service exists here: initialize() reports AUDIO_KIT_SERVICE_DISCONNECTED and no feature is
// supported.
package com.huawei.multimedia.audiokit.interfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HwAudioKit {
    public static final int AUDIO_KIT_SUCCESS = 0;
    public static final int AUDIO_KIT_SERVICE_DISCONNECTED = 4;

    public enum FeatureType {
        HWAUDIO_FEATURE_KARAOKE
    }

    private final Context context;
    private final IAudioKitCallback callback;

    public HwAudioKit(Context context, IAudioKitCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void initialize() {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(AUDIO_KIT_SERVICE_DISCONNECTED);
            }
        });
    }

    public boolean isFeatureSupported(FeatureType type) {
        return false;
    }

    /** Null: no feature can be created without the service. */
    public Object createFeature(FeatureType type) {
        return null;
    }

    public void destroy() {
    }
}
