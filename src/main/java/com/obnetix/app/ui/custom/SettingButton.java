/*
 * Custom clickable row that shows an icon and a label from its own inflated layout and tints both
 * together. init() inflates the layout into this FrameLayout and binds the two child views. When
 * XML supplied attributes, it then reads an icon drawable and label text from the SettingButton
 * styled attributes. updateColor() combines the enabled and highlighted flags into one of three
 * colors and applies it through setSettingColor().
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;

public class SettingButton extends FrameLayout {

    @BindView(R.id.iv_setting) ImageView mIvSetting;
    @BindView(R.id.tv_setting) TextView mTvSetting;

    public boolean enabled = true;
    public boolean highlighted = false;

    public SettingButton(Context context) {
        super(context);
        init(context, null);
    }

    public SettingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_setting_button, this, true);
        // Binding has to happen before the attribute block below, which writes into mIvSetting and
        // mTvSetting.
        ButterKnife.bind(this, view);
        CommonUtils.setSelectableBackground(this);

        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                .SettingButton, 0, 0);

        // An exception while reading attributes is logged, and the layout's own icon and text stay
        // in place; the finally block recycles the TypedArray in either case.
        try {
            mIvSetting.setImageDrawable(typedArray
                    .getDrawable
                            (0));
            mTvSetting.setText(typedArray.getString(2));
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        } finally {
            typedArray.recycle();
        }
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        updateColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
        // The view is set clickable on every call, whatever the enabled value.
        setClickable(true);
        updateColor();
    }

    // Disabled: 0xFF999999, highlighted: 0xFFFF3B57, normal: 0xFF333333.
    public final void updateColor() {
        // Disabled takes precedence, so enabled false with highlighted true still gives grey. init
        // never calls this, so the layout's colors stand until setEnabled or setHighlighted runs.
        if (!enabled) {
            setSettingColor(-6710887);
        } else if (highlighted) {
            setSettingColor(-50345);
        } else {
            setSettingColor(-13421773);
        }
    }

    public void setSettingColor(int color) {
        mTvSetting.setTextColor(color);
        // SRC_IN keeps the icon's shape and alpha but replaces its color with the label's color.
        mIvSetting.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setSettingText(@StringRes int resId) {
        setSettingText(CommonUtils.getString(resId));
    }

    public void setSettingText(String text) {
        mTvSetting.setText(text);
    }
}
