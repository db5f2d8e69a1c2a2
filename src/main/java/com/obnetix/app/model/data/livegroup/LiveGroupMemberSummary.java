/*
 * Holds a group's total and online member counts, read from all_count and online_count.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupMemberSummary {
    @SerializedName("all_count") public int allCount;
    @SerializedName("online_count") public int onlineCount;
}
