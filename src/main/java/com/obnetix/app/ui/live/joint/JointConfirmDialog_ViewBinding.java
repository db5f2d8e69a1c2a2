/*
 * Wires a JointConfirmDialog to its layout. The constructor looks up each required view under the
 * source view by id and casts it into the dialog's fields. Clicks on the avatar, negative,
 * positive and mask views all go to the single onViewClicked(View) handler, which must tell them
 * apart by the view it receives. unbind() reverses all of this and can run only once, after
 * construction.
 */
package com.obnetix.app.ui.live.joint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.ProgressRing;

public class JointConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private JointConfirmDialog target;

  /**
   * The four clickable views are kept here as well as on the target, so unbind() can still detach
   * their listeners after the target's fields are nulled; the mask has no target field at all.
   */
  private View avatarView;
  private View negativeView;
  private View positiveView;
  private View maskView;

  @UiThread
  public JointConfirmDialog_ViewBinding(final JointConfirmDialog target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field and method, instead of leaving a
    // null field to surface later.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // Debounced listener; every clickable view forwards to the same onViewClicked, so the handler
    // has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    // Only a click is bound for the mask, so it is looked up without a cast and never stored on
    // the target.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JointConfirmDialog target = this.target;
    // Guards against a double release: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed because each anonymous listener captures target, so the views would
    // otherwise keep the dialog reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
    maskView.setOnClickListener(null);
    maskView = null;
  }
}
