/*
 * Binds the mask and the close icon of a LiveGroupLevelSpecDialog to its fields and sends their
 * clicks through debounced listeners to its onViewClicked. The constructor throws if either id is
 * absent from the inflated view. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.obnetix.app.ui.livegroup.level;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupLevelSpecDialog_ViewBinding implements Unbinder {
  public LiveGroupLevelSpecDialog target;

  public View viewMask;

  public View viewIvClose;

  @UiThread
  public LiveGroupLevelSpecDialog_ViewBinding(final LiveGroupLevelSpecDialog target,
      View source) {
    this.target = target;

    View view;
    // The mask field is a plain View, so it is stored without a cast; the close icon is cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onViewClicked'");
    target.mMask = view;
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        // Both listeners call the same handler, which switches on the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupLevelSpecDialog target = this.target;
    // Nulling target marks the binding as cleared, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMask = null;
    target.mIvClose = null;

    // The listeners capture target; removing them keeps the views from referencing the dialog
    // after unbind.
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
