/*
 * Binds the login screen's WeChat frame and parent layout onto fields of a LoginWechatActivity and
 * sends clicks on the phone-login, terms and privacy views to its onClick, which switches on the
 * view id. The three click-only views are kept in fields so that unbind can detach their listeners
 * and null the target fields; a second unbind throws.
 */
package com.obnetix.app.ui.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginWechatActivity_ViewBinding implements Unbinder {
  private LoginWechatActivity target;

  private View viewPrivacy;

  private View viewLoginPhone;

  private View viewTerms;

  @Keep
  public LoginWechatActivity_ViewBinding(LoginWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public LoginWechatActivity_ViewBinding(final LoginWechatActivity target, View source) {
    this.target = target;

    View view;
    target.mFlLoginWX = Utils.findRequiredViewAsType(source, R.id.fl_login_wx, "field 'mFlLoginWX'", FrameLayout.class);
    target.mLlLoginParent = Utils.findRequiredViewAsType(source, R.id.ll_login_parent, "field 'mLlLoginParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "method 'onClick'");
    viewLoginPhone = view;
    // Debounced listener, so taps that arrive before the next frame are dropped instead of calling
    // onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    viewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlLoginWX = null;
    target.mLlLoginParent = null;

    viewLoginPhone.setOnClickListener(null);
    viewLoginPhone = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
