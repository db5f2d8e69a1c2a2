/*
 * Lets the user report a missing accompany by entering its name and an optional singer, then
 * sending both through SquareService. onCreate binds the views, injects the service and runs init.
 * init prepares the progress and success dialogs, prefills the name from the launching intent, and
 * installs focus and keyboard listeners that scroll the form to keep the active field in view. The
 * submit button and the keyboard's send action both go through submit, which checks the name and
 * then calls sendFeedback. A successful response shows the success dialog, whose confirm button
 * finishes the activity.
 */
package com.obnetix.app.ui.ktv;

import com.pelmebex.bidding.HttpResponse;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.KeyboardVisibilityDetector;
import com.pelmebex.bidding.ToastUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class KtvFeedbackActivity extends BaseActivity {

    /**
     * Optional extra holding the accompany name to prefill; start() does not set it, so the name
     * field then starts empty.
     */
    public static final String EXTRA_ACCOMPANY_NAME = "com.obnetix.app.EXTRA_KEY_ACCOMPANY_NAME";

    @BindView(R.id.et_accompany)
    EditText mEtAccompany;

    @BindView(R.id.et_singer)
    EditText mEtSinger;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @Inject
    SquareService squareService;

    /**
     * Created once in init and reused for every send; sendFeedback shows it and the response
     * callback cancels it.
     */
    public ProgressDialog progressDialog;

    /**
     * Built once in init and shown only after a successful response.
     */
    public AlertDialog successDialog;

    public KeyboardVisibilityDetector keyboardHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, KtvFeedbackActivity.class));
    }

    public static void startForResult(Fragment fragment, String accompanyName, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), KtvFeedbackActivity.class);
        intent.putExtra(EXTRA_ACCOMPANY_NAME, accompanyName);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** As startForResult(Fragment, ...), from an activity (KtvSearchActivity's feedback link). */
    public static void startForResult(Activity activity, String accompanyName, int requestCode) {
        Intent intent = new Intent(activity, KtvFeedbackActivity.class);
        intent.putExtra(EXTRA_ACCOMPANY_NAME, accompanyName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ktv_feedback);
        ButterKnife.bind(this);
        // Injection fills squareService, which sendFeedback uses; binding comes first because init
        // writes to the bound views.
        AppComponentHolder.getAppComponent().inject(this);
        init();
    }

    private void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = CommonUtils.createProgressDialogById(this, R.string.sending);
        // Confirming cancels the dialog and finishes the activity, so the user returns to the
        // caller after a successful report.
        successDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.feedback_send_success)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        KtvFeedbackActivity.this.finish();
                    }
                })
                .create();
        String accompanyName = getIntent().getStringExtra(EXTRA_ACCOMPANY_NAME);
        // When a name is already filled in, focus goes straight to the singer field, the next
        // thing the user has to enter.
        if (!TextUtils.isEmpty(accompanyName)) {
            mEtAccompany.setText(accompanyName);
            mEtSinger.requestFocus();
        }
        // The scroll runs on both gaining and losing focus, since hasFocus is ignored: the name
        // field pulls the form to the top and the singer field pulls it to the bottom.
        mEtAccompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mScrollView.smoothScrollTo(0, 0);
            }
        });
        mEtSinger.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mScrollView.smoothScrollTo(0, mScrollView.getBottom());
            }
        });
        mEtSinger.setOnEditorActionListener(this::onEditorAction);
        keyboardHelper = new KeyboardVisibilityDetector(this);
        // A change in keyboard height changes the visible area, so the form is scrolled again to
        // the same place the focus listeners use for the focused field; any other focused view is
        // left alone.
        keyboardHelper.setKeyboardToggleListener(new KeyboardVisibilityDetector.KeyboardToggleListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                View currFocus = getWindow().getCurrentFocus();
                if (currFocus != null) {
                    switch (currFocus.getId()) {
                        case R.id.et_accompany:
                            mScrollView.smoothScrollTo(0, 0);
                            break;

                        case R.id.et_singer:
                            mScrollView.smoothScrollTo(0, mScrollView.getBottom());
                            break;
                    }
                }
            }

            @Override
            public void onKeyboardHidden() {
                // ignore
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listener that init attached to the detector; the field is null only if init
        // never ran.
        if (keyboardHelper != null) {
            keyboardHelper.detachListener();
        }
    }

    /**
     * Both values are trimmed, so input of only spaces counts as empty. A name of "  " shows the
     * toast and nothing is sent, while an empty singer is still sent.
     */
    public final void submit() {
        String accompany = mEtAccompany.getText().toString().trim();
        String singer = mEtSinger.getText().toString().trim();
        if (TextUtils.isEmpty(accompany)) {
            ToastUtils.showToast(R.string.ktv_feedback_accompany_not_null);
            return;
        }
        sendFeedback(accompany, singer);
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes every editor action, not only send.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submit();
        }
        return true;
    }

    public final void sendFeedback(String accompany, String singer) {
        // The progress dialog is shown before enqueue and closed in onResponse whatever the
        // outcome; an unsuccessful HTTP response shows a failure toast and leaves the form as
        // typed.
        Call<ResponseBody> call = squareService.feedbackLackedAccompany(accompany, singer);
        progressDialog.show();
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
                progressDialog.cancel();
                if (response.isSuccessful()) {
                    successDialog.show();
                } else {
                    ToastUtils.showToast(R.string.feedback_send_fail);
                }
            }
        });
    }

    /**
     * Tapping a label moves focus into its field, which also fires that field's focus-change
     * scroll.
     */
    @OnClick({R.id.tv_accompany, R.id.tv_singer, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_accompany:
                mEtAccompany.requestFocus();
                break;

            case R.id.tv_singer:
                mEtSinger.requestFocus();
                break;

            case R.id.btn_submit:
                submit();
                break;
        }
    }
}
