/*
 * Finds the views of a JointAudienceApplyDialog layout, assigns them to the dialog's fields, and
 * routes clicks on seven of them to the dialog's onViewClicked, then undoes all of it in unbind.
 * The constructor looks each required view up by id in source through ButterKnife's Utils, casting
 * where the dialog field is narrower than View. It also keeps its own reference to every clickable
 * view so that unbind can detach the listeners later. unbind may run only once after construction,
 * because a second call finds target already cleared and throws.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class JointAudienceApplyDialog_ViewBinding implements Unbinder {
  /**
   * The dialog that receives the views and the clicks; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  public JointAudienceApplyDialog target;

  /**
   * These seven View fields hold each view that got a click listener, so unbind can remove it; the
   * reject, cancel-apply and start buttons have no dialog field, so these are the only references
   * to them here.
   */
  public View viewMask;

  public View viewTvHide;

  public View viewIvClose;

  public View viewIvJointApply;

  public View viewBtnReject;

  public View viewBtnCancelApply;

  public View viewBtnStart;

  /**
   * Every findRequired lookup throws if the id is absent from source, and the quoted string names
   * the field or method for that error; so the layout must contain every id used below.
   */
  @UiThread
  public JointAudienceApplyDialog_ViewBinding(final JointAudienceApplyDialog target, View source) {
    this.target = target;

    View view;
    // The mask is stored as a plain View, so no cast is needed before assigning it.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onViewClicked'");
    target.mMask = view;
    viewMask = view;
    // Every listener in this constructor passes the tapped view p on, so the single onViewClicked
    // handler receives the view that was tapped.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onViewClicked(p);
      }
    });
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view is first found as a plain View for the listener field, then castView checks it
    // against TextView before it goes into the typed dialog field, throwing on a mismatch.
    view = Utils.findRequiredView(source, R.id.tv_hide, "field 'mTvHide' and method 'onViewClicked'");
    target.mTvHide = Utils.castView(view, R.id.tv_hide, "field 'mTvHide'", TextView.class);
    viewTvHide = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_joint_apply, "field 'mIvJointApply' and method 'onViewClicked'");
    target.mIvJointApply = Utils.castView(view, R.id.iv_joint_apply, "field 'mIvJointApply'", ImageView.class);
    viewIvJointApply = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onViewClicked(p);
      }
    });
    // These views only fill dialog fields and get no listener, so unbind nulls them but has
    // nothing to detach.
    target.mFlJointApply = Utils.findRequiredViewAsType(source, R.id.fl_joint_apply, "field 'mFlJointApply'", FrameLayout.class);
    target.mFlJointApplying = Utils.findRequiredViewAsType(source, R.id.fl_joint_applying, "field 'mFlJointApplying'", FrameLayout.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvApplyingContent = Utils.findRequiredViewAsType(source, R.id.tv_applying_content, "field 'mTvApplyingContent'", TextView.class);
    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring, "field 'mProgressRing'", ProgressRing.class);
    target.mFlApplyTimer = Utils.findRequiredViewAsType(source, R.id.fl_apply_timer, "field 'mFlApplyTimer'", FrameLayout.class);
    target.mIvAnchorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_anchor_avatar, "field 'mIvAnchorAvatar'", ImageView.class);
    target.mIvAudienceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_audience_avatar, "field 'mIvAudienceAvatar'", ImageView.class);
    target.mIvApplyCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_apply_circle_3, "field 'mIvApplyCircle3'", ImageView.class);
    target.mIvApplyCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_apply_circle_2, "field 'mIvApplyCircle2'", ImageView.class);
    target.mIvApplyCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_apply_circle_1, "field 'mIvApplyCircle1'", ImageView.class);
    target.mTvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'mTvAnchorName'", TextView.class);
    target.mTvAudienceName = Utils.findRequiredViewAsType(source, R.id.tv_audience_name, "field 'mTvAudienceName'", TextView.class);
    // The three buttons are bound for their clicks only; the dialog gets no field for them.
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onViewClicked'");
    viewBtnReject = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_apply, "method 'onViewClicked'");
    viewBtnCancelApply = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onViewClicked(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    viewBtnStart = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onViewClicked(p);
      }
    });
  }

  /**
   * target is copied to a local and this.target is nulled before any field is cleared, so a second
   * call fails at the check instead of clearing the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    JointAudienceApplyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each dialog field set in the constructor is reset to null here.
    target.mMask = null;
    target.mFlParent = null;
    target.mTvTitle = null;
    target.mTvHide = null;
    target.mIvClose = null;
    target.mIvJointApply = null;
    target.mFlJointApply = null;
    target.mFlJointApplying = null;
    target.mTvTimer = null;
    target.mTvApplyingContent = null;
    target.mProgressRing = null;
    target.mFlApplyTimer = null;
    target.mIvAnchorAvatar = null;
    target.mIvAudienceAvatar = null;
    target.mIvApplyCircle3 = null;
    target.mIvApplyCircle2 = null;
    target.mIvApplyCircle1 = null;
    target.mTvAnchorName = null;
    target.mTvAudienceName = null;

    // Listeners are removed before each reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the dialog reachable from its views.
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewTvHide.setOnClickListener(null);
    viewTvHide = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvJointApply.setOnClickListener(null);
    viewIvJointApply = null;
    viewBtnReject.setOnClickListener(null);
    viewBtnReject = null;
    viewBtnCancelApply.setOnClickListener(null);
    viewBtnCancelApply = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
  }
}
