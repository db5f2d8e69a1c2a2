/*
 * Connects SpecialUserEnterView's annotated fields to the views in its inflated layout, and
 * forwards clicks on the ll_bg view to the target's onClick. unbind clears those fields and the
 * click listener, and may only run once.
 */
package com.obnetix.app.ui.custom.live.vipmessage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class SpecialUserEnterView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    public SpecialUserEnterView target;

    public View contentBgView;

    @UiThread
    public SpecialUserEnterView_ViewBinding(SpecialUserEnterView target) {
        this(target, target);
    }

    @UiThread
    public SpecialUserEnterView_ViewBinding(final SpecialUserEnterView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        target.mIvThunder = Utils.findRequiredViewAsType(source, R.id.iv_thunder, "field 'mIvThunder'", ImageView.class);
        target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
        // A single lookup of ll_bg provides both the mContentBg field and the click target.
        View view = Utils.findRequiredView(source, R.id.ll_bg, "field 'mContentBg' and method 'onClick'");
        target.mContentBg = Utils.castView(view, R.id.ll_bg, "field 'mContentBg'", LinearLayout.class);
        // Kept so unbind can detach the click listener after the target's fields are cleared.
        contentBgView = view;
        // Clicks go through DebouncedClickListener's onClicked callback before reaching the
        // target's onClick.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClicked(View p0) {
                target.onClick();
            }
        });
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialUserEnterView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvMessage = null;
        target.mIvThunder = null;
        target.mFlParent = null;
        target.mContentBg = null;
        target.mIvLevel = null;

        // Removing the listener drops its reference to the target, which would otherwise outlive
        // the unbind.
        contentBgView.setOnClickListener(null);
        contentBgView = null;
    }
}
