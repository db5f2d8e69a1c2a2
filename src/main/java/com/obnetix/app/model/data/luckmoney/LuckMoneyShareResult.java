/*
 * Gson-mapped share response holding a ShareResult under "share" and guide text under
 * "share_guide".
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.share.ShareResult;

/**
 * 红包分享返回结果
 */

public class LuckMoneyShareResult {

    public ShareResult share;

    @SerializedName("share_guide")
    public String shareGuide;
}
