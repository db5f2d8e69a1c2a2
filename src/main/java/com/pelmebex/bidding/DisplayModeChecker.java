package com.pelmebex.bidding;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Whether an activity's window is in full screen (no status bar).
 */
public final class DisplayModeChecker {
    private DisplayModeChecker() {
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
