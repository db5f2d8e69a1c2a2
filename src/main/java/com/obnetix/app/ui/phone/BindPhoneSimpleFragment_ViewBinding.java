/*
 * Looks up the views of a BindPhoneSimpleFragment layout, assigns six of them to the fragment's
 * fields, and sends clicks on four views to the fragment's onClick. Two of those four, the phone
 * and captcha containers, get a listener but no field. The constructor performs all lookups and
 * wiring. unbind nulls the fields and detaches every listener, and may run only once.
 */
package com.obnetix.app.ui.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class BindPhoneSimpleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Clearing it marks the binding as released.
   */
  public BindPhoneSimpleFragment fragment;

  /**
   * This field and the three below it keep every clicked view so unbind can remove its listener.
   */
  public View captchaButtonView;

  public View nextButtonView;

  public View phoneContainerView;

  public View captchaContainerView;

  @UiThread
  public BindPhoneSimpleFragment_ViewBinding(final BindPhoneSimpleFragment target, View source) {
    this.fragment = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'mTvGetCaptcha' and method 'onClick'");
    target.mTvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'mTvGetCaptcha'", TextView.class);
    captchaButtonView = view;
    // All four listeners send the clicked view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_phone, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_upload_phone, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    // This container is looked up only for its click handler, so nothing is assigned on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.fl_phone, "method 'onClick'");
    phoneContainerView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_captcha, "method 'onClick'");
    captchaContainerView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneSimpleFragment target = this.fragment;
    // A second unbind throws because fragment was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mTvGetCaptcha = null;
    target.mEtPhone = null;
    target.mEtCaptcha = null;
    target.mBtnNext = null;
    target.mTvTip = null;
    target.mLlTip = null;

    // Detaching listeners lets the views drop the anonymous listeners that capture the fragment.
    captchaButtonView.setOnClickListener(null);
    captchaButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    phoneContainerView.setOnClickListener(null);
    phoneContainerView = null;
    captchaContainerView.setOnClickListener(null);
    captchaContainerView = null;
  }
}
