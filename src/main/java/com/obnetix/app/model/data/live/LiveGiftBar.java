package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a total_count value to the inherited scroll bar text and colors.
 */
public class LiveGiftBar extends LiveScrollBar {

    @SerializedName("total_count")
    public int totalCount;
}
