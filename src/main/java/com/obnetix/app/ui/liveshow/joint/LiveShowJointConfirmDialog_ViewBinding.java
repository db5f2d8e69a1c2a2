/*
 * Connects a LiveShowJointConfirmDialog to its layout. The constructor finds twelve required views
 * by id and assigns them to the dialog's fields. Clicks on the avatar and the two answer views are
 * sent to the dialog's onViewClicked. References to those three clickable views are kept so that
 * unbind can remove their listeners, and unbind clears everything once and throws if it is called
 * again.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.ProgressRing;

public class LiveShowJointConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null value to detect a repeated
   * call.
   */
  private LiveShowJointConfirmDialog target;

  /**
   * Held only so that unbind can detach the click listeners from these three views.
   */
  private View avatarView;

  private View negativeView;

  private View positiveView;

  @UiThread
  public LiveShowJointConfirmDialog_ViewBinding(final LiveShowJointConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout, and the description string names the field
    // and handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // Debounced, so a click arriving right after another handled click is dropped instead of
    // answering twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked switches on the clicked view's id to open the profile, reject or accept.
        target.onViewClicked(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mLlNameContainer = Utils.findRequiredViewAsType(source, R.id.ll_name_container, "field 'mLlNameContainer'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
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
    // The remaining views are assigned without click handling, and each must exist and have the
    // stated type.
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy because this.target is cleared before the dialog's fields are.
    LiveShowJointConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the dialog's view fields lets the old view hierarchy be collected while the dialog
    // instance lives on.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mIvLevel = null;
    target.mLlNameContainer = null;
    target.mTvCity = null;
    target.mTvMessage = null;
    target.mTvNegative = null;
    target.mTvPositive = null;
    target.mProgressRing = null;
    target.mTvTimer = null;
    target.mFlParent = null;

    // Each listener is removed before the reference is dropped, so the views no longer point back
    // to the dialog.
    avatarView.setOnClickListener(null);
    avatarView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
