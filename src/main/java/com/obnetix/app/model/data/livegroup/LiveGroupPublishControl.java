/*
 * Carries a show id, a publish URL and whether publishing should start. Gson reads the show id
 * from the id key.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupPublishControl {
    @SerializedName("id") public String showId;

    public boolean startPublishing;

    @SerializedName("publish_url") public String publishUrl;

    public void setStartPublishing(boolean startPublishing) {
        this.startPublishing = startPublishing;
    }
}
