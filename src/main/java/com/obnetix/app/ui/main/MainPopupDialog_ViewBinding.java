/*
 * Connects MainPopupDialog's inflated layout to its fields and click handler. The constructor
 * looks up views by id, stores four of them in the dialog's fields, and gives the three clickable
 * views listeners that all call the dialog's single onClick(View), which tells them apart by id.
 * unbind reverses this, nulling fields and listeners, and may run only once.
 */
package com.obnetix.app.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainPopupDialog_ViewBinding implements Unbinder {
  private MainPopupDialog target;

  private View ivAdView;

  private View ivCloseView;

  private View closeView;

  @UiThread
  public MainPopupDialog_ViewBinding(final MainPopupDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onClick'");
    target.mIvAd = Utils.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlIv = Utils.findRequiredViewAsType(source, R.id.fl_iv, "field 'mFlIv'", FrameLayout.class);
    // The close view has no field and is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MainPopupDialog target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mIvAd = null;
    target.mIvClose = null;
    target.mFlParent = null;
    target.mFlIv = null;

    ivAdView.setOnClickListener(null);
    ivAdView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    // Clearing listeners drops their references to the dialog held through the captured target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
