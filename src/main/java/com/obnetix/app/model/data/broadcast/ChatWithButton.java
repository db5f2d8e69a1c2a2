/*
 * Gson payload for a chat line with a button, where each snake_case JSON key maps to a field that
 * ChatButtonBroadcast copies one by one. The color fields hold strings that are parsed later by
 * ColorUtils.
 */
package com.obnetix.app.model.data.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;

public class ChatWithButton {

    public LiveRoomUser from;

    @SerializedName("from_name")
    public String fromName;

    public String text;

    @SerializedName("btn_text")
    public String btnText;

    @SerializedName("from_name_color")
    public String fromNameColor;

    @SerializedName("text_color")
    public String textColor;

    @SerializedName("btn_bg_color")
    public String btnBgColor;

    @SerializedName("btn_text_color")
    public String btnTextColor;

    @SerializedName("redirect_url")
    public String redirectUrl;


}
