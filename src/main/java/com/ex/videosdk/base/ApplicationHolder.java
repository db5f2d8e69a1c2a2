package com.ex.videosdk.base;

import android.app.Application;

import com.pelmebex.bidding.LazyFactory;

import kotlin.Lazy;

public abstract class ApplicationHolder {

    public static final Lazy applicationLazy = LazyFactory.lazy(ApplicationInitializer.INSTANCE);

    /**
     * The cast holds because ApplicationInitializer always produces an Application.
     */
    public static final Application getApplication() {
        return (Application) applicationLazy.getValue();
    }

}
