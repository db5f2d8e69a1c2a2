/*
 * Danmaku chat message with the sending LiveRoomUser, its text, a mentioned user read from "at",
 * an Accompany, and a custom theme that may be null.
 */
package com.obnetix.app.model.data.liveshow;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.db.Accompany;

public class DanmakuMessage {

    public LiveRoomUser from;
    public String text;
    @SerializedName("at")
    public BroadcastAtUser atUser;
    public Accompany accompany;
    @SerializedName("custom_theme")
    @Nullable
    public DanmakuCustomTheme customTheme;

    /**
     * The constructor leaves atUser and accompany null.
     */
    public DanmakuMessage(LiveRoomUser from, String text, @Nullable DanmakuCustomTheme customTheme) {
        this.from = from;
        this.text = text;
        this.customTheme = customTheme;
    }
}
