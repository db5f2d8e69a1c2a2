/*
 * Binds LiveGroupDurationPicker to its inflated view. It finds the wheel by id and routes clicks
 * on the cancel and OK views to the fragment's onClick, which tells them apart by id. unbind
 * clears the wheel field and detaches both listeners, and it may be called only once.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;

public class LiveGroupDurationPicker_ViewBinding implements Unbinder {
  private LiveGroupDurationPicker target;

  private View cancelView;

  private View okView;

  @UiThread
  public LiveGroupDurationPicker_ViewBinding(final LiveGroupDurationPicker target, View source) {
    this.target = target;

    View view;
    target.mDurationWheel = Utils.findRequiredViewAsType(source, R.id.duration_wheel, "field 'mDurationWheel'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // Stored only so unbind can remove the listener; the fragment keeps no field for this view.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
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
    LiveGroupDurationPicker target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDurationWheel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
