/*
 * Gson model holding a list of assistant LiveUser entries and an int from max_count.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveAssistantResult {

    public List<LiveUser> assistants;

    @SerializedName("max_count")
    public int maxCount;
}
