/*
 * Zero-argument Kotlin function object that builds the VideoSdkApi service from the shared HTTP
 * client's service factory, rooted at ApiConfig.baseUrl plus "bcsdk/"; SdkHolder uses INSTANCE as
 * its lazy initializer.
 */
package com.lanmelor.videosdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SdkFactory extends Lambda implements Function0 {
    public static final SdkFactory INSTANCE = new SdkFactory();

    @Override
    public @NotNull
    final VideoSdkApi invoke() {
        return HttpClientHolder.instance.getServiceFactory().createService(VideoSdkApi.class, ApiConfig.baseUrl + "bcsdk/");
    }

    public SdkFactory() {
        super(0);
    }
}
