package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * A combo counts only when spineUrl is non-empty; see ReceivedGift.isComboGift.
 */
public class LiveComboGift {

    @JsonName("spine_url")
    public String spineUrl;

    public LiveComboGift(String spineUrl) {
        this.spineUrl = spineUrl;
    }
}
