/*
 * Connects InvitationCodeInputDialog to its layout. The constructor finds each required view,
 * fills the dialog's fields and sends clicks on the open button, mask and close icon to
 * onViewClicked through DebouncedClickListener instances. unbind reverses this by clearing fields
 * and listeners, and it may run only once.
 */
package com.obnetix.app.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class InvitationCodeInputDialog_ViewBinding implements Unbinder {
  public InvitationCodeInputDialog target;

  public View btnOpenView;
  public View maskView;
  public View closeIconView;

  @UiThread
  public InvitationCodeInputDialog_ViewBinding(final InvitationCodeInputDialog target, View source) {
    this.target = target;

    View view;
    // This typed lookup finds and casts the view in one call, and throws if the view is missing or
    // of another type.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
    target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", Button.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvSpec, mFlContent and mFlParent are fields only, with no listener.
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    // The mask and close icon are click targets without dialog fields, so only local references
    // are kept for unbind.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    maskView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeIconView = view;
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
    InvitationCodeInputDialog target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mBtnOpen = null;
    target.mTvSpec = null;
    target.mFlContent = null;
    target.mFlParent = null;

    // Each anonymous listener captures the dialog, so detaching them keeps the views from holding
    // it.
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
