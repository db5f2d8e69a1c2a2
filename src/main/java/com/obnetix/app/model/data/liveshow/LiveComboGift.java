/*
 * Wraps the spine animation URL of a combo gift, read from spine_url.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveComboGift {
    @SerializedName("spine_url")
    public String spineUrl;

    public LiveComboGift(String spineUrl) {
        this.spineUrl = spineUrl;
    }
}
