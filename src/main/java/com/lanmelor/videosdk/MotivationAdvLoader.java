package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;

import org.jetbrains.annotations.NotNull;

/** A native-express strategy: set up from the config, then asked for the next ad. */
public interface MotivationAdvLoader {
    void applyConfig(NativeExpressAdvInitConfig config);

    void getNextAdv(@NotNull AdCallback callback) throws ApiException;
}
