/*
 * Keeps a loader's configuration and ad list. applyConfig stores the BannerAdvInitConfig and then,
 * through setAdvList, replaces advList with the config's motivation ad type list. Subclasses
 * supply getNextAdv, which reports through an AdCallback.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractAdvLoader implements AdvLoader {
    public int motivationAdType = 0;
    public List advList = new ArrayList();
    public BannerAdvInitConfig advConfig;

    @Override
    public void applyConfig(BannerAdvInitConfig config) {
        this.advConfig = config;
        setAdvList(config.getSdkConfig().getMotivation_ad_type());
    }

    public void setAdvList(List list) {
        this.advList = list;
    }

    @Override
    public abstract void getNextAdv(@NotNull AdCallback callback) throws ApiException;

}
