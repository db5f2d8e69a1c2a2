package com.pelmebex.bidding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.obnetix.app.utils.live.VodPlayExec;

/**
 * Sizing helpers for the media preview: the player's render mode from the video's size, and a
 * bitmap as a view's background.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * A video wider than the screen (by the short-video pages' 0.9 rule) is shown whole (mode 1),
     * any other fills the screen (mode 0). Unknown sizes or no player change nothing.
     */
    public static void adjustVideoRatio(int videoWidth, int videoHeight, VodPlayExec player) {
        if (player == null || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        if (videoHeight < videoWidth * CommonUtils.getScreenHeight() / CommonUtils.getScreenWidth() * 0.9f) {
            player.setRenderMode(1);
        } else {
            player.setRenderMode(0);
        }
    }

    public static void setBackgroundBitmap(View view, Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }
}
