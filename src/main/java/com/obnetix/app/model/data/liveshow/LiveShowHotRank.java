/*
 * Hot-list rank of a live show; getDescription prefixes the rank, so rank 5 gives "热门榜 第5".
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowHotRank {
    @SerializedName("hot_value")
    public int hotValue;

    public String rank;

    public String getDescription() {
        return "热门榜" + " " + "第" + rank;
    }
}
