package com.pelmebex.bidding;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Colours sent by the server as strings ("#RRGGBB" or "#AARRGGBB"): a missing or malformed one
 * is transparent (or null from parseColorOrNull).
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    @Nullable
    public static Integer parseColorOrNull(@Nullable String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @ColorInt
    public static int parseColor(@Nullable String color) {
        Integer parsed = parseColorOrNull(color);
        return parsed == null ? Color.TRANSPARENT : parsed;
    }

    /** The colour with its alpha replaced by {@code alpha} (0-255). */
    @ColorInt
    public static int parseColor(@Nullable String color, int alpha) {
        int parsed = parseColor(color);
        return Color.argb(alpha, Color.red(parsed), Color.green(parsed), Color.blue(parsed));
    }
}
