/*
 * Runs a screen where the user enters a phone number and a captcha, acting as the view half of
 * PhoneBindContract. Taps are first checked locally and then passed to the presenter through
 * sendCode or submitPhone. The presenter drives the screen back through the setter, focus, tip and
 * loading methods. setPresenter must be called before onCreateView, which calls presenter.start()
 * once the views are bound and listeners attached. Arguments from newInstance supply the
 * loading-dialog message and the next-button label. Text watchers on both inputs restyle the next
 * button after every edit.
 */
package com.obnetix.app.ui.phone;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ToastUtils;

public class BindPhoneSimpleFragment extends BaseFragment implements PhoneBindContract.ViewContract {

    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    public static final String DIALOG_MESSAGE_KEY = "ARGS_KEY_DIALOG_MESSAGE";
    public static final String BUTTON_TEXT_KEY = "ARGS_KEY_BUTTON_TEXT";

    @BindView(R.id.tv_get_captcha) public TextView mTvGetCaptcha;
    @BindView(R.id.et_phone) public EditText mEtPhone;
    @BindView(R.id.et_captcha) public EditText mEtCaptcha;
    @BindView(R.id.btn_upload_phone) public Button mBtnNext;
    /**
     * These two are package-private rather than public, which still lets the generated binder in
     * this package assign them.
     */
    @BindView(R.id.tv_tip) TextView mTvTip;
    @BindView(R.id.ll_tip) LinearLayout mLlTip;

    /**
     * Injected through setPresenter and dereferenced unguarded in onCreateView and onClick.
     */
    public PhoneBindContract.Presenter presenter;
    /**
     * Built in onCreateView. showLoading and hideLoading dereference it, so they rely on
     * onCreateView having run.
     */
    public ProgressDialog loadingDialog;

    /**
     * Creating the fragment through this method matters, because onCreateView reads the arguments
     * bundle without a null check.
     */
    public static BindPhoneSimpleFragment newInstance(String message, String btnText) {
        BindPhoneSimpleFragment fragment =  new BindPhoneSimpleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_MESSAGE_KEY, message);
        bundle.putString(BUTTON_TEXT_KEY, btnText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_phone_bind, container, false);
        // Binding must happen before any field below is touched, since the fields are null until
        // then.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        String message = bundle.getString(DIALOG_MESSAGE_KEY);
        mBtnNext.setText(bundle.getString(BUTTON_TEXT_KEY));
        loadingDialog = CommonUtils.createProgressDialog(getContext(), message);
        // Styles the button from whatever text the fields already hold, before any watcher exists.
        updateNextButtonState();
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes from both inputs, so the button reflects the pair rather
                // than only the field that changed.
                refreshNextButton(BindPhoneSimpleFragment.this);
            }
        });
        mEtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same recomputation as the phone watcher.
                refreshNextButton(BindPhoneSimpleFragment.this);
            }
        });
        // Called last, so any view method the presenter invokes during start finds bound views and
        // a created dialog.
        presenter.start();
        return view;
    }

    /**
     * One handler for all four ids, dispatched by view id. The two container ids only move focus
     * into their inner input, which widens the tap target.
     */
    @OnClick({R.id.tv_get_captcha, R.id.btn_upload_phone, R.id.fl_phone, R.id.fl_captcha})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_captcha:
                if (checkPhoneValid()) {
                    presenter.sendCode(getPhone());
                }
                break;
            case R.id.fl_phone:
                mEtPhone.requestFocus();
                break;
            case R.id.fl_captcha:
                focusCaptcha();
                break;
            case R.id.btn_upload_phone:
                // The && short-circuits, so a bad phone stops the captcha check. At most one toast
                // is shown per tap.
                if (checkPhoneValid() && checkCaptchaInput()) {
                    presenter.submitPhone(getPhone(), getCaptcha());
                }
                break;
            default: break;
        }
    }

    @Override
    public void setPresenter(PhoneBindContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // isAdded is false once the fragment leaves its host. The loading and keyboard methods
        // then return early, so late presenter callbacks do nothing.
        return isAdded();
    }

    @Override
    public void setCaptchaButtonText(String text) {
        mTvGetCaptcha.setText(text);
    }

    @Override
    public void setCaptchaButtonTextRes(@StringRes int resId) {
        mTvGetCaptcha.setText(resId);
    }

    @Override
    public void setCaptchaButtonEnabled(boolean enabled) {
        mTvGetCaptcha.setEnabled(enabled);
        // Enabled shows red text on a red outline. Disabled shows white text on a grey fill.
        if (enabled) {
            mTvGetCaptcha.setTextColor(0xFFFF3B57);
            mTvGetCaptcha.setBackgroundResource(R.drawable.shape_rc_red_stroke_normal);
        } else {
            mTvGetCaptcha.setTextColor(0xFFFFFFFF);
            mTvGetCaptcha.setBackgroundResource(R.drawable.shape_rc_c9);
        }
    }

    @Override
    public void setPhone(String phone) {
        mEtPhone.setText(phone);
    }

    @Override
    public void disablePhoneInput() {
        mEtPhone.setEnabled(false);
    }

    @Override
    public void setPhoneHint(int resId) {
        mEtPhone.setHint(resId);
    }

    @Override
    public void focusCaptcha() {
        mEtCaptcha.requestFocus();
    }

    @Override
    public void showTip(int stringRes, View.OnClickListener listener) {
        mLlTip.setVisibility(View.VISIBLE);
        mTvTip.setText(stringRes);
        // A null listener leaves any earlier tip listener attached.
        if (listener != null) {
            mTvTip.setOnClickListener(listener);
        }
    }

    @Override
    public void showLoading() {
        if (!isActive()) {
            return;
        }
        // The isShowing check keeps repeated calls from calling show again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (!isActive()) {
            return;
        }
        // cancel runs only when the dialog is up and still has a window.
        if (loadingDialog.isShowing() && loadingDialog.getWindow() != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void hideKeyboard() {
        if (!isActive()) {
            return;
        }
        // Hides the soft keyboard for the view that currently has focus in the host activity.
        CommonUtils.hideSoftKeyboard(getLifecycleActivity().getCurrentFocus());
    }

    @Override
    public boolean checkPhoneValid() {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_empty_notice);
            return false;
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.show(R.string.phone_error_format_notice);
            return false;
        }
        return true;
    }

    @Override
    public boolean checkCaptchaInput() {
        String captcha = getCaptcha();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show(R.string.captcha_empty_notice);
            return false;
        }
        return true;
    }

    @Override
    public String getPhone() {
        // The regex " " removes only space characters. Other whitespace stays and counts toward
        // the length check.
        return mEtPhone.getText().toString().replaceAll(" ", "");
    }

    @Override
    public String getCaptcha() {
        return mEtCaptcha.getText().toString().replaceAll(" ", "");
    }

    /**
     * Uses setClickable rather than setEnabled, so the button stays enabled but ignores taps while
     * either field is empty. Once both hold text, onClick's checks still decide whether anything
     * is submitted.
     */
    public final void updateNextButtonState() {
        String phone = getPhone();
        String captcha = getCaptcha();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(captcha)) {
            mBtnNext.setClickable(false);
            mBtnNext.setTextColor(0xFFD8D8D8);
            mBtnNext.setBackgroundResource(R.drawable.shape_rc_d8_stroke);
        } else {
            mBtnNext.setClickable(true);
            mBtnNext.setTextColor(0xFFFFFFFF);
            mBtnNext.setBackgroundResource(R.drawable.selector_rc_red_gradient);
        }
    }

    /**
     * Static entry point used by the anonymous TextWatchers to reach the instance method.
     */
    public static void refreshNextButton(BindPhoneSimpleFragment fragment) {
        fragment.updateNextButtonState();
    }
}
