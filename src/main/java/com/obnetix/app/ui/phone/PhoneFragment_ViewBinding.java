/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * four views to the fragment's single onClick, which switches on the view id. Each lookup throws,
 * naming the field or method, if the id is missing from the layout or the view has the wrong type.
 * The clicked views are kept in fields so unbind can strip their listeners and drop every
 * reference. After that, a second unbind is refused.
 */
package com.obnetix.app.ui.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  /**
   * These click targets are kept only so unbind can remove their listeners.
   */
  private View viewTvGetCaptcha;

  private View viewFlPhone;

  private View viewBtnUploadPhone;

  private View viewFlCaptcha;

  @Keep
  public PhoneFragment_ViewBinding(final PhoneFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the same view object is cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'mTvGetCaptcha' and method 'onClick'");
    target.mTvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'mTvGetCaptcha'", TextView.class);
    viewTvGetCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_phone, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_upload_phone, "field 'mBtnNext'", Button.class);
    viewBtnUploadPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    // These two containers have no field in the fragment; they are looked up only to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.fl_phone, "method 'onClick'");
    viewFlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_captcha, "method 'onClick'");
    viewFlCaptcha = view;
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
    PhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mTvGetCaptcha = null;
    target.mEtPhone = null;
    target.mEtCaptcha = null;
    target.mBtnNext = null;
    target.mTvTip = null;
    target.mLlTip = null;

    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;
    viewBtnUploadPhone.setOnClickListener(null);
    viewBtnUploadPhone = null;
    viewFlPhone.setOnClickListener(null);
    viewFlPhone = null;
    viewFlCaptcha.setOnClickListener(null);
    viewFlCaptcha = null;
  }
}
