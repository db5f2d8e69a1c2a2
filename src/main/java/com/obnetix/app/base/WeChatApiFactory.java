/*
 * Supplies the initializer for WeChatApi's lazy client. Each invoke creates a WeChat API client on
 * the application context and registers the app id with it.
 */
package com.obnetix.app.base;

import com.pelmebex.bidding.AbstractFunction;
import kotlin.jvm.functions.Function0;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatApiFactory extends AbstractFunction<IWXAPI> implements Function0<IWXAPI> {
    /**
     * Shared instance that WeChatApi passes to LazyKt.lazy.
     */
    public static final WeChatApiFactory instance = new WeChatApiFactory();

    @Override
    public final IWXAPI invoke() {
        IWXAPI it = WXAPIFactory.createWXAPI(SquareApp.appContext(), "YOUR_WECHAT_APP_ID");
        it.registerApp("YOUR_WECHAT_APP_ID");
        return it;
    }

    public WeChatApiFactory() {
        super(0);
    }
}
