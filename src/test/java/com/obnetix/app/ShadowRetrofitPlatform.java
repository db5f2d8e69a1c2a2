package com.obnetix.app;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * On a device Retrofit sees Dalvik and hands Call.enqueue callbacks to the main thread; on the
 * test JVM it would call them on OkHttp's thread, where the screens' view updates throw. This
 * gives Retrofit's platform the device's callback executor (the main looper).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
