/*
 * Declares the presenter and view pair for phone login. The view has separate phone and captcha
 * input states, plus a countdown, a resend button, a skip button, captcha errors, and loading and
 * progress indicators. Unlike the bind contract, the presenter also reports whether it consumed a
 * back press.
 */
package com.obnetix.app.ui.phone;

import android.view.View;

import com.pelmebex.bidding.BaseView;
import com.pelmebex.bidding.Startable;

public interface PhoneLoginContract {

    interface Presenter extends Startable {
        void submitPhone(String phone, String captcha);

        void sendCode(String phone);

        /**
         * LoginPhoneActivity finishes only when this returns false.
         */
        boolean onBackPressed();
    }

    interface ViewContract extends BaseView<Presenter> {
        void hideKeyboard();

        boolean isActive();

        String getPhone();

        String getCaptchaCode();

        void showSkipButton(boolean show, View.OnClickListener listener);

        void setTitle(String title);

        boolean isCaptchaInputShown();

        boolean validatePhone();

        void showResendButton();

        void showCountdown(int cd);

        void hideLoading();

        void showLoading();

        void showProgress();

        void hideProgress();

        void showCaptchaSentTo(String phone);

        void showCaptchaError(String message);

        void showPhoneInput();

        void showCaptchaInput();
    }
}
