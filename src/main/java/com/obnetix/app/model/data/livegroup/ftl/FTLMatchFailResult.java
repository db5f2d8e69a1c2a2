/*
 * Gson model holding only the match_id of a failed match.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;

public class FTLMatchFailResult {
    @SerializedName("match_id")
    public String matchId;

}
