package com.lanmelor.videosdk;

import com.pelmebex.bidding.g15;
import com.pelmebex.bidding.of3;

import org.jetbrains.annotations.NotNull;

public final class SdkFactory extends g15 implements of3 {
    public static final SdkFactory INSTANCE = new SdkFactory();

    @Override
    public @NotNull
    final VideoSdkApi invoke() {
        // Runs once through the lazy holder; the service is rooted at ApiConfig.baseUrl plus
        // "bcsdk/".
        return (VideoSdkApi) HttpClientHolder.instance.getServiceFactory().createService(VideoSdkApi.class, ApiConfig.baseUrl + "bcsdk/");
    }

    public SdkFactory() {
        super(0);
    }
}
