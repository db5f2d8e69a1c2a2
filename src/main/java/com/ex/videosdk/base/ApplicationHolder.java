/*
 * Gives access to the Application through a Kotlin lazy. ApplicationInitializer resolves it on the
 * first getApplication call, and the result is then cached.
 */
package com.ex.videosdk.base;

import android.app.Application;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class ApplicationHolder {

    public static final Lazy applicationLazy = LazyKt.lazy(ApplicationInitializer.INSTANCE);

    public static final Application getApplication() {
        return (Application) applicationLazy.getValue();
    }

}
