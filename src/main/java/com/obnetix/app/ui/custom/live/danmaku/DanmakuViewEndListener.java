/*
 * Clears the owning DanmakuView's running flag when its animator ends; startAnimation attaches it
 * beside the frame listener.
 */
package com.obnetix.app.ui.custom.live.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class DanmakuViewEndListener extends AnimatorListenerAdapter {
    public final DanmakuView view;

    public DanmakuViewEndListener(final DanmakuView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DanmakuView.setRunning(view, false);
    }
}
