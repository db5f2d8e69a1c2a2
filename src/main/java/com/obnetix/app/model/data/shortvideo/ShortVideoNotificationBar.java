package com.obnetix.app.model.data.shortvideo;

import com.obnetix.app.ColorParseHelper;
import com.obnetix.app.JsonKey;
import com.obnetix.app.Nullable;
import com.obnetix.app.model.db.User;

public class ShortVideoNotificationBar {
    public User user;
    @Nullable
    public String content;
    @JsonKey("redirect_url")
    public String redirectUrl;
    @JsonKey("left_color")
    public String leftColor;
    @JsonKey("right_color")
    public String rightColor;

    /**
     * Colors are parsed on every call, not cached, so getters follow the current string fields.
     */
    public int getLeftColor() {
        return ColorParseHelper.parseColor(leftColor);
    }

    public int getRightColor() {
        return ColorParseHelper.parseColor(rightColor);
    }
}
