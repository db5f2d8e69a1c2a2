/*
 * Wires a HomeTownPickerFragment to its layout. The constructor fills the two WheelPicker fields
 * and routes taps on the cancel and ok views to target.onClick; unbind reverses all of it. target
 * is nulled at the end of unbind, so a second call throws.
 */
package com.obnetix.app.ui.custom;

import android.view.View;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class HomeTownPickerFragment_ViewBinding<T extends HomeTownPickerFragment> implements Unbinder {
  protected T target;

  /**
   * The view is kept so unbind can remove the click listener set on it.
   */
  private View viewCancel;

  private View viewOk;

  public HomeTownPickerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a WheelPicker; the
    // quoted string names the field in that error.
    target.mProvinceWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'mProvinceWheel'", WheelPicker.class);
    target.mCityWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'mCityWheel'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    // DebouncedClickListener drops a click arriving before the previous one is handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProvinceWheel = null;
    target.mCityWheel = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;

    this.target = null;
  }
}
