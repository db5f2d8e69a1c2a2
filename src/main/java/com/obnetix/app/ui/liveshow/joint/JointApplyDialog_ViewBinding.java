/*
 * Connects a JointApplyDialog to the views in its layout. The constructor looks up each required
 * view by id in the source view and stores it in the dialog's fields. It also routes clicks on
 * seven of those views to the dialog's single onViewClicked handler. The binder keeps its own
 * references to the seven clickable views so that unbind can later detach their listeners. unbind
 * clears all nineteen view fields it set on the dialog and releases those references, and it works
 * only once.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.ProgressRing;

public class JointApplyDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind treats a null value here as a sign that it
   * has already run.
   */
  private JointApplyDialog target;

  /**
   * Clickable views kept only so that unbind can remove their click listeners.
   */
  private View maskView;

  private View tvHideView;

  private View ivCloseView;

  private View ivJointApplyView;

  private View btnRejectView;

  private View btnCancelApplyView;

  private View btnStartView;

  @UiThread
  public JointApplyDialog_ViewBinding(final JointApplyDialog target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance is both stored in the dialog and given
    // a listener.
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onViewClicked'");
    target.mMask = view;
    maskView = view;
    // A debouncing listener drops a click that follows another handled click too closely, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler with the clicked view, so the handler has
        // to tell the sources apart by the view.
        target.onViewClicked(v);
      }
    });
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hide, "field 'mTvHide' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView before assigning it, so the field
    // and the listener share one instance.
    target.mTvHide = Utils.castView(view, R.id.tv_hide, "field 'mTvHide'", TextView.class);
    tvHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_joint_apply, "field 'mIvJointApply' and method 'onViewClicked'");
    target.mIvJointApply = Utils.castView(view, R.id.iv_joint_apply, "field 'mIvJointApply'", ImageView.class);
    ivJointApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here to the buttons are only looked up and type-checked, with no click handling.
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
    // The three buttons are bound for clicks only, and the dialog gets no field for them.
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onViewClicked'");
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_apply, "method 'onViewClicked'");
    btnCancelApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    btnStartView = view;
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
    // Copies target to a local first, because this.target is nulled before the dialog's fields are
    // cleared.
    JointApplyDialog target = this.target;
    // A second call fails fast here instead of reaching the view references below, which are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the view hierarchy be collected even while the dialog
    // object stays alive.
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

    // Removing each listener drops the reference it holds to the dialog before the binder forgets
    // the view.
    maskView.setOnClickListener(null);
    maskView = null;
    tvHideView.setOnClickListener(null);
    tvHideView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivJointApplyView.setOnClickListener(null);
    ivJointApplyView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnCancelApplyView.setOnClickListener(null);
    btnCancelApplyView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
