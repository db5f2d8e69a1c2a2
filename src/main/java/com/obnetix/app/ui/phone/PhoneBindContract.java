/*
 * Declares the presenter and view pair for binding a phone by captcha. The presenter sends a code
 * to a number and submits the number together with the code. The view exposes the phone and
 * captcha fields and their checks, the captcha button's label and enabled state, the keyboard,
 * loading, tips, and whether it is active.
 */
package com.obnetix.app.ui.phone;

import android.view.View;

import androidx.annotation.StringRes;

import com.pelmebex.bidding.BaseView;
import com.pelmebex.bidding.Startable;

public interface PhoneBindContract {

    interface Presenter extends Startable {
        void submitPhone(String phone, String captcha);

        void sendCode(String phone);
    }

    interface ViewContract extends BaseView<Presenter> {
        void setPhoneHint(@StringRes int hint);

        void setCaptchaButtonText(String text);

        /**
         * Takes a resource id, while setCaptchaButtonText takes a literal string.
         */
        void setCaptchaButtonTextRes(int text);

        void setPhone(String phone);

        /** The phone field shows a given number that may not be edited. */
        void disablePhoneInput();

        String getPhone();

        boolean checkPhoneValid();

        String getCaptcha();

        boolean checkCaptchaInput();

        void setCaptchaButtonEnabled(boolean enabled);

        void hideKeyboard();

        void focusCaptcha();

        void showLoading();

        void hideLoading();

        /**
         * Shows a tip given by a string resource, with a listener for clicks on it.
         */
        void showTip(@StringRes int tipRes, final View.OnClickListener listener);

        boolean isActive();
    }
}
