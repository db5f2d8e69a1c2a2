/*
 * Follow button built as a FrameLayout around an inflated layout with a background container and
 * an icon. initView runs from every constructor and binds both views. setFollowState takes two
 * flags and derives four things from them: background drawable, icon drawable, icon tint and icon
 * width, so callers change the look only through that one method.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class FollowButton extends FrameLayout {
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.iv_follow_state)
    ImageView mIvFollowState;

    public FollowButton(Context context) {
        super(context);
        initView();
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * @param isFollowed   对方是否是自己的粉丝.
     */
    public void setFollowState(boolean isFollowing, boolean isFollowed) {
        // Following uses shape_rc_d8_corners100 as background; not following uses
        // shape_rc_red_gradient.
        mLlParent.setBackgroundResource(isFollowing ? R.drawable.shape_rc_d8_corners100
                : R.drawable.shape_rc_red_gradient);
        mIvFollowState.setImageResource(getFollowIcon(isFollowing, isFollowed));
        setColorFilter(isFollowing);
        updateIconWidth(isFollowing, isFollowed);
    }

    private void setColorFilter(boolean isFollowing) {
        if (isFollowing) {
            // Opaque grey ARGB tint 0xff999999 while following, white otherwise; the tint replaces
            // the icon's own colours.
            mIvFollowState.setColorFilter(0xff999999);
        } else {
            mIvFollowState.setColorFilter(Color.WHITE);
        }
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_follow_button, this, true);
        ButterKnife.bind(this, view);
    }

    public final @DrawableRes
    int getFollowIcon(boolean isFollowing, boolean isFollowed) {
        if (isFollowing) {
            if (isFollowed) {
                return R.drawable.follow_both;
            } else {
                return R.drawable.follow_check;
            }
        } else {
            return R.drawable.plus;
        }
    }

    /**
     * Widths follow the same three cases as getFollowIcon: 12dp for follow_both, 15dp for
     * follow_check and 14dp for plus; setLayoutParams is called so the new width takes effect in
     * layout.
     */
    public final void updateIconWidth(boolean isFollowing, boolean isFollowed) {
        ViewGroup.LayoutParams params = mIvFollowState.getLayoutParams();
        if (isFollowing) {
            if (isFollowed) {
                params.width = CommonUtils.dpToPxInt(12);
            } else {
                params.width = CommonUtils.dpToPxInt(15);
            }
        } else {
            params.width = CommonUtils.dpToPxInt(14);
        }
        mIvFollowState.setLayoutParams(params);
    }
}
