/*
 * Pairs a voice message id with the URL that Gson reads from "publish_url".
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupVoiceMessageResult {

    public String id;

    @SerializedName("publish_url")
    public String publishUrl;
}
