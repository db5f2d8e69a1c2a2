/*
 * Binds the dialog's views into LiveNotifyDialog's fields and routes positive-button taps through
 * a DebouncedClickListener to target.onClick. unbind clears those fields and that listener, and it
 * may run only once per binding.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveNotifyDialog_ViewBinding implements Unbinder {
  public LiveNotifyDialog target;

  public View positiveButtonView;

  @UiThread
  public LiveNotifyDialog_ViewBinding(final LiveNotifyDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    View view;
    // Found as a plain View first so the same object can be kept for clearing its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'mBtnPositive' and method 'onClick'");
    target.mBtnPositive = Utils.castView(view, R.id.btn_positive, "field 'mBtnPositive'", Button.class);
    positiveButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'mBtnNegative'", Button.class);
    // No listener is set on the mask or the negative button here; refreshViews supplies those.
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNotifyDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMessage = null;
    target.mBtnPositive = null;
    target.mBtnNegative = null;
    target.mMask = null;

    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
  }
}
