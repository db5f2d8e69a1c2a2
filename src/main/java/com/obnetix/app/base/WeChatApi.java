/*
 * Holds one lazily created WeChat API client, built by WeChatApiFactory on first use, and asks it
 * whether the WeChat app is installed.
 */
package com.obnetix.app.base;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class WeChatApi {

    @NotNull
    public static final Lazy wxApi;
    @NotNull
    public static final WeChatApi INSTANCE = new WeChatApi();

    private WeChatApi() {
    }

    public final boolean isWxAppInstalled() {
        return getWxApi().isWXAppInstalled();
    }

    @NotNull
    public final IWXAPI getWxApi() {
        Object value = wxApi.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (IWXAPI)value;
    }

    static {
        // Kotlin's lazy with a single argument runs the factory once, on the first getValue, and
        // synchronizes threads that race to create it.
        wxApi = LazyKt.lazy(WeChatApiFactory.instance);
    }
}
