/*
 * Hooks the four buttons of KtvCloseConfirmDialog to its onViewClicked handler and detaches them
 * in unbind. No dialog fields are assigned because the dialog declares no bound fields. The
 * binding keeps its own references to the clicked views instead.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;

import butterknife.Unbinder;

import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KtvCloseConfirmDialog_ViewBinding implements Unbinder {
  private KtvCloseConfirmDialog target;

  /**
   * Held so that unbind can remove their click listeners.
   */
  private View closeButton;
  private View saveButton;
  private View deleteButton;
  private View cancelButton;

  @UiThread
  public KtvCloseConfirmDialog_ViewBinding(final KtvCloseConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the handler in the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeButton = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_and_save, "method 'onViewClicked'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_and_delete, "method 'onViewClicked'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked before anything else, so a second call throws instead of touching the already nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
