package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

/**
 * Maps the total_count and top_user JSON keys.
 */
public class LiveJointAudienceApplySync {
    @SerializedName("total_count")
    public int totalCount;

    @SerializedName("top_user")
    public BaseUser topUser;
}
