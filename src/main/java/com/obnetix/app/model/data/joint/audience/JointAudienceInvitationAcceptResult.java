/*
 * Holds only the low-latency pull URL from the live_show_low_latency_pull_url key.
 */
package com.obnetix.app.model.data.joint.audience;

import com.google.gson.annotations.SerializedName;

public class JointAudienceInvitationAcceptResult {
    @SerializedName("live_show_low_latency_pull_url")
    public String lowLatencyPullUrl;
}
