/*
 * Gson-mapped newcomer share prompt: the sender, a "need_show" flag, slogan and remark text, and
 * two guide texts from "share_guide" and "more_share_guide".
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class NewbieShareRewards {

    public ShowAudience sender;

    @SerializedName("need_show")
    public boolean needShow;

    public String slogan;

    public String remark;

    @SerializedName("share_guide")
    public String shareGuide;

    @SerializedName("more_share_guide")
    public String moreShareGuide;
}
