/*
 * A compound horizontal row that inflates an icon and a number label, binds them through
 * MvIconWithNum_ViewBinding, and fills them from XML attributes when present. Callers can later
 * swap the icon resource, rewrite the number, or start and stop the icon's animation.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class MvIconWithNum extends LinearLayout {

    public Drawable icon;

    public int num;

    @BindView(R.id.tv_num) TextView mTvNum;
    @BindView(R.id.iv_icon) LikeAnimImageView mIvIcon;

    public MvIconWithNum(Context context) {
        super(context);
        init(null);
    }

    public MvIconWithNum(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MvIconWithNum(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Runs from every constructor; inflating with attachToRoot true makes this view the parent,
     * and binding must finish before updateViews touches the bound fields. With null attrs it
     * returns early, so the icon and number are left as the layout defines them.
     */
    public final void init(AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_mv_icon_with_num, this, true));

        setOrientation(HORIZONTAL);

        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MvIconWithNum, 0, 0);
        // styleable indexes: 0 = icon drawable, 1 = number
        icon = a.getDrawable(0);
        num = a.getInt(1, 0);

        // Pushes the values just read into the views before the TypedArray is recycled.
        updateViews();

        a.recycle();
    }

    public void setIconResource(@DrawableRes int res) {
        mIvIcon.setImageResource(res);
    }

    /**
     * Writes the number as plain decimal text, for example num 12 shows "12".
     */
    public final void updateViews() {
        mIvIcon.setImageDrawable(icon);
        mTvNum.setText(String.valueOf(num));
    }

    public void startAnim() {
        mIvIcon.playAnimation();
    }

    public void stopAnim() {
        mIvIcon.removeListeners();
    }

    /**
     * Parses the label's current text back to an int, so it depends on whatever text was last
     * written to the label.
     */
    public int getTvNum() {
        return Integer.valueOf(mTvNum.getText().toString());
    }

    public void setTvNum(int num) {
        mTvNum.setText(CommonUtils.formatLargeNumber(num));
    }
}
