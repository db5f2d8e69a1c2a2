/*
 * VIP message for a top-rank change, with rankName bound from rank_name. Three string constants,
 * day, week and all, are declared alongside it.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveVipTopRankChangeEntity extends LiveVipMessage {

    public static final String RANK_TOP_CHANGED_DAY = "day";
    public static final String RANK_TOP_CHANGED_WEEK = "week";
    public static final String RANK_TOP_CHANGED_ALL = "all";

    @SerializedName("rank_name")
    public String rankName;
}
