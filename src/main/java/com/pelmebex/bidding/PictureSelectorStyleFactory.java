/*
 * Builds the style used by the picture selector screen, with settings for its selection controls,
 * bottom bar and title bar. Each of the three sub-styles is read from a new PictureSelectorStyle
 * that is thrown away afterwards. Each is configured and then set on the one style that is
 * returned. The texts come from string resources on the given context, so a context that can read
 * those resources is needed. A new style object is built on every call.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.obnetix.app.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import org.jetbrains.annotations.NotNull;

public final class PictureSelectorStyleFactory {
    /**
     * Single shared instance; the private constructor stops any others from being made.
     */
    @org.jetbrains.annotations.NotNull
    public static final PictureSelectorStyleFactory INSTANCE = new PictureSelectorStyleFactory();

    private PictureSelectorStyleFactory() {
    }

    @NotNull
    public final PictureSelectorStyle createPictureSelectorStyle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // Serves only as a source of a default SelectMainStyle; the object itself is dropped.
        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = pictureSelectorStyle.getSelectMainStyle();
        // Turns on numbered selection markers, so the order of picking is shown instead of a plain
        // check mark.
        mainStyle.setSelectNumberStyle(true);
        int colors = R.drawable.ps_checkbox_selector_bg;
        mainStyle.setSelectBackground(colors);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_checkbox_selector_red);
        mainStyle.setPreviewSelectRelativeBottom(true);
        // The right margin of the preview's select control, passed as a bare number.
        mainStyle.setPreviewSelectMarginRight(25);
        mainStyle.setPreviewSelectText(context.getString(R.string.ps_preview_select_text));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setSelectText(context.getString(R.string.ps_select_text_num));
        mainStyle.setSelectTextSize(15);
        mainStyle.setSelectTextColor(Color.WHITE);
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectNormalText(context.getString(R.string.ps_select_normal_text));
        mainStyle.setSelectNormalTextSize(15);
        mainStyle.setSelectNormalTextColor(Color.parseColor("#A2A2A4"));
        mainStyle.setSelectNormalBackgroundResources(R.drawable.shape_rc_corner6_black4d);
        mainStyle.setAdapterSelectTextSize(13);
        // Both rules are applied together, so the marker in each grid cell sits in the top right
        // corner.
        mainStyle.setAdapterSelectStyleGravity(new int[]{RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT});
        selectorStyle.setSelectMainStyle(mainStyle);
        PictureSelectorStyle pictureSelectorStyle2 = new PictureSelectorStyle();
        BottomNavBarStyle bottomNavBarStyle = pictureSelectorStyle2.getBottomBarStyle();
        // Hides the count on the bottom bar's complete button.
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(Color.WHITE);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        PictureSelectorStyle pictureSelectorStyle3 = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = pictureSelectorStyle3.getTitleBarStyle();
        // The title bar shows no cancel button, so leaving the screen has to be done some other
        // way.
        titleBarStyle.setHideCancelButton(true);
        selectorStyle.setTitleBarStyle(titleBarStyle);
        return selectorStyle;
    }
}
