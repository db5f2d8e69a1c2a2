/*
 * Gson model of a round's end: whether it passed, and a user_id that may be null.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class FTlRoundEndResult extends BaseFTLInfo {

    public boolean passed;

    @SerializedName("user_id")
    public @Nullable
    String userId;
}
