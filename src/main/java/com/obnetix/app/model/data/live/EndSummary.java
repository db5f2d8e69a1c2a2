/*
 * End summary model that binds is_following, highest_audiences_count, creator_id and
 * creator_photo_url. The last key maps to the shorter photoUrl field.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class EndSummary {

    @SerializedName("is_following")
    public boolean isFollowing;

    @SerializedName("highest_audiences_count")
    public int highestAudiencesCount;

    @SerializedName("creator_id")
    public String creatorId;

    @SerializedName("creator_photo_url")
    public String photoUrl;
}
