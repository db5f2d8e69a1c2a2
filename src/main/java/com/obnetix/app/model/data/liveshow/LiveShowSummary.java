/*
 * Gson model that maps hot_rooms_count to roomsCount and audiences_count_in_all to audiencesCount.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

/**
 * 全部直播间统计信息
 */
public class LiveShowSummary {

    @SerializedName("hot_rooms_count")
    public int roomsCount;
    @SerializedName("audiences_count_in_all")
    public int audiencesCount;

    public LiveShowSummary() {}
}
