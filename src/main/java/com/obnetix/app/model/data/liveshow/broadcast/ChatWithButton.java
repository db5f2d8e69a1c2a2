/*
 * Gson target for a chat-with-button payload: sender, optional display-name override, text, four
 * color strings, button label and redirect URL, each read from a snake_case key.
 * ChatButtonBroadcast copies every field into its own.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.ShowAudience;

public class ChatWithButton {
    public ShowAudience from;
    @SerializedName("from_name")
    public String fromName;
    public String text;
    @SerializedName("from_name_color")
    public String fromNameColor;//昵称颜色
    @SerializedName("text_color")
    public String textColor; //文字颜色
    @SerializedName("btn_bg_color")
    public String btnBgColor; //按钮背景
    @SerializedName("btn_text_color")
    public String btnTextColor; //按钮文字颜色
    @SerializedName("btn_text")
    public String btnText; //按钮文字
    @SerializedName("redirect_url")
    public String redirectUrl; //按钮跳转网址

}
