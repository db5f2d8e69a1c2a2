/*
 * Gson model listing assistant users as BaseUser entries, together with the max_count value from
 * the same response.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

import java.util.List;

public class LiveAssistantResult {

    @SerializedName("max_count")
    public int maxCount;
    public List<BaseUser> assistants;

    public LiveAssistantResult() {}
}
