/*
 * Wires the confirmation dialog's seven views from its layout and routes taps on the avatar,
 * negative and positive views to onViewClicked through debouncing listeners. The three clickable
 * views are kept in fields so that unbind can detach their listeners after clearing the dialog's
 * view fields. unbind throws if it is called a second time.
 */
package com.obnetix.app.ui.liveshow.joint.find;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.ProgressRing;

public class AudienceInvitationJointConfirmDialog_ViewBinding implements Unbinder {
  private AudienceInvitationJointConfirmDialog target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View avatarView;

  private View negativeView;

  private View positiveView;

  @Keep
  public AudienceInvitationJointConfirmDialog_ViewBinding(final AudienceInvitationJointConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and the message names both so a
    // missing iv_avatar id is reported against each use.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_negative, "field 'mTvNegative' and method 'onViewClicked'");
    target.mTvNegative = Utils.castView(view, R.id.tv_negative, "field 'mTvNegative'", TextView.class);
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive, "field 'mTvPositive' and method 'onViewClicked'");
    target.mTvPositive = Utils.castView(view, R.id.tv_positive, "field 'mTvPositive'", TextView.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the dialog's view fields can
    // still be cleared below.
    AudienceInvitationJointConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvMessage = null;
    target.mTvNegative = null;
    target.mTvPositive = null;
    target.mProgressRing = null;
    target.mTvTimer = null;
    target.mFlParent = null;

    // Removing the listeners means the clicked views no longer hold the dialog through the
    // anonymous listener classes.
    avatarView.setOnClickListener(null);
    avatarView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
