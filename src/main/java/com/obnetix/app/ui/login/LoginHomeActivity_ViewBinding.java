/*
 * Binds LoginHomeActivity's views from a root view. Two layout fields are assigned directly on the
 * activity. Three clickable views get debounced listeners that all forward to the activity's
 * single onClick, so onClick must tell them apart by the view it receives. Those three views are
 * kept in fields so unbind can detach their listeners later.
 */
package com.obnetix.app.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginHomeActivity_ViewBinding implements Unbinder {
  private LoginHomeActivity target;

  private View loginPhoneView;

  private View termsView;

  private View privacyView;

  @UiThread
  public LoginHomeActivity_ViewBinding(LoginHomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginHomeActivity_ViewBinding(final LoginHomeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing or has the wrong type, and the
    // quoted text names the field in that error.
    target.mFlLoginWX = Utils.findRequiredViewAsType(source, R.id.fl_login_wx, "field 'mFlLoginWX'", FrameLayout.class);
    target.mLlLoginParent = Utils.findRequiredViewAsType(source, R.id.ll_login_parent, "field 'mLlLoginParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "method 'onClick'");
    loginPhoneView = view;
    // The debouncing listener drops a rapid repeat click until the first one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and clearing it first lets a second unbind fail fast instead of touching
    // already-cleared fields.
    LoginHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlLoginWX = null;
    target.mLlLoginParent = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
