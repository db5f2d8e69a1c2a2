/*
 * Binds the permission-check screen's close button, three permission text views and parent frame
 * to fields on LivePermissionCheckActivity, and sends clicks on the four buttons to its
 * onViewClicked. The constructor looks up each view under the given root and stores it both on the
 * activity and in this object. unbind clears both sides and may run only once.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LivePermissionCheckActivity_ViewBinding implements Unbinder {
  public LivePermissionCheckActivity target;

  /**
   * Holds the plain View so unbind can detach its click listener; the activity's typed field is
   * nulled separately.
   */
  public View viewTvClose;

  public View viewTvCameraPermission;

  public View viewTvMicrophonePermission;

  public View viewTvSdcardPermission;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  @UiThread
  public LivePermissionCheckActivity_ViewBinding(LivePermissionCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePermissionCheckActivity_ViewBinding(final LivePermissionCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if tv_close is
    // absent; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", ImageView.class);
    viewTvClose = view;
    // All four buttons call the same onViewClicked, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_permission, "field 'mTvCameraPermission' and method 'onViewClicked'");
    target.mTvCameraPermission = Utils.castView(view, R.id.tv_camera_permission, "field 'mTvCameraPermission'", TextView.class);
    viewTvCameraPermission = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_microphone_permission, "field 'mTvMicrophonePermission' and method 'onViewClicked'");
    target.mTvMicrophonePermission = Utils.castView(view, R.id.tv_microphone_permission, "field 'mTvMicrophonePermission'", TextView.class);
    viewTvMicrophonePermission = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdcard_permission, "field 'mTvSdcardPermission' and method 'onViewClicked'");
    target.mTvSdcardPermission = Utils.castView(view, R.id.tv_sdcard_permission, "field 'mTvSdcardPermission'", TextView.class);
    viewTvSdcardPermission = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The parent frame gets only a field and no listener, so unbind has no listener to remove for
    // it.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePermissionCheckActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClose = null;
    target.mTvCameraPermission = null;
    target.mTvMicrophonePermission = null;
    target.mTvSdcardPermission = null;
    target.mFlParent = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping the activity reachable.
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvCameraPermission.setOnClickListener(null);
    viewTvCameraPermission = null;
    viewTvMicrophonePermission.setOnClickListener(null);
    viewTvMicrophonePermission = null;
    viewTvSdcardPermission.setOnClickListener(null);
    viewTvSdcardPermission = null;
  }
}
