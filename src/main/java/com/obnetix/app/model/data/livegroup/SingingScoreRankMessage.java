/*
 * Gson model carrying a text content and the show_id it belongs to.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class SingingScoreRankMessage {

    public String content;

    @SerializedName("show_id")
    public String showId;
}
