/*
 * A chat line that shows a button with a redirect URL, copied field by field from a ChatWithButton
 * payload. The color getters run the stored color strings through ColorUtils.parseColor. When
 * fromName is empty the sender's own name is shown and the profile may be opened; a non-empty
 * fromName replaces the name and blocks the profile.
 */
package com.obnetix.app.model.data.live.broadcast;

import android.text.TextUtils;

import com.pelmebex.bidding.ColorUtils;

public class ChatButtonBroadcast extends BroadcastWithUser {
    public String btnText;
    public String redirectUrl;
    public String fromNameColor;
    public String textColor;
    public String btnBgColor;
    public String btnTextColor;

    public ChatButtonBroadcast(ChatWithButton chatWithButton) {
        super(chatWithButton.from, chatWithButton.fromName, chatWithButton.text, "");
        this.btnText = chatWithButton.btnText;
        this.fromNameColor = chatWithButton.fromNameColor;
        this.textColor = chatWithButton.textColor;
        this.btnBgColor = chatWithButton.btnBgColor;
        this.btnTextColor = chatWithButton.btnTextColor;
        this.redirectUrl = chatWithButton.redirectUrl;
    }

    @Override
    public boolean canShowProfile() {
        return TextUtils.isEmpty(fromName);
    }

    @Override
    public String getUIFromName() {
        // If fromName is null or empty, from must be non-null, or reading from.name throws.
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }

    public int getFromNameColor() {
        return ColorUtils.parseColor(fromNameColor);
    }

    public int getTextColor() {
        return ColorUtils.parseColor(textColor);
    }

    public int getBtnBgColor() {
        return ColorUtils.parseColor(btnBgColor);
    }

    public int getBtnTextColor() {
        return ColorUtils.parseColor(btnTextColor);
    }
}
