/*
 * Drives the screen that verifies the already-bound phone before it is changed. The number is
 * fixed and cannot be edited, and the user enters only a captcha. A successful verification closes
 * this screen and opens the rebind screen.
 */
package com.pelmebex.bidding;

import android.os.Bundle;
import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.PhoneRequestBody;
import com.obnetix.app.ui.phone.PhoneBindContract;
import com.obnetix.app.ui.phone.RebindPhoneActivity;

import okhttp3.ResponseBody;

public class RebindPhonePresenter extends BaseBindPhoneSimplePresenter {
    public BaseActivity activity;
    public String phone;

    public RebindPhonePresenter(BaseActivity activity, PhoneBindContract.ViewContract phoneView, String phone) {
        super(activity, phoneView);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void start() {
        super.start();
        // The number comes from the constructor, so input is disabled. The tip links to
        // onHelpClicked.
        phoneView.setPhoneHint(R.string.verify_phone_hint);
        phoneView.setPhone(phone);
        phoneView.disablePhoneInput();
        phoneView.showTip(R.string.has_problem_in_binding_phone, this::onHelpClicked);
    }

    @Override
    public void submitPhone(String phone, String captcha) {
        phoneView.showLoading();
        // Sends the current user id with the phone and captcha. doFinally hides the loading view
        // whether the call succeeds or fails. Errors go to onRebindError.
        mSquareService.prepareForRebindPhone(MyProfileStore.requireUserId(), new PhoneRequestBody(phone, captcha)).compose(RxTransformers.ioMain()).doFinally(this::hideLoading).subscribe(this::onRebindSuccess, RebindPhonePresenter::onRebindError);
    }

    public final void hideLoading() throws Exception {
        phoneView.hideLoading();
    }

    public final void onRebindSuccess(ResponseBody body) throws Exception {
        // Finishes this activity before starting the next, so back navigation skips the
        // verification step.
        activity.finish();
        RebindPhoneActivity.start(activity);
    }

    public static void onRebindError(Throwable e) throws Exception {
        ErrorReporter.handle(e, 400, 403);
    }

    public final void onHelpClicked(View view) {
        Bundle bundle = new Bundle();
        // Pre-fills the chat with a default help message under this extra key.
        bundle.putString("com.obnetix.app.EXTRA_KEY_DEFAULT_MESSAGE", CommonUtils.getString(R.string.chat_find_phone_default_message));
        ChatLauncher.Companion.openChat(activity, bundle);
    }

}
