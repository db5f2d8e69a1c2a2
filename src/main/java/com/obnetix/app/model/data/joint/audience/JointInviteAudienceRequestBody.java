/*
 * Request body naming a live show and an audience member, serialized by Gson as live_show_id and
 * audience_id. Both values are set once in the constructor.
 */
package com.obnetix.app.model.data.joint.audience;

import com.google.gson.annotations.SerializedName;

/**
 * 主播发送邀请连麦
 */

public class JointInviteAudienceRequestBody {
    @SerializedName("live_show_id")
    public String liveShowId;

    @SerializedName("audience_id")
    public String audienceId;

    public JointInviteAudienceRequestBody(String liveShowId, String audienceId) {
        this.liveShowId = liveShowId;
        this.audienceId = audienceId;
    }
}
