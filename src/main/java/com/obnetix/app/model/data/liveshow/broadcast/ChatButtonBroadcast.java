/*
 * Chat message with a styled action button, copied field by field from a deserialized
 * ChatWithButton, with the message type left empty. When the payload carries a from_name, that
 * name is shown instead of the sender's and the profile cannot be opened. When it is empty, the
 * sender's own name shows and the profile can open. Color fields stay strings until a getter
 * parses them.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import android.text.TextUtils;

import com.pelmebex.bidding.ColorUtils;

public class ChatButtonBroadcast extends BroadcastWithUser {
    public String fromNameColor;//昵称颜色
    public String textColor; //文字颜色
    public String btnBgColor; //按钮背景
    public String btnTextColor; //按钮文字颜色
    public String btnText; //按钮文字
    public String redirectUrl; //按钮跳转网址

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
        // TextUtils.isEmpty treats null and "" alike, so both fall back to from.name, and from
        // must then be non-null.
        return TextUtils.isEmpty(fromName) ? from.name : fromName;
    }


    /**
     * Colors arrive as strings and are parsed through ColorUtils on every call.
     */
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
