package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;

import org.jetbrains.annotations.NotNull;

/** A banner strategy: set up from the config, then asked for the next ad. */
public interface AdvLoader {
    void applyConfig(BannerAdvInitConfig config);

    void getNextAdv(@NotNull AdCallback callback) throws ApiException;
}
