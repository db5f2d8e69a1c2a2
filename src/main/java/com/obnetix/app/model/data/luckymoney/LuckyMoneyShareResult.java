/*
 * Response combining a nested ShareResult with the share_guide string, both parsed by Gson.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.share.ShareResult;

public class LuckyMoneyShareResult {


    public ShareResult share;

    @SerializedName("share_guide")
    public String shareGuide;
}
