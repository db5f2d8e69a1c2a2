/*
 * Gson model for a reward guide. It maps total_duration and redirect_url to camelCase fields,
 * while ttl keeps its JSON name.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowRewardGuide {

    public int ttl; // 距离下次拉取时间间隔，单位秒
    @SerializedName("total_duration")
    public int totalDuration; // 主播直播总时间，单位秒
    @SerializedName("redirect_url")
    public String redirectUrl; // 跳转页面链接

    public LiveShowRewardGuide() {}
}
