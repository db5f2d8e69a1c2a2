/*
 * Wires the close-confirm dialog's mask and three buttons to its onViewClicked. The dialog gets no
 * view fields, so this object keeps the four views only so unbind can detach their listeners.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LivePublishKtvCloseConfirmDialog_ViewBinding implements Unbinder {
  public LivePublishKtvCloseConfirmDialog target;

  public View viewMask;

  public View viewTvCloseAndSave;

  public View viewTvCloseAndDelete;

  public View viewTvCancel;

  /**
   * Only the two-argument form exists; the dialog passes its inflated layout as the source.
   */
  @UiThread
  public LivePublishKtvCloseConfirmDialog_ViewBinding(final LivePublishKtvCloseConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // Because mask has no field on the dialog, the description names only the method; a missing
    // mask view throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_and_save, "method 'onViewClicked'");
    viewTvCloseAndSave = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_and_delete, "method 'onViewClicked'");
    viewTvCloseAndDelete = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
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
    // Works on the field directly and nulls target before clearing the listeners; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous class's reference to the dialog.
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewTvCloseAndSave.setOnClickListener(null);
    viewTvCloseAndSave = null;
    viewTvCloseAndDelete.setOnClickListener(null);
    viewTvCloseAndDelete = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
