package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.JsonKey;

/**
 * Adds the total count, taken from the total_count key.
 */
public class LiveGiftBar extends LiveScrollBar {
    @JsonKey("total_count")
    public int totalCount;
}
