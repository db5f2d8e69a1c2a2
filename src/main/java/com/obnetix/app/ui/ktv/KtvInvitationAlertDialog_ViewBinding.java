/*
 * Binds the dialog's fields to views found by id in the inflated layout and routes taps on the
 * negative button, positive button and mask to the dialog's onClick. Each required lookup throws
 * if its view is absent or of the wrong type. unbind reverses this: it clears the dialog's fields
 * and detaches the three click listeners, and it can run only once.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class KtvInvitationAlertDialog_ViewBinding implements Unbinder {
  public KtvInvitationAlertDialog target;

  public View viewTvNegative;

  public View viewTvPositive;

  public View viewMask;

  @UiThread
  public KtvInvitationAlertDialog_ViewBinding(final KtvInvitationAlertDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
    // The found view is kept in a binding field so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_negative, "field 'mTvNegative' and method 'onClick'");
    target.mTvNegative = Utils.castView(view, R.id.tv_negative, "field 'mTvNegative'", TextView.class);
    viewTvNegative = view;
    // The listener forwards the clicked view itself, so onClick can switch on its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive, "field 'mTvPositive' and method 'onClick'");
    target.mTvPositive = Utils.castView(view, R.id.tv_positive, "field 'mTvPositive'", TextView.class);
    viewTvPositive = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'mLlDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mask, "field 'mMask' and method 'onClick'");
    // The mask is stored as a plain View, with no cast, since only its click and background are
    // used.
    target.mMask = view;
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KtvInvitationAlertDialog target = this.target;
    // Clearing target first turns a second unbind call into an IllegalStateException rather than a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvContent2 = null;
    target.mTvNegative = null;
    target.mTvPositive = null;
    target.mLlDialog = null;
    target.mMask = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the dialog.
    viewTvNegative.setOnClickListener(null);
    viewTvNegative = null;
    viewTvPositive.setOnClickListener(null);
    viewTvPositive = null;
    viewMask.setOnClickListener(null);
    viewMask = null;
  }
}
