/*
 * Holds one spine URL from spine_url. ReceivedGift treats a non-empty URL here as marking a combo
 * gift.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveComboGift {

    @SerializedName("spine_url")
    public String spineUrl;

    public LiveComboGift(String spineUrl) {
        this.spineUrl = spineUrl;
    }
}
