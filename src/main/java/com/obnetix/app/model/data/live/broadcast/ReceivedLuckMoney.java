/*
 * The JSON payload of a received lucky-money message; the constructor also lets the current user's
 * own message be built without JSON.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.ShowAudience;

public class ReceivedLuckMoney {
    public ShowAudience sender;
    public String id;
    public String text;
    @SerializedName("from_name")
    public String fromName;
    @SerializedName("auto_popup")
    public boolean autoPopup;
    @SerializedName("chat_text")
    public String chatText;

    public ReceivedLuckMoney(ShowAudience sender, String id, String text, String fromName, boolean autoPopup, String chatText) {
        this.sender = sender;
        this.id = id;
        this.text = text;
        this.fromName = fromName;
        this.autoPopup = autoPopup;
        this.chatText = chatText;
    }
}
