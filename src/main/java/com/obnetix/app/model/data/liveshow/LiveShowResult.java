/*
 * Gson model that wraps a LiveShow read from live_show, together with the is_following flag.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

/**
 * 获取直播信息
 */
public class LiveShowResult {

    @SerializedName("live_show")
    public LiveShow liveShow;
    @SerializedName("is_following")
    public boolean isFollowing;

    public LiveShowResult() {}

}
