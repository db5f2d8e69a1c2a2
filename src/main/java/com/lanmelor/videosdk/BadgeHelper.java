/*
 * Sizes and fills a badge view from a count. Zero or a negative count gives a blank 5dp dot, 1 to
 * 9 gives an 18dp square with the digit, and 10 to 99 gives an 18dp-high pill that wraps its text
 * with 6dp side padding. 100 or more gives the same pill reading "99+". Sizes are dp multiplied by
 * display density and truncated to whole pixels.
 */
package com.lanmelor.videosdk;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ex.videosdk.veiw.tablayout.widget.MsgView;

public abstract class BadgeHelper {
    public static void setBadgeCount(MsgView badgeView, int count) {
        if (badgeView == null) {
            return;
        }
        // The badge must sit in a RelativeLayout, because its layout params are cast to that type.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
        Resources resources = badgeView.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The badge is made visible for every count, zero included, which shows as a dot rather
        // than hiding.
        badgeView.setVisibility(View.VISIBLE);
        int strokeWidth = 0;
        if (count <= 0) {
            //显示小红点
            badgeView.setStrokeWidth(strokeWidth);
            badgeView.setText("");
            // At a density of 2.75 this is (int) 13.75, which is 13 pixels.
            layoutParams.height = (int) (5 * dm.density);
            layoutParams.width = (int) (5 * dm.density);
            badgeView.setLayoutParams(layoutParams);
        } else {
            //显示数字
            int badgeSize = (int) (dm.density * 18);
            layoutParams.height = badgeSize;
            strokeWidth = 0;
            if (count > 0 && count < 10) {
                layoutParams.width = badgeSize;
                badgeView.setPadding(0, strokeWidth, 0, strokeWidth);
                badgeView.setText(count + "");
            } else if (count > 9 && count < 100) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int padding = (int) (dm.density * 6);
                badgeView.setPadding(padding, strokeWidth, padding, strokeWidth);
                badgeView.setText(count + "");
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int padding = (int) (dm.density * 6);
                badgeView.setPadding(padding, strokeWidth, padding, strokeWidth);
                badgeView.setText("99+");
            }
            badgeView.setLayoutParams(layoutParams);
        }
    }
}
