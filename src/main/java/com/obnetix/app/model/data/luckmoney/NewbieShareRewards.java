package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;
import com.obnetix.app.model.data.live.ShowAudience;

public class NewbieShareRewards {

    public ShowAudience sender;

    @JsonName("need_show")
    public boolean needShow;

    public String slogan;

    public String remark;

    @JsonName("share_guide")
    public String shareGuide;

    /**
     * Second guide text, kept apart from shareGuide under more_share_guide.
     */
    @JsonName("more_share_guide")
    public String moreShareGuide;
}
