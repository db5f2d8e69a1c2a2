/*
 * Gson-mapped settings with a waiting limit and an optional Entry block; the Entry colors arrive
 * as strings and are parsed each time their getters are called.
 */
package com.obnetix.app.model.data.joint.random;

import com.pelmebex.bidding.ColorUtils;
import com.google.gson.annotations.SerializedName;

public class RandomJointConfig {

    public Entry entry;

    @SerializedName("max_waiting_duration")
    public int maxWaitingDuration;

    /**
     * A missing entry object counts as hidden, so callers need no separate null check on entry.
     */
    public boolean isEntryVisible() {
        return entry != null && entry.visible;
    }

    public static class Entry {

        public boolean visible;

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("text_color")
        public String textColor;

        /**
         * Parses the stored string on every call through ColorUtils.parseColor; getTextBgColor
         * works the same way on textBgColor.
         */
        public int getTextColor() {
            return ColorUtils.parseColor(textColor);
        }

        @SerializedName("text_bg_color")
        public String textBgColor;

        public int getTextBgColor() {
            return ColorUtils.parseColor(textBgColor);
        }

        @SerializedName("matching_user_counts")
        public int matchingUserCounts;
    }
}
