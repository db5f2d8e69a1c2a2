/*
 * Connects a LiveGroupTypeDialog to its inflated layout. The constructor looks up the two rule
 * TextViews and writes them into the dialog's fields. It also routes clicks on the mask and the
 * close icon to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupTypeDialog_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the dialog's fields; null after unbind marks the binding as
   * cleared.
   */
  public LiveGroupTypeDialog target;
  public View maskView;
  public View closeView;

  @UiThread
  public LiveGroupTypeDialog_ViewBinding(LiveGroupTypeDialog target, View source) {
    this.target = target;
    View view;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
    // description string names the field in that error.
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    target.mTvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule2, "field 'mTvRule2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    this.maskView = view;
    // Both listeners forward to the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    this.closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupTypeDialog target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRule = null;
    target.mTvRule2 = null;

    // Removing the listeners stops the views from holding on to the dialog after unbinding.
    this.maskView.setOnClickListener(null);
    this.maskView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
