package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Native express ad service: holds the loader strategy (such as NativeExpressBiddingLoader), sets it up from the
 * config once, then asks it for the next ad. getNextAdv throws until init has succeeded.
 */
public class NativeExpressAdvAdapterServiceImpl {
    public Integer initFlags = 0;
    public Integer initMask = 1;
    public MotivationAdvLoader advProvider;

    public void setAdvProvider(MotivationAdvLoader advProvider) {
        this.advProvider = advProvider;
    }

    /**
     * A provider and a non-empty motivation_ad_type list are both required. If either is missing,
     * ApiException is thrown before the init bit is set.
     */
    public void init(NativeExpressAdvInitConfig initConfig) {
        if (advProvider == null) {
            AdLogger.error("请选选择策略");
            throw new ApiException("请选选择策略");
        }
        if (initConfig.getSdkConfig() == null || initConfig.getSdkConfig().getMotivation_ad_type() == null
                || initConfig.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            AdLogger.error("init native express adv is empty");
            throw new ApiException("init native express adv is empty");
        }
        initFlags |= initMask;
        advProvider.applyConfig(initConfig);
    }

    public final void getNextAdv(@NotNull AdCallback callback) throws ApiException {
        if (!initMask.equals(initFlags & initMask)) {
            throw new ApiException("native express adv is not init");
        }
        advProvider.getNextAdv(callback);
    }
}
