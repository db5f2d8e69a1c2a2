/*
 * Wires four controls of a JointPublishItem to its onViewClicked handler, in addition to whatever
 * JointItemUI_ViewBinding binds, and removes that wiring in unbind. The constructor finds
 * iv_close, iv_hang_up, btn_ok and tv_cancel in the source view with Utils.findRequiredView. It
 * stores each one in a field and gives it a DebouncedClickListener whose onClicked passes the
 * clicked view to target.onViewClicked. unbind clears target, detaches and drops each listener,
 * and calls super.unbind last.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.view.View;

import androidx.annotation.UiThread;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class JointPublishItem_ViewBinding extends JointItemUI_ViewBinding {
  public JointPublishItem target;

  public View ivCloseView;

  public View ivHangUpView;

  public View btnOkView;

  public View tvCancelView;

  @UiThread
  public JointPublishItem_ViewBinding(JointPublishItem target) {
    // Binds against the item itself, so the controls are looked up in the item's own view tree.
    this(target, target);
  }

  @UiThread
  public JointPublishItem_ViewBinding(final JointPublishItem target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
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
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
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
