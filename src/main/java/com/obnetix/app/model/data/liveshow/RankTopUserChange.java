/*
 * Message bar that adds a rank name, read from rank_name. Three string constants, all, day and
 * week, are defined alongside it.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class RankTopUserChange extends LiveShowUserMessageBar {

    public static final String RANK_TOP_CHANGED_ALL = "all";
    public static final String RANK_TOP_CHANGED_DAY = "day";
    public static final String RANK_TOP_CHANGED_WEEK = "week";

    @SerializedName("rank_name")
    public String rankName;
}
