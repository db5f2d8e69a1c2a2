/*
 * Gson reads the JSON key "id" into showId, the applied show's id.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupShowApplyResult {

    @SerializedName("id")
    public String showId;
}
