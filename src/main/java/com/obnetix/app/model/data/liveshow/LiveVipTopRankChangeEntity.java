/*
 * Carries a VIP rank change message: the inherited user and text plus the rank name from
 * rank_name. The three constants hold the strings day, week and all.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveVipTopRankChangeEntity extends LiveVipMessage {

    public static final String RANK_TOP_CHANGED_DAY = "day";
    public static final String RANK_TOP_CHANGED_WEEK = "week";
    public static final String RANK_TOP_CHANGED_ALL = "all";

    @SerializedName("rank_name")
    public String rankName;
}
