/*
 * Gson model for a show's end summary: highest audience count, creator id and photo URL, and the
 * is_following flag.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class EndSummary {

    @SerializedName("highest_audiences_count")
    public int highestAudiencesCount;
    @SerializedName("creator_photo_url")
    public String photoUrl;
    @SerializedName("is_following")
    public boolean isFollowing;
    @SerializedName("creator_id")
    public String creatorId;

    public EndSummary() {}
}
