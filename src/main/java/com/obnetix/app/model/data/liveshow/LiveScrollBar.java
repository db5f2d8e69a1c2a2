/*
 * Scrolling bar made of text, optional button text, a redirect URL that may be null, and a
 * two-color gradient. The gradient is stored as strings and parsed to ints by ColorUtils. A static
 * factory builds a doodle-gift bar locally, with fixed colors, instead of reading it from JSON.
 */
package com.obnetix.app.model.data.liveshow;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.R;
import com.pelmebex.bidding.ColorUtils;
import com.pelmebex.bidding.CommonUtils;

public class LiveScrollBar {

    @SerializedName("left_color")
    public String leftColor;
    @SerializedName("right_color")
    public String rightColor;
    public String text;
    @SerializedName("btn_text")
    public String btnText;
    @SerializedName("redirect_url")
    @Nullable
    public String redirectUrl;

    public LiveScrollBar() {}

    public static LiveScrollBar getDoodleGiftScrollBar(String sendUserName) {
        LiveScrollBar bar = new LiveScrollBar();
        // The sender name is passed through CommonUtils.truncateText with 8 before it is formatted
        // into the message string.
        bar.text = CommonUtils.getFormattedString(
                R.string.doodle_gift_bar_message, CommonUtils.truncateText(sendUserName, 8));
        bar.leftColor = "#3023AE";
        bar.rightColor = "#C86DD7";
        return bar;
    }

    public int getLeftColor() {
        return ColorUtils.parseColor(leftColor);
    }

    public int getRightColor() {
        return ColorUtils.parseColor(rightColor);
    }
}
