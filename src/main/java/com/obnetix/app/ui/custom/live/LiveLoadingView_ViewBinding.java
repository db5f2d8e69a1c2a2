/*
 * Fills LiveLoadingView's five view fields by looking up their ids in a source view, and nulls all
 * of them on unbind. The one-argument constructor uses the view itself as the source, as
 * LiveLoadingView.init does when it binds to the inflated layout.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class LiveLoadingView_ViewBinding implements Unbinder {
  private LiveLoadingView target;

  @Keep
  public LiveLoadingView_ViewBinding(LiveLoadingView target) {
    this(target, target);
  }

  @Keep
  public LiveLoadingView_ViewBinding(LiveLoadingView target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field if the id is absent or the
    // view is not of the expected class.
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
    // Guards against a second unbind: once target is cleared, any later call throws
    // IllegalStateException instead of touching the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlLoadingParent = null;
    target.mIvLoading = null;
    target.mLlLoadingHint = null;
    target.mTvLoadingHint = null;
    target.mIvLoadingHint = null;
  }
}
