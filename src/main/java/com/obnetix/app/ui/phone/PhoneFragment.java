/*
 * Drives a phone-number and captcha entry screen as the view half of a presenter pair: user clicks
 * are checked here and passed to the presenter, while the presenter calls back to toggle the
 * progress dialog, captcha button, tip and field contents. The generated binding fills the view
 * fields before anything else touches them. The presenter must be attached through setPresenter
 * before onCreateView runs, because onCreateView ends by calling presenter.start(). Text watchers
 * on both inputs keep the submit button's clickability and look in step with whether both fields
 * hold text.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.base.BaseFragment;
import androidx.annotation.Nullable;
import com.obnetix.app.PhoneContract;
import com.obnetix.app.R;
import com.pelmebex.bidding.ToastUtils;
import androidx.annotation.StringRes;
import com.obnetix.app.ViewUtils;

public class PhoneFragment extends BaseFragment implements PhoneContract.View2 {
    public static final String ARG_DIALOG_MESSAGE = "ARGS_KEY_DIALOG_MESSAGE";
    public static final String ARG_BUTTON_TEXT = "ARGS_KEY_BUTTON_TEXT";

    /**
     * These fields are public or package-private so the generated binding class in this package
     * can assign them directly.
     */
    @BindView(R.id.tv_get_captcha) public TextView mTvGetCaptcha;
    @BindView(R.id.et_phone) public EditText mEtPhone;
    @BindView(R.id.et_captcha) public EditText mEtCaptcha;
    @BindView(R.id.btn_upload_phone) public Button mBtnNext;
    @BindView(R.id.tv_tip) TextView mTvTip;
    @BindView(R.id.ll_tip) LinearLayout mLlTip;

    private ProgressDialog progressDialog;

    private PhoneContract.Presenter presenter;

    /**
     * Both strings go into the arguments bundle, and onCreateView reads them back as the progress
     * dialog message and the submit button label.
     */
    public static PhoneFragment newInstance(String dialogTitle, String btnText) {
        PhoneFragment f = new PhoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_MESSAGE, dialogTitle);
        args.putString(ARG_BUTTON_TEXT, btnText);
        f.setArguments(args);
        return f;
    }

    @OnClick({R.id.tv_get_captcha, R.id.btn_upload_phone, R.id.fl_phone, R.id.fl_captcha})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_phone:
                mEtPhone.requestFocus();
                break;
            case R.id.fl_captcha:
                focusCaptcha();
                break;
            case R.id.tv_get_captcha: {
                // Only a well-formed phone number triggers a captcha request; the check shows its
                // own toast when it fails.
                if (validatePhoneNum()) {
                    presenter.sendCaptcha(getPhoneNum());
                }
                break;
            }
            case R.id.btn_upload_phone: {
                // The && short-circuits, so a bad phone number stops before the captcha check and
                // only one toast appears.
                if (validatePhoneNum() && validateCaptcha()) {
                    presenter.login(getPhoneNum(), getCaptcha());
                }
                break;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login_phone, container, false);
        // Binding has to come first because it fills the view fields, and its setOnClickListener
        // calls make those views clickable. Calling updateNextButtonState afterwards is what
        // leaves the submit button unclickable while a field is empty.
        ButterKnife.bind(this, root);

        // Expects the bundle written by newInstance, since both values are read from it straight
        // away.
        Bundle args = getArguments();
        String dialogTitle = args.getString(ARG_DIALOG_MESSAGE);
        String buttonText = args.getString(ARG_BUTTON_TEXT);

        mBtnNext.setText(buttonText);
        progressDialog = ViewUtils.createProgressDialog(getContext(), dialogTitle);
        updateNextButtonState();

        // Refreshes the button on every phone edit.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        mEtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The presenter must already be attached; start runs only after the views and watchers
        // exist, so its callbacks find them ready.
        presenter.start();
        return root;
    }

    /**
     * Only emptiness is tested, after spaces are stripped, so a field holding just spaces counts
     * as empty. Length and format rules are applied later, on click, by validatePhoneNum.
     */
    private void updateNextButtonState() {
        String phone = getPhoneNum();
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

    @Override
    public void setPresenter(Object presenter) {
        attachPresenter((PhoneContract.Presenter) presenter);
    }

    public void attachPresenter(PhoneContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void focusCaptcha() {
        mEtCaptcha.requestFocus();
    }

    @Override
    public void showDialog() {
        // Does nothing once the fragment is no longer added, because isActive returns isAdded.
        if (!isActive()) return;

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (!isActive()) return;
        // cancel rather than dismiss also notifies any cancel listener set on the dialog before it
        // closes.
        if (progressDialog.isShowing() && progressDialog.getWindow() != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public void setCaptchaButtonText(@StringRes int id) {
        mTvGetCaptcha.setText(id);
    }

    @Override
    public void setCaptchaButtonText(String value) {
        mTvGetCaptcha.setText(value);
    }

    @Override
    public void setCaptchaButtonEnabled(boolean enabled) {
        // Disabling also stops the view from reacting to clicks, and the color and background swap
        // shows that state.
        mTvGetCaptcha.setEnabled(enabled);
        if (enabled) {
            mTvGetCaptcha.setTextColor(0xFFFF3B57);
            mTvGetCaptcha.setBackgroundResource(R.drawable.shape_rc_red_stroke_normal);
        } else {
            mTvGetCaptcha.setTextColor(0xFFFFFFFF);
            mTvGetCaptcha.setBackgroundResource(R.drawable.shape_rc_c9);
        }
    }

    @Override
    public String getPhoneNum() {
        // Every space is removed, so input typed as 123 4567 8901 reads back as 12345678901.
        return mEtPhone.getText().toString().replaceAll(" ", "");
    }

    @Override
    public String getCaptcha() {
        return mEtCaptcha.getText().toString().replaceAll(" ", "");
    }

    @Override
    public boolean validatePhoneNum() {
        String phone = getPhoneNum();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.phone_empty_notice);
            return false;
        }
        // Length is counted after spaces are removed: 123 4567 8901 passes with 11 characters,
        // while 1234567890 fails with 10.
        if (phone.length() != 11) {
            ToastUtils.showToast(R.string.phone_error_format_notice);
            return false;
        }
        return true;
    }

    @Override
    public boolean validateCaptcha() {
        String captcha = getCaptcha();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showToast(R.string.captcha_empty_notice);
            return false;
        }
        return true;
    }

    @Override
    public void hideKeyboard() {
        if (!isActive()) return;
        ViewUtils.hideSoftKeyboard(getActivity().getCurrentFocus(), getContext());
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showTip(int resId, View.OnClickListener onClickListener) {
        mLlTip.setVisibility(View.VISIBLE);
        mTvTip.setText(resId);
        // A null listener leaves any earlier listener on the tip in place rather than clearing it.
        if (onClickListener != null) {
            mTvTip.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setPhoneHint(int resId) {
        mEtPhone.setHint(resId);
    }

    @Override
    public void setPhoneText(String phone) {
        // Setting the text fires the phone watcher, so the submit button state is refreshed as
        // well.
        mEtPhone.setText(phone);
    }
}
