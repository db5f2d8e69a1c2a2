package com.pelmebex.bidding;

import com.obnetix.app.model.data.login.AuthResult;
import com.obnetix.app.ui.phone.LoginPhoneActivity;
import com.obnetix.app.ui.phone.PhoneLoginContract;

/**
 * Logs in with a phone number and the captcha sent to it; the signed-in account then goes through
 * the login screen's common handling (LoginBaseActivity.onAuthResult).
 */
public class LoginPhonePresenter extends CaptchaPresenter {

    public final LoginPhoneActivity loginActivity;

    public LoginPhonePresenter(LoginPhoneActivity activity, PhoneLoginContract.ViewContract phoneLoginView) {
        super(activity, phoneLoginView);
        this.loginActivity = activity;
    }

    @Override
    public void submitPhone(String phone, String captcha) {
        view.hideKeyboard();
        view.showProgress();
        baseService.postAuth(phone, captcha).enqueue(new RetrofitCallback<AuthResult>() {
            @Override
            public void onResponse(HttpResponse<AuthResult> result) {
                // The page may have closed while the request ran.
                if (!view.isActive()) {
                    return;
                }
                AuthResult authResult = result.getData();
                if (result.isSuccessful() && authResult != null) {
                    // A rejected or pending login leaves the page for the user to try again.
                    if (!loginActivity.onAuthResult(authResult, false)) {
                        view.hideProgress();
                    }
                } else {
                    view.hideProgress();
                    view.showCaptchaError(result.getErrorMessage());
                }
            }
        });
    }

    /** The login screen reports a failed login: the captcha can be entered again. */
    public void onLoginFailed() {
        view.hideProgress();
    }
}
