/*
 * Lucky-money payload, filled by Gson from snake_case keys or by the all-fields constructor. In
 * LuckyMoneyBroadcast, chatText becomes the displayed message and text becomes the remark.
 * autoPopup is carried here but is not read by that class.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.ShowAudience;

public class ReceivedLuckyMoney {
    public ShowAudience sender;
    public String id;
    public String text;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("auto_popup")
    public boolean autoPopup;
    @SerializedName("chat_text")
    public String chatText;

    public ReceivedLuckyMoney(ShowAudience sender, String id, String text, String fromName, boolean autoPopup, String chatText) {
        this.sender = sender;
        this.id = id;
        this.text = text;
        this.fromName = fromName;
        this.autoPopup = autoPopup;
        this.chatText = chatText;
    }
}
