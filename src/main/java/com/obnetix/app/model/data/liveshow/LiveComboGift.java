package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.JsonKey;

/**
 * ReceivedGift treats this as a combo only when spineUrl is non-empty.
 */
public class LiveComboGift {
    @JsonKey("spine_url")
    public String spineUrl;

    public LiveComboGift(String spineUrl) {
        this.spineUrl = spineUrl;
    }
}
