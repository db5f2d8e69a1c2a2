package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Banner ad service: holds the loader strategy (such as BiddingAdvLoader), sets it up from the
 * config once, then asks it for the next banner. getNextAdv throws until init has succeeded.
 */
public class BannerAdvAdapterServiceImpl {
    public Integer initFlags = 0;
    public Integer initMask = 1;
    public AdvLoader advProvider;

    public void setAdvProvider(AdvLoader advProvider) {
        this.advProvider = advProvider;
    }

    /**
     * A provider and a non-empty motivation_ad_type list are both required. If either is missing,
     * ApiException is thrown before the init bit is set.
     */
    public void init(BannerAdvInitConfig initConfig) {
        if (advProvider == null) {
            AdLogger.error("请选选择策略");
            throw new ApiException("请选选择策略");
        }
        if (initConfig.getSdkConfig() == null || initConfig.getSdkConfig().getMotivation_ad_type() == null
                || initConfig.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            AdLogger.error("init banner adv is empty");
            throw new ApiException("init banner adv is empty");
        }
        initFlags |= initMask;
        advProvider.applyConfig(initConfig);
    }

    public final void getNextAdv(@NotNull AdCallback callback) throws ApiException {
        if (!initMask.equals(initFlags & initMask)) {
            throw new ApiException("banner adv is not init");
        }
        advProvider.getNextAdv(callback);
    }
}
