/*
 * Shows an icon above a number in a vertical, horizontally centred layout that inflates and binds
 * its own children when constructed. The starting icon and count can come from XML attributes. At
 * runtime, callers update the count, icon and visibility, and pass animation control through to
 * the icon view.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import androidx.annotation.DrawableRes;

public class ShortVideoIconWithNum extends LinearLayout {

    /**
     * Assigned by ShortVideoIconWithNum_ViewBinding during initAttributes, and null before that.
     */
    @BindView(R.id.tv_num) TextView mTvNum;
    @BindView(R.id.iv_icon) LikeAnimImageView mIvIcon;

    private Drawable icon;
    private int num;

    public ShortVideoIconWithNum(Context context) {
        super(context);
        initAttributes(null);
    }

    public ShortVideoIconWithNum(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ShortVideoIconWithNum(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view, so ButterKnife binds the fields here;
        // this must run before updateViews or any setter touches a child view.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video_icon_with_num, this, true));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The code-only constructor passes null, so the child views keep the values the layout XML
        // gives them.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext()
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ShortVideoIconWithNum, 0, 0);
        // Indices 0 and 1 are positions within the ShortVideoIconWithNum styleable array, and a
        // missing count defaults to 0; recycle hands the array back to the framework.
        icon = typedArray.getDrawable(0);
        num = typedArray.getInt(1, 0);
        typedArray.recycle();
        updateViews();
    }

    private void updateViews() {
        mIvIcon.setImageDrawable(icon);
        // The raw number is shown here, while setTvNum passes it through ViewUtils.formatCount
        // first.
        mTvNum.setText(String.valueOf(num));
    }

    public void cancelAnimation() {
        mIvIcon.cancelAnimation();
    }

    public void setTvNum(int num) {
        mTvNum.setText(ViewUtils.formatCount(num));
    }

    public void setIconResource(@DrawableRes int resId) {
        mIvIcon.setImageResource(resId);
    }

    public int getTvNum() {
        // Parses the text on screen, so "12" yields 12; any text that is not a plain decimal
        // integer makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(mTvNum.getText().toString());
    }

    public void recycle() {
        mIvIcon.removeListeners();
    }

    public void hideIcon() {
        // INVISIBLE keeps the icon's space, so the number below it does not move.
        mIvIcon.setVisibility(INVISIBLE);
    }

    public void showIcon() {
        mIvIcon.setVisibility(VISIBLE);
    }
}
