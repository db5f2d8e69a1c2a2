/*
 * Page settings for short videos; the lucky money icon shows only when the deprecated reward
 * channel is neither null nor empty.
 */
package com.obnetix.app.model.data.shortvideo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ShortVideoPageConfig {
    @Deprecated
    @SerializedName("reward_share_channel")
    public String rewardShareChannel;
    @SerializedName("share_tip")
    public String shareTip;

    public boolean showLuckyMoneyIcon(){
        return !TextUtils.isEmpty(rewardShareChannel);
    }
}
