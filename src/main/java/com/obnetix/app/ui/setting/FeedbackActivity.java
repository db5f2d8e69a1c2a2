/*
 * Collects a feedback message and an optional contact, then sends the message both to the server
 * and into the chat session with the feedback account. init fills the content from an intent extra
 * and the contact from the stored profile's phone. It also builds the progress and success dialogs
 * and keeps a remaining-character counter and the scroll position in step with typing, focus and
 * keyboard changes. Submitting from the button or from the contact field's send action goes
 * through submitFeedback, which checks for empty text first. A Realm instance opened in init is
 * held until onDestroy closes it.
 */
package com.obnetix.app.ui.setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.chat.TextChatPayload;
import com.obnetix.app.model.db.ChatSession;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.SavedChatMessageObject;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ChatSessionManager;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import kotlin.Unit;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.pelmebex.bidding.KeyboardVisibilityDetector;
import com.pelmebex.bidding.ChatNotifier;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.ApiUtils;

import io.realm.Realm;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FeedbackActivity extends BaseActivity {

    @Inject SquareService squareService;
    /**
     * Serialises the chat payload in sendTextToSession.
     */
    @Inject Gson gson;

    @BindView(R.id.et_content) EditText mEtContent;
    @BindView(R.id.et_contract_info) EditText mEtContactInfo;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.tv_num_stat) TextView mTvNumStat;
    @BindView(R.id.scroll_view) ScrollView mScrollView;

    public ProgressDialog progressDialog;
    public AlertDialog successDialog;
    public KeyboardVisibilityDetector keyboardHelper;
    /**
     * Opened in init and closed in onDestroy; sendTextToSession opens and closes its own instance
     * rather than using this one.
     */
    public Realm realm;

    public static void start(Context context) {
        // Without a stored profile the screen is not opened and the call does nothing.
        if (MyProfileStore.isProfileMissing()) {
            return;
        }
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_feedback);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The listener is detached only if init got far enough to create the detector.
        if (keyboardHelper != null) {
            keyboardHelper.detachListener();
        }
        realm.close();
    }

    @OnClick({2131365938, 2131362204})
    public void onClick(View view) {
        // Tapping the contact title moves focus to the contact field and asks for the soft
        // keyboard.
        switch (view.getId()) {
            case R.id.btn_submit:
                submitFeedback();
                // The event is tracked on every tap, including taps that are rejected for empty
                // content.
                Analytics.trackEvent("FeedbackSubmitClick");
                break;
            case R.id.tv_contract_title:
                CommonUtils.requestShowSoftKeyboard(mEtContactInfo);
                break;
            default:
                break;
        }
    }

    private boolean onContactEditorAction(TextView view, int i, KeyEvent view1) {
        switch (i) {
            case EditorInfo.IME_ACTION_SEND:
                submitFeedback();
                break;
            default:
                break;
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the send.
        return false;
    }

    private void init() {
        realm = Realm.getDefaultInstance();
        // A non-empty extra fills the content with the cursor at its end; a null or empty extra
        // leaves the field blank.
        String prepareContent = getIntent().getStringExtra(FeedbackActivity.EXTRA_KEY_PREPARE_CONTENT);
        if (!TextUtils.isEmpty(prepareContent)) {
            mEtContent.setText(prepareContent);
            mEtContent.setSelection(prepareContent.length());
        }
        MyProfile profile = MyProfileStore.getProfile();
        if (profile != null) {
            // Only the profile's phone number is used as the default contact; an empty phone
            // leaves the field for the user.
            String phone = profile.realmGet$laoyouExtra().phone;
            if (!TextUtils.isEmpty(phone)) {
                mEtContactInfo.setText(phone);
                mEtContactInfo.setSelection(phone.length());
            }
        }

        progressDialog = CommonUtils.createProgressDialogById(this, R.string.sending);
        // Confirming the success dialog closes it and finishes the activity, so a successful send
        // ends the screen.
        successDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.feedback_send_success)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        successDialog.cancel();
                        finish();
                    }
                })
                .create();
        // The counter is set once for any filled-in text, then refreshed after every edit.
        mTvNumStat.setText(getRemainingCountText());
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                mTvNumStat.setText(remainingCountOf(FeedbackActivity.this));
            }
        });
        mEtContactInfo.setOnEditorActionListener((view, i, view1) -> {
            return FeedbackActivity.this.onContactEditorAction(view, i, view1);
        });
        mEtContent.setOnFocusChangeListener((view, b) -> {
            FeedbackActivity.this.onContentFocusChanged(view, b);
        });
        mEtContactInfo.setOnFocusChangeListener((view, b) -> {
            FeedbackActivity.this.onContactFocusChanged(view, b);
        });
        // When the keyboard height changes, the view scrolls to the top if the content field has
        // focus or to the bottom if the contact field does, the same as the focus handlers below.
        keyboardHelper = new KeyboardVisibilityDetector(this);
        keyboardHelper.setKeyboardToggleListener(new KeyboardVisibilityDetector
                .KeyboardToggleListener() {
            @Override public void onKeyboardHeightChanged(int keyboardSize) {
                View currentFocusView = getWindow().getCurrentFocus();
                if (currentFocusView != null) {
                    if (currentFocusView.getId() == R.id.et_content) {
                        mScrollView.smoothScrollTo(0, 0);
                    } else if (currentFocusView.getId() == R.id.et_contract_info) {
                        mScrollView.smoothScrollTo(0, mScrollView.getBottom());
                    }
                }
            }

            @Override public void onKeyboardHidden() {

            }
        });
    }

    public final void onContactFocusChanged(View view, boolean b) {
        mScrollView.smoothScrollTo(0, mScrollView.getBottom());
    }

    public final void onContentFocusChanged(View view, boolean b) {
        mScrollView.smoothScrollTo(0, 0);
    }

    public static String remainingCountOf(FeedbackActivity activity) {
        return activity.getRemainingCountText();
    }

    /**
     * The limit is 200 minus the current length and is not clamped: 37 characters give "163" and
     * 205 give "-5".
     */
    public final String getRemainingCountText() {
        return String.valueOf(200 - mEtContent.getText().length());
    }

    private void submitFeedback() {
        // The text is trimmed, so input of only whitespace counts as empty and is rejected with a
        // toast.
        String input = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showToast(R.string.feedback_not_empty_hint);
            return;
        }
        // The contact may be empty and is sent as it is.
        String contact = mEtContactInfo.getText().toString().trim();
        // The server request and the chat message start independently, so the chat message is
        // posted even if the request later fails.
        sendFeedbackRequest(input, contact);
        sendToChatSession(input);
    }

    public final void showSuccessDialog() {
        successDialog.show();
    }

    public final void sendFeedbackRequest(String content, String contact) {
        // The progress dialog stays up until doFinally, which runs after success, after an error,
        // or when the lifecycle binding disposes the stream.
        progressDialog.show();
        squareService.sendFeedBacks(ApiUtils.createTextBody(content),
                ApiUtils.createTextBody(contact), null)
                .compose(RxTransformers.bindToLifecycle(this))
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(responseBody -> {
                    onFeedbackSent(responseBody);
                }, throwable -> {
                    // Every error gives the same failure toast; the throwable is not inspected.
                    showSendFailure(throwable);
                });
    }

    private static void showSendFailure(Throwable throwable) throws Exception {
        ToastUtils.showErrorToast(R.string.feedback_send_fail);
    }

    public final void dismissProgress() throws Exception {
        progressDialog.cancel();
    }

    public final void onFeedbackSent(ResponseBody responseBody) throws Exception {
        showSuccessDialog();
    }

    // Also posts the feedback text into the chat session with the feedback account.
    public final void sendToChatSession(String content) {
        ChatSessionManager.INSTANCE.fetchFeedbackUser(chatSession -> {
            return sendTextToSession(content, chatSession);
        }, throwable -> {
            // Failures to look up the session are dropped: the handler returns null and nothing is
            // shown.
            return nullOnError(throwable);
        });
    }

    private static Unit nullOnError(Throwable it) {
        return null;
    }

    /**
     * Serialises the content as a TextChatPayload with Gson and saves it to the session through a
     * Realm instance that is closed as soon as saveChatMessage returns.
     */
    public final Unit sendTextToSession(String content, ChatSession chatSession) {
        String sessionId = chatSession.getSessionId();
        String payload = gson.toJson(new TextChatPayload(content));
        Realm realm = Realm.getDefaultInstance();
        ChatNotifier.saveChatMessage(realm, 0, sessionId, payload, true, false, chatSessio -> {
            return nullOnSaved(chatSessio);
        });
        realm.close();
        return null;
    }

    private static Unit nullOnSaved(SavedChatMessageObject it) {
        return null;
    }

    /**
     * Intent extra key that init reads to fill the content field.
     */
    public static String EXTRA_KEY_PREPARE_CONTENT = "com.obnetix.app.EXTRA_KEY_PREPARE_CONTENT";

}
