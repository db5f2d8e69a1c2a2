/*
 * Binds the five LiveLoadingView fields to views by id, ButterKnife-style, and clears them again
 * on unbind.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveLoadingView_ViewBinding implements Unbinder {
    public LiveLoadingView target;

    @UiThread
    public LiveLoadingView_ViewBinding(LiveLoadingView target) {
        // The view itself is the search root.
        this(target, target);
    }

    @UiThread
    public LiveLoadingView_ViewBinding(LiveLoadingView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, so the layout must contain all five.
        target.mFlLoadingParent = Utils.findRequiredViewAsType(source, R.id.fl_loading_parent, "field 'mFlLoadingParent'", FrameLayout.class);
        target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
        target.mLlLoadingHint = Utils.findRequiredViewAsType(source, R.id.ll_loading_hint, "field 'mLlLoadingHint'", LinearLayout.class);
        target.mTvLoadingHint = Utils.findRequiredViewAsType(source, R.id.tv_loading_hint, "field 'mTvLoadingHint'", TextView.class);
        target.mIvLoadingHint = Utils.findRequiredViewAsType(source, R.id.iv_loading_hint, "field 'mIvLoadingHint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveLoadingView target = this.target;
        // unbind may run once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the LiveLoadingView fields are null, so its hint and animation methods would
        // throw NullPointerException.
        target.mFlLoadingParent = null;
        target.mIvLoading = null;
        target.mLlLoadingHint = null;
        target.mTvLoadingHint = null;
        target.mIvLoadingHint = null;
    }
}
