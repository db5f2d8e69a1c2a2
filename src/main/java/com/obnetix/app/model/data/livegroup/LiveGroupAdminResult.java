/*
 * Admin list response with the member entries and the limit read from max_count.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupAdminResult {
    public List<LiveGroupAdmin> members;
    @SerializedName(value = "max_count")
    public int maxCount;
}
