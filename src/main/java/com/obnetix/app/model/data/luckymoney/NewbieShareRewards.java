/*
 * Gson-mapped response of a sender, four strings and the need_show flag, which stays false when
 * its key is missing.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class NewbieShareRewards {
    public BaseUser sender;

    public String slogan;

    @SerializedName("share_guide")
    public String shareGuide;

    public String remark;

    @SerializedName("need_show")
    public boolean needShow;

    @SerializedName("more_share_guide")
    public String moreShareGuide;
}
