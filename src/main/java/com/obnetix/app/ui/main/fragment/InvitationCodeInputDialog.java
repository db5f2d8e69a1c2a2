/*
 * Asks the user for an invitation code in a full-screen dialog and submits it for verification.
 * The lifecycle order matters. onCreate sets up a keyboard detector that lifts the content frame
 * above the keyboard. onCreateView binds the views and injects squareService. onActivityCreated
 * captures the host activity and fills the explanatory text with the code passed through
 * showDialog. The open button strips whitespace, then submitCode runs the request off the main
 * thread and delivers the response back on it. On success the invitation code on the host's me
 * fragment is cleared and the dialog closes; failures go to ErrorReporter. Each close path handled
 * here logs how the dialog was closed.
 */
package com.obnetix.app.ui.main.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.user.UserInvitationCodeRequest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.main.page.LaoYouMainMeFragment;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.KeyboardVisibilityDetector;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class InvitationCodeInputDialog extends FullScreenDialogFragment {

    public static final String ARG_OFFICIAL_INVITATION_CODE = "args_official_invitation_code";

    /**
     * Set in initSpecText; onVerifySuccess relies on it to reach the me fragment.
     */
    public LaoYouAppActivity activity;

    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_open)
    Button mBtnOpen;
    @BindView(R.id.tv_spec)
    TextView mTvSpec;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.fl_parent)
    FrameLayout mFlParent;

    @Inject
    SquareService squareService;


    public KeyboardVisibilityDetector keyboardHelper;

    /**
     * Holds the pending verification so that onDestroy can dispose it.
     */
    private Disposable mVerifyDisposable;

    private void initSpecText() {
        activity = (LaoYouAppActivity) getLifecycleActivity();
        // If the argument is missing, an empty string is placed in the text.
        mTvSpec.setText(getString(R.string.me_invitation_spec_2, getArguments().getString(ARG_OFFICIAL_INVITATION_CODE, "")));
    }

    public static void showDialog(final FragmentManager fm, String invitationCode) {
        final InvitationCodeInputDialog fragment = new InvitationCodeInputDialog();
        final Bundle args = new Bundle();
        args.putString(ARG_OFFICIAL_INVITATION_CODE, invitationCode);
        fragment.setArguments(args);
        final FragmentTransaction transaction = fm.beginTransaction();
        // Unlike ImagePopupDialog.show, there is no tag check here, so each call adds another
        // instance.
        transaction.add(fragment, "InvitationCodeInputDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSpecText();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyboardHelper = new KeyboardVisibilityDetector(getLifecycleActivity());
        keyboardHelper.setKeyboardToggleListener(new KeyboardVisibilityDetector.KeyboardToggleListener() {
            @Override
            public void onKeyboardHeightChanged(int keyboardHeight) {
                // The shift is the keyboard height minus the space below the content frame. With
                // an 800 px keyboard, a 2000 px screen and a frame bottom at 1500, the gap is 500
                // and the frame moves up 300. With the bottom at 1000, the gap is 1000, the offset
                // is negative and nothing moves.
                int offset = keyboardHeight - (CommonUtils.getScreenHeight() - mFlContent.getBottom());
                if (offset > 0) {
                    mFlContent.setTranslationY(-offset);
                }
            }

            @Override
            public void onKeyboardHidden() {
                // Restores the frame to its laid-out position.
                mFlContent.setTranslationY(0);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(
                (di, keyCode, event) -> {
                    // Checking ACTION_UP logs one event per press instead of one for down and one
                    // for up. Returning false leaves the back key's normal handling in place.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        Analytics.logEvent("InvitationCodeInputDialogClose", "WayToClose", "ClickBackButton");
                    }
                    return false;
                }
        );
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding comes before injection, and both finish before any click can reach submitCode.
        final View view = inflater.inflate(R.layout.dialog_invitation_code_input, container, true);
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending request stops its callbacks from touching views or the activity
        // after destruction.
        keyboardHelper.detachListener();
        if (mVerifyDisposable != null) {
            mVerifyDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @OnClick({R.id.mask, R.id.btn_open, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mask:
                Analytics.logEvent("InvitationCodeInputDialogClose", "WayToClose", "ClickBackground");
                dismissAllowingStateLoss();
                break;
            case R.id.btn_open:
                // Spaces, line breaks and tabs are stripped before the empty check, so input made
                // only of them prompts the user.
                final String rawCode = mEtInput.getText().toString().replaceAll("[ \n\r\t]", "");
                if (TextUtils.isEmpty(rawCode)) {
                    ToastUtils.show(R.string.please_input_invitation_code);
                    return;
                }
                final String invitationCode = rawCode.replaceAll("\n", "").replaceAll("\r", "").replaceAll("\t", "");
                submitCode(invitationCode);
                break;
            case R.id.iv_close:
                Analytics.logEvent("InvitationCodeInputDialogClose", "WayToClose", "ClickCloseButton");
                dismissAllowingStateLoss();
                break;
        }
    }

    public final void submitCode(String rawCode) {
        // Each call replaces mVerifyDisposable, so onDestroy disposes only the most recent
        // request.
        mVerifyDisposable = squareService.verifyInvitationCode(new UserInvitationCodeRequest(rawCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        body -> onVerifySuccess(body),
                        e -> onVerifyError(e)
                );
    }

    public final void onVerifySuccess(ResponseBody body) throws Exception {
        // 成功，关闭本页
        final LaoYouMainMeFragment fragment = activity.getMainMeFragment();
        fragment.bindInvitationCode(null);
        fragment.updateInvitationCode(null);
        // The toast and the dismissal come first; the analytics event then records that the API
        // result closed the dialog.
        ToastUtils.show(R.string.lucky_money_open_succeed);
        dismissAllowingStateLoss();
        Analytics.logEvent("InvitationCodeInputDialogClose", "WayToClose", "API");
    }

    public static void onVerifyError(Throwable e) throws Exception {
        // Hands the failure to ErrorReporter together with the codes 403, 404 and 400.
        ErrorReporter.handleError(e, 403, 404, 400);
    }
}
