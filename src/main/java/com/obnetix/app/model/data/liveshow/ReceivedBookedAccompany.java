/*
 * Gson model of a received booked accompaniment: sender, text, channel, the Accompany, and a
 * custom theme that may be null.
 */
package com.obnetix.app.model.data.liveshow;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.db.Accompany;

public class ReceivedBookedAccompany {

    public LiveRoomUser from;
    public String text;
    public String channel;
    public Accompany accompany;
    @SerializedName("custom_theme")
    @Nullable
    public DanmakuCustomTheme customTheme;

}
