package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * Adds a total_count value to the inherited scroll bar text and colors.
 */
public class LiveGiftBar extends LiveScrollBar {

    @JsonName("total_count")
    public int totalCount;
}
