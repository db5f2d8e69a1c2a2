/*
 * Keeps one WeChat API object for the whole process, shared through the INSTANCE singleton and
 * created only when first needed. Reading it through getWxApi forces the lazy value, which runs
 * WxApiInitializer once to create the API and register the app; isWxAppInstalled goes through
 * getWxApi, so it also triggers that setup.
 */
package com.obnetix.app.base;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WxApiHolder {

    @NotNull
    public static final WxApiHolder INSTANCE = new WxApiHolder();
    @NotNull
    public static final Lazy lazyWxApi = LazyKt.lazy(WxApiInitializer.instance);

    public final boolean isWxAppInstalled() {
        return getWxApi().isWXAppInstalled();
    }

    @NotNull
    public final IWXAPI getWxApi() {
        Object value = lazyWxApi.getValue();
        // Throws if the lazy value came back null rather than passing a null cast onward.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (IWXAPI) value;
    }

    private WxApiHolder() {
    }

    /** Creates the WeChat API and registers the app with it on first use. */
    public static final class WxApiInitializer extends Lambda<IWXAPI> implements Function0<IWXAPI> {
        public static final WxApiInitializer instance = new WxApiInitializer();

        @Override
        public final IWXAPI invoke() {
            // Runs only on the first read of the lazy value, so SquareApp.appContext() must
            // already be usable by then.
            IWXAPI api = WXAPIFactory.createWXAPI(SquareApp.appContext(), "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            return api;
        }

        public WxApiInitializer() {
            // Arity 0 matches Function0, since invoke takes no arguments.
            super(0);
        }
    }
}
