/*
 * Looks up the views of a BindPhoneFragment layout, stores them in the fragment's fields, and
 * sends clicks on three of them to the fragment's onViewClicked. The constructor does all the
 * lookups and wiring at once. unbind undoes it by nulling the fragment's fields and detaching the
 * listeners. The three clickable views are also kept in this object, because unbind needs them to
 * remove their listeners after the fragment's fields have been cleared. unbind may run only once
 * per binding.
 */
package com.obnetix.app.ui.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. A null value is how unbind detects a second call.
   */
  public BindPhoneFragment fragment;

  /**
   * This field and the two below it keep each clickable view so that unbind can detach its
   * listener.
   */
  public View clearPhoneView;

  public View captchaView;

  public View retryCaptchasView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.fragment = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    View view;
    // A view that needs both a field and a click handler is looked up once. The same instance is
    // cast into the field, kept here, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'mIvClearPhone' and method 'onViewClicked'");
    target.mIvClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'mIvClearPhone'", ImageView.class);
    clearPhoneView = view;
    // Every listener passes the clicked view to onViewClicked, so the fragment must tell the three
    // views apart by their id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'mTvGetCaptcha' and method 'onViewClicked'");
    target.mTvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'mTvGetCaptcha'", TextView.class);
    captchaView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handler, so lookup and cast happen in one call.
    target.mLlCaptchasGet = Utils.findRequiredViewAsType(source, R.id.ll_captchas_get, "field 'mLlCaptchasGet'", LinearLayout.class);
    target.mTvCaptchasSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_captchas_subtitle, "field 'mTvCaptchasSubtitle'", TextView.class);
    target.mLlCaptchasEtContainer = Utils.findRequiredViewAsType(source, R.id.ll_captchas_et_container, "field 'mLlCaptchasEtContainer'", LinearLayout.class);
    target.mTvCaptchasError = Utils.findRequiredViewAsType(source, R.id.tv_captchas_error, "field 'mTvCaptchasError'", TextView.class);
    target.mTvCaptchasTimer = Utils.findRequiredViewAsType(source, R.id.tv_captchas_timer, "field 'mTvCaptchasTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry_getting_captchas, "field 'mTvRetryGettingCaptchas' and method 'onViewClicked'");
    target.mTvRetryGettingCaptchas = Utils.castView(view, R.id.tv_retry_getting_captchas, "field 'mTvRetryGettingCaptchas'", TextView.class);
    retryCaptchasView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlCaptchasInput = Utils.findRequiredViewAsType(source, R.id.ll_captchas_input, "field 'mLlCaptchasInput'", LinearLayout.class);
    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    target.mTvLoginPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_phone_title, "field 'mTvLoginPhoneTitle'", TextView.class);
    target.mTvCaptchasInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_captchas_input, "field 'mTvCaptchasInputTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.fragment;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call fails at the check above.
    this.fragment = null;

    target.mEtPhone = null;
    target.mIvClearPhone = null;
    target.mTvGetCaptcha = null;
    target.mLlCaptchasGet = null;
    target.mTvCaptchasSubtitle = null;
    target.mLlCaptchasEtContainer = null;
    target.mTvCaptchasError = null;
    target.mTvCaptchasTimer = null;
    target.mTvRetryGettingCaptchas = null;
    target.mLlCaptchasInput = null;
    target.mTvSkip = null;
    target.mTvLoginPhoneTitle = null;
    target.mTvCaptchasInputTitle = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views
    // stop referencing the fragment.
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    captchaView.setOnClickListener(null);
    captchaView = null;
    retryCaptchasView.setOnClickListener(null);
    retryCaptchasView = null;
  }
}
