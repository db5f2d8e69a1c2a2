package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The display of a context: its size in pixels and its density.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
