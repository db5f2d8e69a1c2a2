/*
 * Fills the upload dialog's six view fields from its inflated layout and routes clicks on the OK
 * text to the dialog's onViewClicked. Only the constructor with an explicit root exists, which
 * matches the dialog binding itself with ButterKnife.bind(this, view) in onCreateView. Every
 * lookup is required, so a layout missing any of these ids fails at bind time, before the dialog
 * touches the fields.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ShortVideoUploadAlertDialog_ViewBinding implements Unbinder {
  public ShortVideoUploadAlertDialog target;

  public View okView;

  @UiThread
  public ShortVideoUploadAlertDialog_ViewBinding(final ShortVideoUploadAlertDialog target,
      View source) {
    this.target = target;

    target.mFlProgressParent = Utils.findRequiredViewAsType(source, R.id.fl_progress_parent, "field 'mFlProgressParent'", FrameLayout.class);
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    // tv_ok serves as both a field and a click target, so it is looked up once and cast. okView
    // keeps the same view so unbind can detach its listener after target.mTvOk is cleared.
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked();
      }
    });
    target.mFlUploadFail = Utils.findRequiredViewAsType(source, R.id.fl_upload_fail, "field 'mFlUploadFail'", FrameLayout.class);
    // All fields are set before the constructor returns, so setupParentLayout and
    // updateProgress(0, 0) in onCreateView can safely use them.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoUploadAlertDialog target = this.target;
    // The dialog calls unbind from onDestroyView, and a second call on the same binding throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlProgressParent = null;
    target.mProgressRing = null;
    target.mTvProgress = null;
    target.mTvOk = null;
    target.mFlUploadFail = null;
    target.mFlParent = null;

    // The listener is detached as well, so the view no longer points at this binding or its former
    // target.
    okView.setOnClickListener(null);
    okView = null;
  }
}
