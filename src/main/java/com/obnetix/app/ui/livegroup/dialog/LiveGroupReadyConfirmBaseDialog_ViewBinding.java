/*
 * Fills the dialog's view fields from the layout by id and sends clicks on the sound, video and
 * cancel views to onViewClicked through DebouncedClickListener. The constructor throws if a
 * required view is missing or has the wrong type. unbind undoes every field and listener and may
 * run only once.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.custom.live.UserCertificateNoticeView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupReadyConfirmBaseDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public LiveGroupReadyConfirmBaseDialog target;

  /**
   * The clicked views are kept so that unbind can remove their listeners even though cancel has no
   * field on the dialog.
   */
  public View viewPublishSound;

  public View viewPublishVideo;

  public View viewCancel;

  @UiThread
  public LiveGroupReadyConfirmBaseDialog_ViewBinding(final LiveGroupReadyConfirmBaseDialog target,
      View source) {
    this.target = target;

    View view;
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlConfirmParent = Utils.findRequiredViewAsType(source, R.id.fl_confirm_parent, "field 'mFlConfirmParent'", FrameLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click handler, with the message naming both for the
    // error case.
    view = Utils.findRequiredView(source, R.id.tv_publish_sound, "field 'mTvPublishSound' and method 'onViewClicked'");
    target.mTvPublishSound = Utils.castView(view, R.id.tv_publish_sound, "field 'mTvPublishSound'", TextView.class);
    viewPublishSound = view;
    // Every onClicked forwards the view, and onViewClicked chooses the action by the view's id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_video, "field 'mTvPublishVideo' and method 'onViewClicked'");
    target.mTvPublishVideo = Utils.castView(view, R.id.tv_publish_video, "field 'mTvPublishVideo'", TextView.class);
    viewPublishVideo = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserCertificateNoticeView = Utils.findRequiredViewAsType(source, R.id.user_certificate_notice_view, "field 'mUserCertificateNoticeView'", UserCertificateNoticeView.class);
    // The cancel view is bound only for clicks, with no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupReadyConfirmBaseDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mFlConfirmParent = null;
    target.mIvAvatar = null;
    target.mProgressRing = null;
    target.mTvTimer = null;
    target.mTvSubtitle = null;
    target.mTvTitle = null;
    target.mTvPublishSound = null;
    target.mTvPublishVideo = null;
    target.mUserCertificateNoticeView = null;

    // Listeners are removed so that the views no longer hold the dialog after unbinding.
    viewPublishSound.setOnClickListener(null);
    viewPublishSound = null;
    viewPublishVideo.setOnClickListener(null);
    viewPublishVideo = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
