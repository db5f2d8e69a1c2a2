/*
 * Gson-mapped outcome of grabbing a red packet, with the amount taken, its currency type, the
 * sender, text, a share reward and the "is_need_grabbed_detail" flag.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class LuckMoneyGrabResult {

    public String id;

    @SerializedName("grab_count")
    public int grabCount;

    @SerializedName("currency_type")
    public int currencyType;

    @SerializedName("is_need_grabbed_detail")
    public boolean isNeedGrabbedDetail;

    public ShowAudience sender;

    @SerializedName("share_reward")
    public LuckMoneyShareReward shareReward;

    public String text;

    /**
     * Builds a new LuckMoneyMyGrab from the count, currency type and share reward, passing the
     * same reward reference rather than a copy.
     */
    public LuckMoneyMyGrab getLuckMoneyMyGrab() {
        return new LuckMoneyMyGrab(grabCount, currencyType, shareReward);
    }
}
