/*
 * Binds the views of a JointApplyDialog layout into the dialog's fields and sends clicks on seven
 * of those views to its onViewClicked method. The constructor looks up each view by id inside the
 * source view and casts it wherever the target field is typed. It also keeps every clickable view
 * in a private field so that unbind can detach the listener later. unbind nulls the target first,
 * so a second call throws IllegalStateException. It must run after the constructor and, like the
 * constructor, on the UI thread.
 */
package com.obnetix.app.ui.live.joint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JointApplyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private JointApplyDialog target;

  /**
   * Each of these holds a clickable view found in the constructor, kept only so unbind can remove
   * its click listener and drop the reference.
   */
  private View maskView;
  private View cancelApplyView;
  private View hideView;
  private View closeView;
  private View jointApplyView;
  private View startView;
  private View rejectView;

  @UiThread
  public JointApplyDialog_ViewBinding(final JointApplyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error. The mask is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onViewClicked'");
    target.mMask = view;
    maskView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the next frame, shared
    // across all such listeners, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same target method, which must tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only looked up and cast; unbind needs no private reference
    // for them, since it just nulls the target field.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_apply, "field 'mTvCancelApply' and method 'onViewClicked'");
    // Lookup and cast are split so the untyped view can still receive the listener below; a view
    // of the wrong class in the layout makes castView throw with this description.
    target.mTvCancelApply = Utils.castView(view, R.id.tv_cancel_apply, "field 'mTvCancelApply'", TextView.class);
    cancelApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide, "field 'mTvHide' and method 'onViewClicked'");
    target.mTvHide = Utils.castView(view, R.id.tv_hide, "field 'mTvHide'", TextView.class);
    hideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_joint_apply, "field 'mIvJointApply' and method 'onViewClicked'");
    target.mIvJointApply = Utils.castView(view, R.id.iv_joint_apply, "field 'mIvJointApply'", ImageView.class);
    jointApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlJointApply = Utils.findRequiredViewAsType(source, R.id.fl_joint_apply, "field 'mFlJointApply'", FrameLayout.class);
    target.mFlJointApplying = Utils.findRequiredViewAsType(source, R.id.fl_joint_applying, "field 'mFlJointApplying'", FrameLayout.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_start, "field 'mFlStart' and method 'onViewClicked'");
    target.mFlStart = Utils.castView(view, R.id.fl_start, "field 'mFlStart'", FrameLayout.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlApplyTimer = Utils.findRequiredViewAsType(source, R.id.ll_apply_timer, "field 'mLlApplyTimer'", LinearLayout.class);
    target.mIvApplyCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_apply_circle_3, "field 'mIvApplyCircle3'", ImageView.class);
    target.mIvApplyCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_apply_circle_2, "field 'mIvApplyCircle2'", ImageView.class);
    target.mIvApplyCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_apply_circle_1, "field 'mIvApplyCircle1'", ImageView.class);
    // fl_reject has a click handler but no field on the dialog, so only rejectView holds it and
    // unbind has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.fl_reject, "method 'onViewClicked'");
    rejectView = view;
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
    JointApplyDialog target = this.target;
    // Makes unbind one-shot: the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMask = null;
    target.mFlParent = null;
    target.mTvTitle = null;
    target.mTvCancelApply = null;
    target.mTvHide = null;
    target.mIvClose = null;
    target.mIvJointApply = null;
    target.mFlJointApply = null;
    target.mFlJointApplying = null;
    target.mTvTimer = null;
    target.mFlStart = null;
    target.mLlApplyTimer = null;
    target.mIvApplyCircle3 = null;
    target.mIvApplyCircle2 = null;
    target.mIvApplyCircle1 = null;

    // Removing each listener drops the anonymous listener's reference to the dialog, so a view
    // kept alive elsewhere does not keep the dialog reachable.
    maskView.setOnClickListener(null);
    maskView = null;
    cancelApplyView.setOnClickListener(null);
    cancelApplyView = null;
    hideView.setOnClickListener(null);
    hideView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    jointApplyView.setOnClickListener(null);
    jointApplyView = null;
    startView.setOnClickListener(null);
    startView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
