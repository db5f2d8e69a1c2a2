/*
 * Connects the four clickable views of JointPushItem's layout to its onViewClicked handler and
 * undoes this on unbind, while the base binding handles the views shared with JointItemUI. Each
 * view gets a DebouncingOnClickListener, and the views are kept in fields only so unbind can clear
 * their listeners.
 */
package com.obnetix.app.ui.live.joint;

import android.support.annotation.UiThread;
import android.view.View;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JointPushItem_ViewBinding extends JointItemUI_ViewBinding {
  private JointPushItem target;

  private View ivCloseView;
  private View ivHangUpView;
  private View btnOkView;
  private View tvCancelView;

  @UiThread
  public JointPushItem_ViewBinding(JointPushItem target) {
    // JointPushItem is itself the root view, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public JointPushItem_ViewBinding(final JointPushItem target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the text names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hang_up, "method 'onViewClicked'");
    ivHangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was set to null by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivHangUpView.setOnClickListener(null);
    ivHangUpView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // The base class clears its own bindings after this class's listeners are removed.
    super.unbind();
  }
}
