/*
 * Fills the summary dialog's avatar, name and income fields by id and sends mask and confirm
 * clicks to onViewClicked through DebouncedClickListener. unbind clears the fields and listeners
 * and throws if it is called a second time.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupShowSummaryDialog_ViewBinding implements Unbinder {
  public LiveGroupShowSummaryDialog target;

  public View viewMask;

  public View viewConfirm;

  @UiThread
  public LiveGroupShowSummaryDialog_ViewBinding(final LiveGroupShowSummaryDialog target,
      View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    // The mask is bound only for clicks and has no field on the dialog.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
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
    LiveGroupShowSummaryDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvIncome = null;

    // Removing the listeners stops the views from keeping a reference to the dialog.
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
