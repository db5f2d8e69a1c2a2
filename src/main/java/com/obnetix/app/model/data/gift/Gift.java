/*
 * Gift definition filled by Gson, with snake_case keys mapped onto the type and image fields.
 */
package com.obnetix.app.model.data.gift;

import com.google.gson.annotations.SerializedName;

public class Gift {

    /**
     * Named values 0, 1 and 2. giftType is a plain int, so nothing here limits it to these values.
     */
    public static final int NORMAL = 0;
    public static final int COMBO = 1;
    public static final int SPECIAL = 2;

    public String id;
    public String name;
    public int cost;
    @SerializedName("gift_type")
    public int giftType;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("image_url")
    public String imageUrl;

    public Gift(String id, String name, int cost, int giftType, String iconUrl, String imageUrl) {
        this.id = id;
        this.name = name;
        this.cost = cost;
        this.giftType = giftType;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
    }

}
