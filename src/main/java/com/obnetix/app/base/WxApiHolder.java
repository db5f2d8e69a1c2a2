package com.obnetix.app.base;

import com.obnetix.app.cy5;
import com.obnetix.app.dp5;
import com.obnetix.app.iv4;
import com.obnetix.app.r18;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class WxApiHolder {

    @r18
    public static final WxApiHolder INSTANCE = new WxApiHolder();
    @r18
    public static final Lazy lazyWxApi = cy5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WxApiInitializer.instance);

    /**
     * The first call creates and registers the API as a side effect.
     */
    public final boolean isWxAppInstalled() {
        return getWxApi().isWXAppInstalled();
    }

    @r18
    public final IWXAPI getWxApi() {
        // Kotlin Lazy runs WxApiInitializer on the first read and returns the same instance
        // afterwards.
        Object value = lazyWxApi.getValue();
        iv4.Wwwwwwwwwwwwwwwwwwww(value, "getValue(...)");
        return (IWXAPI) value;
    }

    private WxApiHolder() {
    }

    /** Creates the WeChat API and registers the app with it on first use. */
    public static final class WxApiInitializer extends dp5<IWXAPI> implements Function0<IWXAPI> {
        public static final WxApiInitializer instance = new WxApiInitializer();

        @Override
        public final IWXAPI invoke() {
            IWXAPI api = WXAPIFactory.createWXAPI(SquareApp.Companion.getContext(), "YOUR_WECHAT_APP_ID");
            // Registration runs only inside the initializer, so every caller of getWxApi gets an
            // already registered instance.
            api.registerApp("YOUR_WECHAT_APP_ID");
            return api;
        }

        public WxApiInitializer() {
            super(0);
        }
    }
}
