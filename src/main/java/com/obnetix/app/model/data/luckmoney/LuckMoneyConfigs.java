package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;

public class LuckMoneyConfigs {

    public int[] amounts;

    /**
     * Share counts arrive under the JSON key share_counts, not counts.
     */
    @JsonName("share_counts")
    public int[] counts;

    @JsonName("placeholder")
    public String placeHolder;

    public int position;

    public boolean show;
}
