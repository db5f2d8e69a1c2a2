package com.pelmebex.bidding;

import android.os.Build;

/** Whether the short plays (playlets) can be shown: the video SDK needs Android 9 (as EntertainmentFragment checks). */
public final class PlayletConfig {
    public static final PlayletConfig INSTANCE = new PlayletConfig();

    private PlayletConfig() {
    }

    public boolean isPlayletEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
