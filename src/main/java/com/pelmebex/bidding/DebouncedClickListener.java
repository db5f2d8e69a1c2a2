package com.pelmebex.bidding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A click listener that lets one click through per frame: clicks that arrive before the main
 * thread has run again are dropped, so a double tap does not run the action twice.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static boolean enabled = true;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            onClicked(v);
        }
    }

    public abstract void onClicked(View v);
}
