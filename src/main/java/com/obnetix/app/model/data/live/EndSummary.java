package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * photoUrl is bound from creator_photo_url, not from a key named photo_url.
 */
public class EndSummary {

    @JsonName("is_following")
    public boolean isFollowing;

    @JsonName("highest_audiences_count")
    public int highestAudiencesCount;

    @JsonName("creator_id")
    public String creatorId;

    @JsonName("creator_photo_url")
    public String photoUrl;
}
