/*
 * Connects the three clickable views of the pay-channel layout to PayChannelDialog.onClick and
 * detaches them again. The constructor looks up each required view, keeps a reference to it and
 * installs a debouncing listener. unbind clears the target and all three listeners, and may be
 * called only once.
 */
package com.obnetix.app.ui.finance;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayChannelDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind recognises a repeated
   * call.
   */
  private PayChannelDialog target;

  private View wxChannelView;

  private View alipayChannelView;

  private View closeView;

  @UiThread
  public PayChannelDialog_ViewBinding(PayChannelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view tree, so the layout must
    // contain all three views.
    view = Utils.findRequiredView(source, R.id.wx_bg, "method 'onClick'");
    wxChannelView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not save the channel
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_bg, "method 'onClick'");
    alipayChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous listener classes.
    wxChannelView.setOnClickListener(null);
    wxChannelView = null;
    alipayChannelView.setOnClickListener(null);
    alipayChannelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
