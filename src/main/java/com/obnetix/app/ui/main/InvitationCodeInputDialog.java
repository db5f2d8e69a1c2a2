/*
 * Shows a full-screen dialog that collects an invitation code, sends it to the server and, on
 * success, refreshes the host's profile page and closes. show() adds the dialog by transaction.
 * onCreate sets up the keyboard helper, onCreateView binds the views and injects the service, and
 * onActivityCreated then runs init, which needs both. A tap on the open button trims the input and
 * calls submitInvitationCode. The result arrives on the main thread and goes to onVerifySuccess or
 * handleVerifyError. Each way of closing logs one analytics event, and onDestroy releases the
 * helper and any pending request.
 */
package com.obnetix.app.ui.main;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.pelmebex.bidding.ErrorReporter;
import androidx.fragment.app.FragmentTransaction;
import com.obnetix.app.JointSlideController;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.obnetix.app.DeleteResult;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.user.UserInvitationCodeRequest;
import com.obnetix.app.model.db.UserInvitationCodeSetting;
import com.obnetix.app.request.http.SquareService;

import java.net.HttpURLConnection;

import javax.inject.Inject;

public class InvitationCodeInputDialog extends FullScreenDialogFragment {
    /**
     * Key for the code shown in the spec text; init reads it with an empty-string fallback, so the
     * text still formats when the argument is absent.
     */
    public static final String ARG_OFFICIAL_INVITATION_CODE = "args_official_invitation_code";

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

    /**
     * Filled by the app component in onCreateView, after binding, so it is ready before any click
     * can reach submitInvitationCode.
     */
    @Inject
    public SquareService mSquareService;

    private MainActivity mHostActivity;
    private JointSlideController mKeyboardHelper;
    /**
     * Holds only the latest verification request; onDestroy disposes it so no result is delivered
     * to a destroyed dialog.
     */
    private Disposable mVerifyDisposable;

    public static void show(BaseActivity activity, String code) {
        InvitationCodeInputDialog dialog = new InvitationCodeInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_OFFICIAL_INVITATION_CODE, code);
        dialog.setArguments(bundle);
        // The dialog is added with a tag and no container; commitAllowingStateLoss lets this run
        // even after the activity saved its state, at the cost of the dialog not being restored.
        FragmentTransaction transaction = activity.beginTransaction();
        transaction.add(dialog, "InvitationCodeInputDialog");
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.btn_open, R.id.iv_close, R.id.v_background})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open:
                // Spaces, line breaks and tabs are removed before the emptiness check, so input
                // made only of them asks for a code.
                String code = mEtInput.getText().toString().replaceAll("[ \n\r\t]", "");
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(R.string.please_input_invitation_code);
                } else {
                    code = code
                            .replaceAll("\n", "")
                            .replaceAll("\r", "")
                            .replaceAll("\t", "");
                    // For input " AB 12\n" the code sent is "AB12".
                    submitInvitationCode(code);
                }
                break;
            case R.id.iv_close:
                // Every close path logs this same event and differs only in the WayToClose value:
                // close button, background, back key in onDialogKey, or a successful API call.
                Analytics.logEvent(getContext(),
                        "InvitationCodeInputDialogClose",
                        "WayToClose",
                        "ClickCloseButton");
                dismissAllowingStateLoss();
                break;
            case R.id.v_background:
                Analytics.logEvent(getContext(),
                        "InvitationCodeInputDialogClose",
                        "WayToClose",
                        "ClickBackground");
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invitation_code_input, container, true);
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs the views bound in onCreateView and the host activity.
        init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the view exists; the listener reads mFlContent only when the keyboard state
        // changes.
        mKeyboardHelper = new JointSlideController(getActivity());
        mKeyboardHelper.setKeyboardListener(new JointSlideController.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                int screenHeight = ViewUtils.getScreenHeight();
                // The content moves up only by the part the keyboard covers. On a 2000 px screen
                // with the content bottom at 1600 and a 700 px keyboard, offset is 700 - 400 = 300
                // and the content shifts up 300. A 300 px keyboard gives -100, and nothing moves.
                int offset = keyboardHeight - (screenHeight - mFlContent.getBottom());
                if (offset > 0) {
                    mFlContent.setTranslationY(-offset);
                }
            }

            @Override
            public void onKeyboardHide() {
                mFlContent.setTranslationY(0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a dialog that never submitted a code.
        mKeyboardHelper.destroy();
        if (mVerifyDisposable != null) {
            mVerifyDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // ADJUST_PAN pans the window instead of resizing it; the content shift comes from the
            // keyboard listener set in onCreate.
            getDialog().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    private void init() {
        // The host must be a MainActivity or this cast throws; onVerifySuccess uses it to reach
        // the profile fragment.
        mHostActivity = (MainActivity) getActivity();
        mTvSpec.setText(getString(R.string.me_invitation_spec_2, getArguments().getString(ARG_OFFICIAL_INVITATION_CODE, "")));
        mFlParent.setOnKeyListener((v, keyCode, event) -> onDialogKey(v, keyCode, event));
    }

    private boolean onDialogKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Analytics.logEvent(getContext(), "InvitationCodeInputDialogClose", "WayToClose", "ClickBackButton");
        }
        // Returning false leaves the back key unconsumed, so the dialog still closes through its
        // default handling and this listener only logs.
        return false;
    }

    private void submitInvitationCode(String code) {
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // both callbacks touch views and fragments.
        mVerifyDisposable = mSquareService
                .verifyInvitationCode(new UserInvitationCodeRequest(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onVerifySuccess(result);
                }, e -> {
                    handleVerifyError(e);
                });
    }

    private void onVerifySuccess(DeleteResult result) throws Exception {
        // A null MeFragment only skips the refresh; the toast, dismissal and event still happen.
        MeFragment meFragment = mHostActivity.getMeFragment();
        if (meFragment != null) {
            meFragment.cacheProfileResult(null);
            // The cast on null selects the showInvitation overload that takes a
            // UserInvitationCodeSetting.
            meFragment.showInvitation((UserInvitationCodeSetting) null);
        }
        ToastUtils.showToast(R.string.lucky_money_open_succeed);
        dismissAllowingStateLoss();

        Analytics.logEvent(getContext(), "InvitationCodeInputDialogClose", "WayToClose", "API");
    }

    private static void handleVerifyError(Throwable e) throws Exception {
        // Passes the error on together with the 403, 404 and 400 status codes; what ErrorReporter
        // does with them is decided there.
        ErrorReporter.handle(e,
                HttpURLConnection.HTTP_FORBIDDEN,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_REQUEST);
    }
}
