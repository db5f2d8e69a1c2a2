/*
 * Base for replies whose JSON "id" field Gson reads into showId.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupShowBaseResult {

    @SerializedName("id")
    public String showId;
}
