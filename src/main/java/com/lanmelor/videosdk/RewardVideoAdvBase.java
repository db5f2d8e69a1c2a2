/*
 * Base for reward video bidders that keeps the init config and a list of ad types. initConfig
 * stores the config and replaces adTypes with the motivation ad type list from the SDK config.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class RewardVideoAdvBase implements AdvBidder {

    public RewardVideoAdvInitConfig config;
    // 状态
    public int status = 0;
    // 广告类型列表
    public List adTypes;

    public RewardVideoAdvBase() {
        // Starts as an empty list so adTypes is not null before initConfig runs.
        this.adTypes = new ArrayList();
    }

    public void setAdTypes(List adTypes) {
        this.adTypes = adTypes;
    }



    @Override
    public void initConfig(RewardVideoAdvInitConfig config){
        this.config = config;
        this.setAdTypes(config.getSdkConfig().getMotivation_ad_type());
    }

}
