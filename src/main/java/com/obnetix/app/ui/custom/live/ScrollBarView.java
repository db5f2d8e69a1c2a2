/*
 * Pill-shaped bar view that, in setContent, paints a diagonal two-colour gradient taken from a
 * LiveScrollBar behind the bar's text. Gift bars also show an x-prefixed total count whose colour
 * separates single gifts from repeats, while any other bar hides the count. Each call also forces
 * the view's width back to wrap-content.
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.LiveGiftBar;
import com.obnetix.app.model.data.liveshow.LiveScrollBar;
import com.obnetix.app.ui.custom.NoBoundHorizontalLinearLayout;

public class ScrollBarView extends FrameLayout {
    @BindView(R.id.ll_parent) public NoBoundHorizontalLinearLayout mLlParent;
    @BindView(R.id.tv_text) TextView mTvText;
    @BindView(R.id.tv_count) TextView mTvCount;

    public ScrollBarView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollBarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_scroll_bar_view, this, true);
        ButterKnife.bind(this, view);
        // 10dp is converted to pixels for left and right padding only; top and bottom stay 0.
        setPadding(ViewUtils.dpToPx(10.0F), 0, ViewUtils.dpToPx(10.0F), 0);
    }

    public void setContent(LiveScrollBar bar) {
        // Colours run from the top-left (left colour) to the bottom-right (right colour).
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{bar.getLeftColor(), bar.getRightColor()});
        gd.setCornerRadius(100f);

        setBackgroundDrawable(gd);
        mTvText.setText(bar.text);

        if (bar instanceof LiveGiftBar) {
            LiveGiftBar giftScrollBar = (LiveGiftBar) bar;
            mTvCount.setVisibility(VISIBLE);
            mTvCount.setText("x" + giftScrollBar.totalCount);
            // Example: totalCount 3 shows "x3" in colour 0xfff8eb1c, while totalCount 1 (or less)
            // shows "x1" in opaque white.
            if (giftScrollBar.totalCount > 1) {
                mTvCount.setTextColor(0xfff8eb1c);
            } else {
                mTvCount.setTextColor(0xffffffff);
            }
        } else {
            mTvCount.setVisibility(GONE);
        }

        // Precondition: the view must already carry FrameLayout.LayoutParams, since they are cast
        // and dereferenced with no null check; the width is changed in place on that object.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (lp.width != FrameLayout.LayoutParams.WRAP_CONTENT) {
            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
    }
}
