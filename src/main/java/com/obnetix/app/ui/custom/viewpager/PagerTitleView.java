/*
 * Tab title that switches between a normal and a selected look, changing both colour and bold or
 * regular weight, once the pager scroll crosses changePercent. onEnter and onLeave pick the style.
 * The state field stops a style from being applied again while it is already showing.
 */
package com.obnetix.app.ui.custom.viewpager;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PagerTitleView extends SimplePagerTitleView {

    public static final int STATE_SELECTED = 1;
    public static final int STATE_NORMAL = 2;

    /**
     * Threshold for the switch; with 0.5 an entering title turns selected at enterPercent 0.5, and
     * a leaving one turns normal at leavePercent 0.5.
     */
    public float changePercent = 0.5f;
    public int state = STATE_NORMAL;

    public PagerTitleView(Context context, int norColor, int selectedColor) {
        super(context);
        setNormalColor(norColor);
        setSelectedColor(selectedColor);
        // TextView's setTextSize(float) takes the value in sp.
        setTextSize(17);
    }


    public void applySelectedStyle() {
        // Skipping the update when the state already matches avoids repeated colour and typeface
        // calls on every scroll step.
        if (state != STATE_SELECTED) {  // state == STATE_NORMAL
            state = STATE_SELECTED;
            setTextColor(mSelectedColor);
            setTypeface(null, Typeface.BOLD);
        }
    }

    public void applyNormalStyle() {
        if (state != STATE_NORMAL) {   // state == STATE_SELECTED
            state = STATE_NORMAL;
            setTextColor(mNormalColor);
            setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // With changePercent 0.5, a leavePercent of 0.3 keeps the selected style and 0.6 switches
        // to normal.
        if (leavePercent >= changePercent) {
            applyNormalStyle();
        } else {
            applySelectedStyle();
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= changePercent) {
            applySelectedStyle();
        } else {
            applyNormalStyle();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {  // 选中
        super.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {    // 未选中
        super.onDeselected(index, totalCount);
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public void setTextShadow(boolean isShadow) {
        if (isShadow) {
            // Radius 2 with a 2 px offset down and right; the zero radius below removes the shadow
            // layer, so its colour has no effect.
            setShadowLayer(2, 2, 2, 0x66000000);
        } else {
            setShadowLayer(0, 0, 0, 0xFF7C7C7C);
        }
    }
}
