/*
 * Binds seven views of a LiveShowCoverFragment from the view that fragment inflated, and later
 * clears them. unbind nulls the same seven fields and can run once per binding object; a second
 * call throws.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveShowCoverFragment_ViewBinding implements Unbinder {
  private LiveShowCoverFragment target;

  @UiThread
  public LiveShowCoverFragment_ViewBinding(LiveShowCoverFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view type, and names the quoted
    // field in the error. Only views under the given source view are searched.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'mTvDebug'", TextView.class);
    target.mFlBadNetwork = Utils.findRequiredViewAsType(source, R.id.fl_bad_network, "field 'mFlBadNetwork'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mLlHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowCoverFragment target = this.target;
    // Nulling the stored target first makes a repeated unbind fail with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's own null checks on mFlParent and mIvCover treat it as
    // having no view.
    target.mFlParent = null;
    target.mIvCover = null;
    target.mTvDebug = null;
    target.mFlBadNetwork = null;
    target.mProgressBar = null;
    target.mLlHint = null;
    target.mBtnClose = null;
  }
}
