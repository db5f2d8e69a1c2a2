/*
 * Gson model for danmaku details: price, text, and the remaining fans club theme count.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class DanmakuInfo {
    @SerializedName("remain_fans_club_theme_count")
    public int remainFansClubThemeCount;

    public int price;
    public String text;

    public DanmakuInfo() {}
}
