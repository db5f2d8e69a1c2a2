/*
 * Wires four controls of a JointPullItem to its onViewClicked handler, in addition to the bindings
 * of JointItemUI_ViewBinding. The constructor finds iv_close, iv_hang_up, btn_ok and tv_cancel
 * with Utils.findRequiredView, keeps each one and gives it a DebouncedClickListener that forwards
 * the clicked view to target.onViewClicked. unbind clears target, detaches and drops the
 * listeners, then calls super.unbind.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.view.View;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class JointPullItem_ViewBinding extends JointItemUI_ViewBinding {
  public JointPullItem target;

  public View ivCloseView;

  public View ivHangUpView;

  public View btnOkView;

  public View tvCancelView;

  @UiThread
  public JointPullItem_ViewBinding(JointPullItem target) {
    // Uses the item as its own source view.
    this(target, target);
  }

  @UiThread
  public JointPullItem_ViewBinding(final JointPullItem target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        // All four controls reach one handler, and JointPullItem.onViewClicked tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
    ivHangUpView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivHangUpView.setOnClickListener(null);
    ivHangUpView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    super.unbind();
  }
}
