/*
 * Binds LiveGroupReadyConfirmDialog to the root view it inflates. The constructor looks up six
 * views by id, casts and stores them in the dialog's fields, and attaches debounced listeners to
 * the two publish buttons and the cancel text, all forwarding to onViewClicked. The buttons are
 * kept only here so that unbind can detach their listeners. unbind also nulls the dialog's view
 * fields and throws if it is called a second time.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.ProgressRing;

public class LiveGroupReadyConfirmDialog_ViewBinding implements Unbinder {
  private LiveGroupReadyConfirmDialog target;

  private View publishVideoView;

  private View publishSoundView;

  private View cancelView;

  /**
   * Takes the source view explicitly because a fragment's views sit under the root returned from
   * onCreateView, not under an activity window.
   */
  @UiThread
  public LiveGroupReadyConfirmDialog_ViewBinding(final LiveGroupReadyConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view is not of the
    // expected type.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    // These three views have no field on the dialog; they are looked up only to receive a click
    // listener, and the same debounced listener pattern guards each against rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_publish_video, "method 'onViewClicked'");
    publishVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_sound, "method 'onViewClicked'");
    publishSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupReadyConfirmDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind fail at the check above instead of touching views
    // that were already cleared.
    this.target = null;

    target.mFlParent = null;
    target.mIvAvatar = null;
    target.mProgressRing = null;
    target.mTvTimer = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;

    // Removing the listeners stops a late click from calling onViewClicked on a dialog whose view
    // fields are already null.
    publishVideoView.setOnClickListener(null);
    publishVideoView = null;
    publishSoundView.setOnClickListener(null);
    publishSoundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
