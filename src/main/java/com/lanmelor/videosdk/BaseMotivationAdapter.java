/*
 * Base for motivation video adapters. Applying a config stores it and replaces advList, starting
 * as an empty ArrayList, with the SDK config's motivation ad type list. Subclasses implement
 * getNextAdv to load the next ad into the given callback.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseMotivationAdapter implements MotivationAdvLoader {
    public int adType = 0;
    public List advList = new ArrayList();
    public NativeExpressAdvInitConfig initConfig;

    public void setAdvList(List advList) {
        this.advList = advList;
    }

    /**
     * 配置广告
     *
     * @param config 配置
     */
    @Override
    public void applyConfig(NativeExpressAdvInitConfig config) {
        this.initConfig = config;
        setAdvList(config.getSdkConfig().getMotivation_ad_type());
    }

    /**
     * 获取下一个激励视频广告
     *
     * @param callback 加载回调
     */
    @Override
    public abstract void getNextAdv(@NotNull AdCallback callback) throws ApiException;
}
