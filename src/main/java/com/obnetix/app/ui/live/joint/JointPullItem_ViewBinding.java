/*
 * Routes JointPullItem's four click targets to its onViewClicked, on top of the base JointItemUI
 * bindings, and removes them on unbind. Each listener is a DebouncingOnClickListener, so a fast
 * repeat click is dropped rather than handled twice.
 */
package com.obnetix.app.ui.live.joint;

import android.support.annotation.UiThread;
import android.view.View;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JointPullItem_ViewBinding extends JointItemUI_ViewBinding {
  private JointPullItem target;

  private View ivCloseView;
  private View ivHangUpView;
  private View btnOkView;
  private View tvCancelView;

  @UiThread
  public JointPullItem_ViewBinding(JointPullItem target) {
    // With one argument, the item itself is the root searched for the views.
    this(target, target);
  }

  @UiThread
  public JointPullItem_ViewBinding(final JointPullItem target, View source) {
    // The base bindings are set up first, before this class's click targets.
    super(target, source);

    this.target = target;

    View view;
    // Lookup fails if the id is missing; the quoted method name goes into the error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
    ivHangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // One-shot: a second unbind throws here before any listener is touched.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivHangUpView.setOnClickListener(null);
    ivHangUpView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // The base bindings are released last, after this class's listeners are detached.
    super.unbind();
  }
}
