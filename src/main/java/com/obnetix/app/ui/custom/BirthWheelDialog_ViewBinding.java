/*
 * Connects a BirthWheelDialog to its inflated layout. The constructor looks up the three required
 * WheelPicker views and assigns them to the dialog's fields. It also looks up the cancel, OK and
 * mask views and routes each of their clicks through a DebouncedClickListener to onViewClicked.
 * The click views are kept so unbind can detach their listeners and drop every reference.
 */
package com.obnetix.app.ui.custom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class BirthWheelDialog_ViewBinding implements Unbinder {
  public BirthWheelDialog target;

  public View cancelView;

  public View okView;

  public View maskView;

  @UiThread
  public BirthWheelDialog_ViewBinding(final BirthWheelDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error ButterKnife raises when a
    // required view can't be found.
    target.mWheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'mWheelYear'", WheelPicker.class);
    target.mWheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'mWheelMonth'", WheelPicker.class);
    target.mWheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'mWheelDay'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    maskView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthWheelDialog target = this.target;
    // A second call to unbind throws. target is cleared first, so the binding can't be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelYear = null;
    target.mWheelMonth = null;
    target.mWheelDay = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    maskView.setOnClickListener(null);
    maskView = null;
  }
}
