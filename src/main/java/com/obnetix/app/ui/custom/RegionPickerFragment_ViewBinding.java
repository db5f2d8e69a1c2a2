/*
 * Assigns a RegionPickerFragment's two wheel fields by id under its root view, and attaches
 * DebouncedClickListener instances to the cancel and OK views that both forward to the fragment's
 * onClick. References to those two views are kept so that unbind can detach the listeners and null
 * out the fields.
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

public class RegionPickerFragment_ViewBinding implements Unbinder {
  public RegionPickerFragment target;

  public View viewTvCancel;

  public View viewTvOk;

  @UiThread
  public RegionPickerFragment_ViewBinding(final RegionPickerFragment target, View source) {
    this.target = target;

    View view;
    target.mProvinceWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'mProvinceWheel'", WheelPicker.class);
    target.mCityWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'mCityWheel'", WheelPicker.class);
    // The quoted text names the target method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        // The same onClick receives both views and tells them apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionPickerFragment target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceWheel = null;
    target.mCityWheel = null;

    // Clearing the listeners removes the views' references to the anonymous listeners, which hold
    // the fragment.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
