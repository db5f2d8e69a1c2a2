/*
 * Finds KtvCloseConfirmDialog's mask, both close texts and the cancel text by ID. It stores each
 * one on the dialog and keeps its own reference, and routes every click through a
 * DebouncedClickListener to the dialog's onViewClicked. unbind reverses all of this: it nulls the
 * dialog's fields, detaches each listener and drops its own references. It may run only once.
 */
package com.obnetix.app.ui.mv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class KtvCloseConfirmDialog_ViewBinding implements Unbinder {
  private KtvCloseConfirmDialog target;

  /**
   * These references are kept apart from the dialog's fields so that unbind can still detach the
   * listeners after those fields are cleared.
   */
  private View maskView;
  private View closeAndSaveView;
  private View closeAndDeleteView;
  private View cancelView;
  @Keep
  public KtvCloseConfirmDialog_ViewBinding(final KtvCloseConfirmDialog target, View source) {
    this.target = target;

    View mask;
    mask = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onViewClicked'");
    // The mask is stored as a plain View, so unlike the three text views it is not cast.
    target.mMask = mask;
    this.maskView = mask;
    mask.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        // target is final so the anonymous listener can capture it. The listener calls the dialog
        // directly, not through this binder's field.
        target.onViewClicked(v);
      }
    });
    View closeAndSave;
    closeAndSave = Utils.findRequiredView(source, R.id.tv_close_and_save, "field 'mTvCloseAndSave' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView. A layout that swaps in another
    // widget type then fails here, at bind time, rather than at first use.
    target.mTvCloseAndSave = Utils.castView(closeAndSave, R.id.tv_close_and_save, "field 'mTvCloseAndSave'", TextView.class);
    this.closeAndSaveView = closeAndSave;
    closeAndSave.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    View closeAndDelete;
    closeAndDelete = Utils.findRequiredView(source, R.id.tv_close_and_delete, "field 'mTvCloseAndDelete' and method 'onViewClicked'");
    target.mTvCloseAndDelete = Utils.castView(closeAndDelete, R.id.tv_close_and_delete, "field 'mTvCloseAndDelete'", TextView.class);
    this.closeAndDeleteView = closeAndDelete;
    closeAndDelete.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    View cancel;
    cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(cancel, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    this.cancelView = cancel;
    cancel.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KtvCloseConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMask = null;
    target.mTvCloseAndSave = null;
    target.mTvCloseAndDelete = null;
    target.mTvCancel = null;

    // Clearing each listener drops the anonymous objects that hold the dialog, so the views stop
    // referencing it.
    maskView.setOnClickListener(null);
    maskView = null;
    closeAndSaveView.setOnClickListener(null);
    closeAndSaveView = null;
    closeAndDeleteView.setOnClickListener(null);
    closeAndDeleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
