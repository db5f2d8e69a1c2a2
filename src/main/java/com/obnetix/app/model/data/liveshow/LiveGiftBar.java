/*
 * A scroll bar entry for gifts that adds the total_count number.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveGiftBar extends LiveScrollBar {
    @SerializedName("total_count")
    public int totalCount;
}
