/*
 * Extends LiveScrollBar with a total_count integer parsed from the gift bar JSON.
 */
package com.obnetix.app.model.data.gift;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;

public class LiveGiftBar extends LiveScrollBar {
    @SerializedName("total_count")
    public int totalCount;
}
