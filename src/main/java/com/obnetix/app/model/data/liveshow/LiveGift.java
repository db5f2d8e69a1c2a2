/*
 * Describes a live gift parsed from JSON, with identity decided by id alone.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveGift {
    public String id;
    public String name;

    @SerializedName("gift_type")
    public int giftType;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("chat_image_url")
    public String chatImageUrl;

    @SerializedName("spine_url")
    public String spineUrl;

    @SerializedName("image_url")
    public String imageUrl;

    /**
     * Sets the five core fields; chatImageUrl and imageUrl stay null.
     */
    public LiveGift(String id, String name, int giftType, String iconUrl, String spineUrl) {
        this.id = id;
        this.name = name;
        this.giftType = giftType;
        this.iconUrl = iconUrl;
        this.spineUrl = spineUrl;
    }

    @Override
    public int hashCode() {
        // Uses only id, matching equals, so two gifts with the same id but different URLs compare
        // equal and hash alike; id must be non-null.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        // Two gifts are equal when their ids match.
        return object != null
                && object instanceof LiveGift
                && id.equals(((LiveGift) object).id);
    }
}
