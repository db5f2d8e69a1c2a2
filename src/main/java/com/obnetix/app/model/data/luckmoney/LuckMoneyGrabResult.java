package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;
import com.obnetix.app.model.data.live.ShowAudience;

public class LuckMoneyGrabResult {

    public String id;

    @JsonName("grab_count")
    public int grabCount;

    @JsonName("currency_type")
    public int currencyType;

    @JsonName("is_need_grabbed_detail")
    public boolean isNeedGrabbedDetail;

    public ShowAudience sender;

    @JsonName("share_reward")
    public LuckMoneyShareReward shareReward;

    public String text;

    /**
     * Packs grab count, currency type and share reward into a new LuckMoneyMyGrab; shareReward is
     * shared, not copied.
     */
    public LuckMoneyMyGrab getLuckMoneyMyGrab() {
        return new LuckMoneyMyGrab(grabCount, currencyType, shareReward);
    }
}
