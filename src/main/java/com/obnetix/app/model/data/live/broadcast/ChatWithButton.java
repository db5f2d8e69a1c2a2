/*
 * The JSON payload of a chat line with a button, each field read from its snake_case key.
 * ChatButtonBroadcast copies every field, keeping the color values as unparsed strings.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class ChatWithButton {
    public ShowAudience from;
    @SerializedName("from_name")
    public String fromName;
    public String text;
    @SerializedName("btn_text")
    public String btnText;
    @SerializedName("redirect_url")
    public String redirectUrl;
    @SerializedName("from_name_color")
    public String fromNameColor;
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("btn_bg_color")
    public String btnBgColor;
    @SerializedName("btn_text_color")
    public String btnTextColor;

}
