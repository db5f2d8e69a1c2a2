/*
 * Collects a phone number and then a multi-box captcha, as the view side of PhoneLoginContract.
 * The phone field filters characters and restores a saved number. Its text feeds phoneText, which
 * together with keyboardVisible decides the hint, and the get-captcha button validates the number
 * before asking the presenter to send a code. Each captcha box holds one character: typing moves
 * focus forward, delete steps back, and text pasted into the first box is spread across the boxes.
 * Once every box is filled, the phone and code go to presenter.submitPhone. The presenter must be
 * set before onCreateView runs.
 */
package com.obnetix.app.ui.phone;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseFragment;
import com.obnetix.app.ui.custom.CutCopyPasteEditText;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.KeyboardVisibilityDetector;
import com.pelmebex.bidding.PreferenceHelper;
import com.pelmebex.bidding.SimpleTextWatcher;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BindPhoneFragment extends BaseFragment implements PhoneLoginContract.ViewContract {
    public static final String ARGS_KEY_DIALOG_MESSAGE = "ARGS_KEY_DIALOG_MESSAGE";

    @BindView(R.id.tv_skip)
    TextView mTvSkip;
    @BindView(R.id.tv_get_captcha)
    TextView mTvGetCaptcha;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView mIvClearPhone;
    @BindView(R.id.tv_captchas_error)
    TextView mTvCaptchasError;
    @BindView(R.id.tv_login_phone_title)
    TextView mTvLoginPhoneTitle;
    @BindView(R.id.ll_captchas_input)
    LinearLayout mLlCaptchasInput;
    @BindView(R.id.tv_captchas_subtitle)
    TextView mTvCaptchasSubtitle;
    @BindView(R.id.ll_captchas_get)
    LinearLayout mLlCaptchasGet;
    @BindView(R.id.tv_title_captchas_input)
    TextView mTvCaptchasInputTitle;
    @BindView(R.id.tv_captchas_timer)
    TextView mTvCaptchasTimer;
    @BindView(R.id.tv_retry_getting_captchas)
    TextView mTvRetryGettingCaptchas;
    @BindView(R.id.ll_captchas_et_container)
    LinearLayout mLlCaptchasEtContainer;
    public PhoneLoginContract.Presenter presenter;
    public View.OnClickListener getCaptchaListener;
    public OnShowListener showListener;
    /**
     * Filled from the children of mLlCaptchasEtContainer in layout order, so each index matches
     * the box's position on screen.
     */
    public List<CutCopyPasteEditText> captchaInputs = new ArrayList<>();
    /**
     * Starts as false, while phoneText starts with no value, and updatePhoneHint shows the hint
     * only once both hold values.
     */
    public MutableLiveData<Boolean> keyboardVisible = new MutableLiveData<>(false);
    public MutableLiveData<String> phoneText = new MutableLiveData<>();
    public ProgressDialog messageDialog;
    public ProgressDialog loadingDialog;
    public KeyboardVisibilityDetector keyboardHelper;

    public static BindPhoneFragment newInstance(String dialogMsg) {
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_DIALOG_MESSAGE, dialogMsg);

        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Wires every dialog, listener and observer and needs the Butter Knife views bound first, so
     * it must run after ButterKnife.bind.
     */
    private void initCaptchaViews() {
        keyboardHelper = new KeyboardVisibilityDetector(getLifecycleActivity());
        keyboardHelper.setKeyboardToggleListener(new KeyboardVisibilityDetector.KeyboardToggleListener() {
            @Override
            public void onKeyboardHeightChanged(int keyboardSize) {
                // Any keyboard height report, not only a first appearance, counts as visible.
                keyboardVisible.setValue(true);
            }

            @Override
            public void onKeyboardHidden() {
                keyboardVisible.setValue(false);
            }
        });

        String dialogMsg = getArguments().getString(ARGS_KEY_DIALOG_MESSAGE);
        messageDialog = CommonUtils.createProgressDialog(getContext(), dialogMsg);

        loadingDialog = CommonUtils.createProgressDialogById(getContext(), R.string.loading);

        setupPhoneInput();

        mTvLoginPhoneTitle.setLetterSpacing(0.05f);
        mTvCaptchasInputTitle.setLetterSpacing(0.05f);
        mEtPhone.setLetterSpacing(0.03f);
        mTvGetCaptcha.setLetterSpacing(0.03f);

        mTvCaptchasTimer.setTextColor(0xFF999999);
        mTvRetryGettingCaptchas.setTextColor(0xFFF92D4A);

        // The screen width minus a fixed 246dp is split into three equal gaps, and each box after
        // the first takes one gap as its left margin.
        float interval = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(246f)) / 3f;
        captchaInputs.clear();
        for (int i = 0; i < mLlCaptchasEtContainer.getChildCount(); i++) {
            CutCopyPasteEditText et = (CutCopyPasteEditText) mLlCaptchasEtContainer.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) et.getLayoutParams();
            if (i == 0) {
                params.leftMargin = 0;
            } else {
                params.leftMargin = (int) interval;
            }
            captchaInputs.add(et);

            et.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Fires only when a box holds exactly one character, which is the moment to
                    // move focus on or submit.
                    if (s.toString().length() == 1) {
                        onCaptchaInput();
                    }
                }
            });

            // Every box shares one key handler, which finds the focused box itself instead of
            // using the view argument.
            et.setOnKeyListener(this::onCaptchaKeyPressed);
        }

        captchaInputs.get(0).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString();
                // A length above one means several characters arrived at once, such as a paste.
                // The first box keeps one character and fillCaptcha spreads the rest, so "1234"
                // gives "1", "2", "3", "4".
                if (code.length() > 1) {
                    captchaInputs.get(0).setText(code.substring(0, 1));
                    fillCaptcha(code);
                }
            }
        });

        captchaInputs.get(0).setOnCutCopyPasteListener(new CutCopyPasteEditText.OnCutCopyPasteListener() {
            @Override
            public void onCut() {
                // Cutting from the first box fills the boxes from the clipboard text through the
                // same path as a paste.
                String captcha = CommonUtils.getClipboardText();
                fillCaptcha(captcha);
            }

            @Override
            public void onCopy() {

            }

            @Override
            public void onPaste() {

            }
        });

        showPhoneInput();

        // These observers are registered after setupPhoneInput may have autofilled the number, and
        // LiveData delivers the latest value when the lifecycle becomes active, so the hint still
        // reflects the restored text.
        phoneText.observe(getViewLifecycleOwner(), this::onPhoneChanged);
        keyboardVisible.observe(getViewLifecycleOwner(), this::onKeyboardVisibleChanged);
    }

    /**
     * Returns true only when the text parses as an integer and has at most four characters after
     * trimming. It then writes one digit per box, up to the number of boxes. For example, "12ab"
     * fails to parse and changes nothing, while "1234" fills four boxes.
     */
    private boolean fillCaptcha(String captcha) {
        if (captcha == null) {
            return false;
        }

        if (captcha.trim().length() > 4) {
            return false;
        }

        boolean isDigit;
        try {
            Integer.valueOf(captcha);
            isDigit = true;
        } catch (Exception e) {
            isDigit = false;
        }

        captcha = captcha.trim();
        int length = Math.min(captcha.length(), captchaInputs.size());

        if (isDigit) {
            for (int i = 0; i < length; i++) {
                captchaInputs.get(i).setText(String.valueOf(captcha.charAt(i)));
                // Puts the cursor after the single digit so further typing appends rather than
                // prepends.
                captchaInputs.get(i).setSelection(1);
            }
            return true;
        }

        return false;
    }

    /**
     * Each box's tag holds a Boolean for whether it is the highlighted one. A background is
     * swapped only when that state changes, so repeated calls for the same box redraw nothing.
     */
    private void focusCaptchaBox(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();

        for (int i = 0; i < captchaInputs.size(); i++) {
            EditText captcha = captchaInputs.get(i);
            Object tag = captcha.getTag();
            boolean isFocused = tag != null ? (Boolean) tag : false;

            if (isFocused && captcha != et) {
                captcha.setBackgroundResource(R.drawable.shape_rc_f5_corners6);
            } else if (!isFocused && captcha == et) {
                captcha.setBackgroundResource(R.drawable.shape_rc_captchas_input_selected);
            }

            captcha.setTag(et == captcha);
        }
    }

    /**
     * On a delete key-down, searches from the last box for the focused one. If that box is empty,
     * the previous box is cleared too, so one press removes the last typed digit. Focus then moves
     * back one box. The first box is left to normal editing, and false is returned so the key
     * still reaches the default handler.
     */
    private boolean onCaptchaKeyPressed(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            for (int i = captchaInputs.size() - 1; i >= 0; i--) {
                EditText et = captchaInputs.get(i);
                if (et.isFocused()) {
                    if (i > 0) {
                        et = captchaInputs.get(i);
                        String oldText = et.getText().toString().trim();
                        if (TextUtils.isEmpty(oldText)) {
                            captchaInputs.get(i - 1).setText("");
                        }
                        et.setText("");
                        focusCaptchaBox(captchaInputs.get(i - 1));
                    }
                    return false;
                }
            }
        }

        return false;
    }

    @Override
    public void setPresenter(PhoneLoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_phone, container, false);

        // Binding must come before initCaptchaViews, which reads the bound views right away.
        ButterKnife.bind(this, view);

        initCaptchaViews();
        updateGetCaptchaButton();

        // Started only after the views and dialogs exist, because the presenter calls back into
        // methods such as setTitle and showCaptchaInput.
        presenter.start();

        return view;
    }

    @Override
    public void setTitle(String oauthType) {
        mTvLoginPhoneTitle.setText(oauthType);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Cancels only a dialog that is showing and still has a window, so a repeated hide does
        // nothing.
        if (loadingDialog.isShowing()) {
            if (loadingDialog.getWindow() != null) {
                loadingDialog.cancel();
            }
        }
    }

    @Override
    public void showSkipButton(boolean visible, View.OnClickListener listener) {
        mTvSkip.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTvSkip.setOnClickListener(listener);
    }

    /**
     * Joins the trimmed text of all non-empty boxes in order, so a partly filled set gives a
     * shorter string.
     */
    @Override
    public String getCaptchaCode() {
        StringBuilder sb = new StringBuilder();
        for (EditText et : captchaInputs) {
            String input = et.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                sb.append(input);
            }
        }
        return sb.toString();
    }

    @OnClick({R.id.tv_get_captcha, R.id.tv_retry_getting_captchas, R.id.iv_clear_phone})
    public void onViewClicked(View view) {
        final int id = view.getId();

        // Clearing the field fires the phone watcher, which dims the get-captcha button and hides
        // this clear icon again.
        if (id == R.id.iv_clear_phone) {
            mEtPhone.setText("");
        } else if (id == R.id.tv_get_captcha) {
            onGetCaptchaClicked(view);
            Analytics.onEvent("LoginVerificationCodeClick");
        } else if (id == R.id.tv_retry_getting_captchas) {
            onGetCaptchaClicked(view);
            Analytics.onEvent("LoginVerificationCodeRepeatClick");
        }
    }

    public final void onPhoneChanged(String phone) {
        updatePhoneHint();
    }

    @Override
    public void showCaptchaError(String error) {
        // A null error leaves the error label as it was, but the boxes are still emptied and the
        // first box refocused.
        if (error != null) {
            mTvCaptchasError.setVisibility(View.VISIBLE);
            mTvCaptchasError.setText(error);
        }

        resetCaptchaInputs();
    }

    /**
     * Swaps the countdown for the retry link and hides any old captcha error.
     */
    @Override
    public void showResendButton() {
        mTvRetryGettingCaptchas.setVisibility(View.VISIBLE);
        mTvCaptchasTimer.setVisibility(View.GONE);
        mTvCaptchasError.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // Dialogs are shown or dismissed only while the fragment is added, since callbacks can
        // arrive after it has been detached.
        if (!isActive()) {
            return;
        }
        if (!messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (!isActive()) {
            return;
        }
        if (messageDialog.isShowing()) {
            if (messageDialog.getWindow() != null) {
                messageDialog.cancel();
            }
        }
    }

    @Override
    public void hideKeyboard() {
        if (!isActive()) {
            return;
        }
        CommonUtils.hideSoftKeyboard(getLifecycleActivity().getCurrentFocus());
    }

    @Override
    public void showCountdown(int remainingTime) {
        // Shows the remaining time formatted into the retry string, and the caller drives each
        // tick.
        mTvCaptchasTimer.setText(getString(R.string.captchas_retry_remaining_time, remainingTime));
        mTvCaptchasTimer.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isCaptchaInputShown() {
        return mLlCaptchasInput.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showCaptchaInput() {
        // The listener is told before the captcha panel replaces the phone panel.
        if (showListener != null) {
            showListener.onShow();
        }

        mLlCaptchasInput.setVisibility(View.VISIBLE);
        mLlCaptchasGet.setVisibility(View.GONE);
        captchaInputs.get(0).requestFocus();
        CommonUtils.requestShowSoftKeyboard(captchaInputs.get(0));
    }

    @Override
    public void showCaptchaSentTo(String obscuredPhone) {
        if (isAdded()) {
            mTvCaptchasSubtitle.setText(getString(R.string.captchas_has_sent_to_phone_number, obscuredPhone));
        }
    }

    /**
     * Checks the number with spaces removed: it must be non-empty, exactly 11 characters long and
     * start with "1". For example, "1 2345 678 901" becomes "12345678901" and passes.
     */
    @Override
    public boolean validatePhone() {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.phone_empty_notice);
            return false;
        }

        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.showToast(R.string.phone_error_format_notice);
            return false;
        }

        return true;
    }

    @Override
    public String getPhone() {
        String phone = mEtPhone.getText().toString();
        phone = phone.replaceAll(" ", "");
        return phone;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showPhoneInput() {
        mLlCaptchasInput.setVisibility(View.GONE);
        mLlCaptchasGet.setVisibility(View.VISIBLE);
        mEtPhone.requestFocus();
        CommonUtils.requestShowSoftKeyboard(mEtPhone);
    }

    public final void onKeyboardVisibleChanged(Boolean keyboardVisible) {
        updatePhoneHint();
    }

    /**
     * The outside listener runs on every click, even when validation then fails.
     */
    public final void onGetCaptchaClicked(View view) {
        if (getCaptchaListener != null) {
            getCaptchaListener.onClick(view);
        }

        if (validatePhone()) {
            // A new send empties the boxes and hides the retry link and error, so the new code
            // starts from a clean state.
            presenter.sendCode(getPhone());
            resetCaptchaInputs();
            mTvRetryGettingCaptchas.setVisibility(View.GONE);
            mTvCaptchasError.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the boxes in order. Each filled box is made non-focusable, and at the first empty box
     * focus moves there, all later boxes are made non-focusable, and the walk stops. With boxes
     * "1", "2", empty, empty, the code is "12", the third box gets focus, and nothing is
     * submitted.
     */
    public final void onCaptchaInput() {
        StringBuilder captchaBuilder = new StringBuilder();
        for (int i = 0; i < captchaInputs.size(); i++) {
            EditText et = captchaInputs.get(i);
            String input = et.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                et.setFocusable(false);
                captchaBuilder.append(input.substring(0, 1));
            } else {
                focusCaptchaBox(et);

                for (int j = i + 1; j < captchaInputs.size(); j++) {
                    captchaInputs.get(j).setFocusable(false);
                }
                break;
            }
        }

        // submit captcha
        if (captchaBuilder.length() == captchaInputs.size()) {
            String captcha = captchaBuilder.toString();
            presenter.submitPhone(getPhone(), captcha);
        }

        // clear error
        if (captchaBuilder.length() > 0) {
            mTvCaptchasError.setVisibility(View.GONE);
        }
    }

    /**
     * An empty number dims the button, disables clicks, shrinks the text and hides the clear icon,
     * and any text reverses all four.
     */
    public final void updateGetCaptchaButton() {
        if (TextUtils.isEmpty(getPhone())) {
            mTvGetCaptcha.setAlpha(.5f);
            mTvGetCaptcha.setClickable(false);
            mEtPhone.setTextSize(18);
            mIvClearPhone.setVisibility(View.GONE);
        } else {
            mTvGetCaptcha.setAlpha(1);
            mTvGetCaptcha.setClickable(true);
            mEtPhone.setTextSize(21);
            mIvClearPhone.setVisibility(View.VISIBLE);
        }
    }

    public final void resetCaptchaInputs() {
        for (EditText et : captchaInputs) {
            et.setText("");
        }
        // Refocusing the first box also moves the highlight there through the tag bookkeeping in
        // focusCaptchaBox.
        focusCaptchaBox(captchaInputs.get(0));
    }

    public final void fillPhone(String phone) {
        mEtPhone.setText(phone);
        // Puts the cursor at the end of the filled number.
        mEtPhone.setSelection(phone.length());
    }

    public final void setupPhoneInput() {
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Publishes every edit, including the autofill below, so the hint logic and button
                // state follow the current text.
                phoneText.setValue(s.toString());
                updateGetCaptchaButton();
            }
        });

        // Only digits and '+', '#', '-' may be entered
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // Rejects the whole inserted chunk if any character is not a digit, '+', '#' or '-'.
            // Pasting "12a" therefore inserts nothing. Returning null accepts the source
            // unchanged.
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                String s = Character.toString(c);
                if (!Character.isDigit(c) && !s.equals("+") && !s.equals("#") && !s.equals("-")) {
                    return "";
                }
            }
            return null;
        };

        InputFilter[] filters = mEtPhone.getFilters();
        // The filter is appended to any filters already set, so existing limits such as a length
        // cap keep working.
        int length = 1 + (filters != null ? filters.length : 0);
        InputFilter[] newFilters = new InputFilter[length];
        if (filters != null) {
            for (int i = 0; i < filters.length; i++) {
                newFilters[i] = filters[i];
            }
        }
        newFilters[length - 1] = filter;
        mEtPhone.setFilters(newFilters);

        String savedPhone = PreferenceHelper.getInstance()
                .getString(R.string.saved_login_phone_autofill_cache, null);

        // The watcher is already attached, so filling the saved number also enables the button and
        // updates phoneText.
        if (!TextUtils.isEmpty(savedPhone)) {
            fillPhone(savedPhone);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops keyboard callbacks from writing to keyboardVisible after the view is gone.
        keyboardHelper.detachListener();
    }

    public final void updatePhoneHint() {
        Boolean isVisible = keyboardVisible.getValue();
        String phoneText = this.phoneText.getValue();

        // The hint and a hidden cursor appear only when the keyboard is known to be hidden and the
        // known phone text is empty. In every other case, including before either value is set,
        // the hint is cleared and the cursor shown.
        if (isVisible != null && phoneText != null && !isVisible && TextUtils.isEmpty(phoneText)) {
            mEtPhone.setHint(R.string.phone_hint_please);
            mEtPhone.setCursorVisible(false);
        } else {
            mEtPhone.setHint(null);
            mEtPhone.setCursorVisible(true);
        }
    }

    public void setGetCaptchaListener(View.OnClickListener listener) {
        this.getCaptchaListener = listener;
    }

    public void setShowListener(OnShowListener listener) {
        this.showListener = listener;
    }

    public interface OnShowListener {
        void onShow();
    }
}
