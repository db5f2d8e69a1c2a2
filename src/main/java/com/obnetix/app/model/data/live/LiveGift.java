/*
 * Gift model bound by Gson. Identity depends only on id and giftType, so gifts that differ in name
 * or URLs still hash and compare as one gift, which ReceivedGift relies on.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveGift {

    public String id;

    public String name;

    @SerializedName("gift_type")
    public int giftType;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("spine_url")
    public String spineUrl;

    public LiveGift(String id, String name, int giftType, String iconUrl, String spineUrl) {
        this.id = id;
        this.name = name;
        this.giftType = giftType;
        this.iconUrl = iconUrl;
        this.spineUrl = spineUrl;
    }

    /**
     * Example: an id whose hash is 5 with giftType 2 gives 5 * 31 + 2 = 157. A null id throws here
     * and in equals.
     */
    @Override
    public int hashCode() {
        return id.hashCode() * 31 + giftType;
    }

    @Override
    public boolean equals(Object o) {
        // Compares id and giftType only, so name, iconUrl and spineUrl never affect equality.
        return o != null && o instanceof LiveGift && id.equals(((LiveGift) o).id)
                && giftType == ((LiveGift) o).giftType;
    }
}
