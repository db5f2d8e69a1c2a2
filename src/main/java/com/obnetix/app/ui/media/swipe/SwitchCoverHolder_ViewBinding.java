/*
 * Binds a swipe cover holder's cover image and page label to its fields, and clears them again on
 * unbind. Lookups go through ButterKnife's Utils, so a missing view fails at bind time, and unbind
 * can run only once.
 */
package com.obnetix.app.ui.media.swipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class SwitchCoverHolder_ViewBinding implements Unbinder {
    public SwitchCoverHolder holder;

    @UiThread
    public SwitchCoverHolder_ViewBinding(SwitchCoverHolder target) {
        // Passing the holder as the lookup root works only because SwitchCoverHolder is itself a
        // View, so the views are found among its own descendants.
        this(target, target);
    }

    @UiThread
    public SwitchCoverHolder_ViewBinding(SwitchCoverHolder target, View source) {
        this.holder = target;

        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SwitchCoverHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a second unbind hits the null check above
        // instead of silently repeating.
        this.holder = null;

        holder.mIvCover = null;
        holder.mTvPage = null;
    }
}
