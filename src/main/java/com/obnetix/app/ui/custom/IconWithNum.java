/*
 * Horizontal compound view that inflates an animating icon and a count label into itself, then
 * seeds both from XML attributes when they are given. Callers later change the label text, swap
 * the icon, start the icon's animation and read the count back by parsing the label; recycle drops
 * the icon's listeners.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;

/**
 * 此View的作用：
 * 1. 显示用于展示icon的ImageView及tv num
 * 2. 可设定tvNum的值
 */
public class IconWithNum extends LinearLayout {

    @BindView(R.id.tv_num) TextView mTvNum;
    @BindView(R.id.iv_icon) LikeAnimImageView mIvIcon;

    private Drawable iconDrawable;
    private int num;

    public IconWithNum(Context context) {
        super(context);
        initView(null);
    }

    public IconWithNum(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public IconWithNum(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Inflating with attachToRoot true returns this view itself, so bind(inflate) binds this
     * view's own fields before refreshViews touches them; a view built in code has no attributes,
     * leaving the icon empty and the label with its layout text.
     */
    private void initView(AttributeSet attrs) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_icon_with_num, this, true);
        ButterKnife.bind(inflate);
        setOrientation(HORIZONTAL);
        if (attrs == null) return;
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.IconWithNum, 0, 0);
        // Styleable entries are read by position, index 0 as the icon and index 1 as the count
        // (default 0), so the IconWithNum styleable must keep that order.
        iconDrawable = a.getDrawable(0);
        num = a.getInt(1, 0);
        a.recycle();
        refreshViews();
    }

    private void refreshViews() {
        mIvIcon.setImageDrawable(iconDrawable);
        mTvNum.setText(String.valueOf(num));
    }

    public void playAnimation() {
        mIvIcon.playAnimation();
    }

    public void setTvNum(String num) {
        mTvNum.setText(num);
    }

    /**
     * The count goes through ViewUtils.formatCount, not String.valueOf.
     */
    public void setTvNumWith10th(int num) {
        mTvNum.setText(ViewUtils.formatCount(num));
    }

    public void setIconResource(@DrawableRes int resrc) {
        mIvIcon.setImageResource(resrc);
    }

    /**
     * Parses the label, so Integer.valueOf throws NumberFormatException when the text is not a
     * plain integer, for example after setTvNum with other text.
     */
    public int getTvNum() {
        return Integer.valueOf(mTvNum.getText().toString());
    }

    public void recycle() {
        mIvIcon.removeListeners();
    }
}
