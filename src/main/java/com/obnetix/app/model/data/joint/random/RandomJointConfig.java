package com.obnetix.app.model.data.joint.random;

import com.obnetix.app.ColorParseHelper;
import com.obnetix.app.JsonKey;

public class RandomJointConfig {

    public Entry entry;

    @JsonKey("max_waiting_duration")
    public int maxWaitingDuration;

    /**
     * A missing entry object counts as hidden, so callers need no null check on entry.
     */
    public boolean isEntryVisible() {
        return entry != null && entry.visible;
    }

    public static class Entry {

        public boolean visible;

        @JsonKey("image_url")
        public String imageUrl;

        @JsonKey("text_color")
        public String textColor;

        /**
         * Parsed from the raw string on every call, not cached.
         */
        public int getTextColor() {
            return ColorParseHelper.parseColor(textColor);
        }

        @JsonKey("text_bg_color")
        public String textBgColor;

        public int getTextBgColor() {
            return ColorParseHelper.parseColor(textBgColor);
        }

        @JsonKey("matching_user_counts")
        public int matchingUserCounts;
    }
}
