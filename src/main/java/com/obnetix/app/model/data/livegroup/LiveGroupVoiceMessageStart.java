/*
 * Describes a started voice message: its user, its id, and a normal and a low-latency pull URL
 * read from JSON.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveGroupVoiceMessageStart {

    public BaseUser user;

    public String id;

    @SerializedName("pull_url")
    public String pullUrl;

    @SerializedName("low_latency_pull_url")
    public String lowLatencyPullUrl;
}
