/*
 * Wires BindPhoneActivity's four view fields from the given source and routes clicks on the
 * captcha link and the next button to the activity's onClick. The constructor looks up each
 * required view and keeps the two clickable ones so that unbind can remove their listeners. unbind
 * then clears every field and may run only once.
 */
package com.obnetix.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View captchaView;

  private View nextView;

  public BindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, with a message naming the field
    // and method that need it; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.tv_get_captcha, "field 'mTvGetCaptcha' and method 'onClick'");
    target.mTvGetCaptcha = finder.castView(view, R.id.tv_get_captcha, "field 'mTvGetCaptcha'", TextView.class);
    captchaView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCaptcha = finder.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvGetCaptcha = null;
    target.mEtPhone = null;
    target.mEtCaptcha = null;
    target.mBtnNext = null;

    captchaView.setOnClickListener(null);
    captchaView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
