// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.uimanager.PixelUtil, pixel/dip conversion
// with the system display density.
package com.facebook.react.uimanager;

import android.content.res.Resources;

public class PixelUtil {
    public static float toDIPFromPixel(float value) {
        return value / Resources.getSystem().getDisplayMetrics().density;
    }
}
