/*
 * Contract for banner loaders: init supplies the banner configuration, and getNextAdv reports
 * through the callback or throws ApiException.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;

import org.jetbrains.annotations.NotNull;

/**
 * 横幅广告加载器
 */
public interface BannerAdvLoader {
    // 加载广告
    void getNextAdv(@NotNull AdCallback callback) throws ApiException;
    void init(BannerAdvInitConfig config);
}
