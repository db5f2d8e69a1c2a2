/*
 * Wires the duration picker's wheel and its cancel and OK text views, and sends both clicks to
 * onClick through DebouncedClickListener. The two click views are kept in fields so unbind can
 * remove their listeners. unbind also clears the wheel field and throws if called a second time.
 */
package com.obnetix.app.ui.livegroup.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupDurationPicker_ViewBinding implements Unbinder {
  public LiveGroupDurationPicker target;

  public View cancelView;
  public View okView;

  @UiThread
  public LiveGroupDurationPicker_ViewBinding(final LiveGroupDurationPicker target, View source) {
    this.target = target;

    View view;
    target.mDurationWheel = Utils.findRequiredViewAsType(source, R.id.duration_wheel, "field 'mDurationWheel'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    // Both views share one handler, and onClick tells them apart by view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupDurationPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDurationWheel = null;

    // Removing the listeners means the views no longer reference the picker.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
