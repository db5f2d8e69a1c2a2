/*
 * Gson model for one purchase reward: a count, a description, an icon URL and a type string.
 */
package com.obnetix.app.model.data.finance;

import com.google.gson.annotations.SerializedName;

public class PurchaseRewardDetail {

    /**
     * These are the expected values of rewardType; because the type is a free string, unknown
     * values still parse without error.
     */
    public static final String REWARD_TYPE_DIAMOND = "diamond";
    public static final String REWARD_TYPE_BRIGHTNESS = "brightness";
    public static final String REWARD_TYPE_MATERIAL_OBJECT = "material_object";

    public int count;

    @SerializedName("reward_detail")
    public String rewardDetail;

    @SerializedName("reward_icon_url")
    public String rewardIconUrl;

    @SerializedName("reward_type")
    public String rewardType;
}
