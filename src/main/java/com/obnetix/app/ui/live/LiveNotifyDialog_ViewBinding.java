/*
 * Connects LiveNotifyDialog's annotated fields to views found by id in an inflated layout, and
 * routes positive-button clicks to target.onClick. unbind clears those fields and that listener.
 * The lookups are required, so a missing id or a wrong view type throws during construction.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveNotifyDialog_ViewBinding implements Unbinder {
  @UiThread
  public LiveNotifyDialog_ViewBinding(final LiveNotifyDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'mBtnPositive' and method 'onClick'");
    target.mBtnPositive = Utils.castView(view, R.id.btn_positive, "field 'mBtnPositive'", Button.class);
    viewBtnPositive = view;
    // The dialog's updateViews may later replace this listener when a positive listener is
    // supplied through Params.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The negative button and the mask are bound only as fields; no click listener is attached to
    // them here.
    target.mBtnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'mBtnNegative'", Button.class);
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNotifyDialog target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMessage = null;
    target.mBtnPositive = null;
    target.mBtnNegative = null;
    target.mMask = null;

    // Clears whatever listener the positive button has at that point, then drops the stored view.
    viewBtnPositive.setOnClickListener(null);
    viewBtnPositive = null;
  }

  private LiveNotifyDialog target;

  private View viewBtnPositive;
}
