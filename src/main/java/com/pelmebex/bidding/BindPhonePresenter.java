package com.pelmebex.bidding;

import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.user.PhoneRequestBody;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.ui.phone.PhoneLoginContract;

import okhttp3.ResponseBody;

/**
 * Binds a phone to the signed-in account (from the account settings, or after a WeChat login):
 * the captcha steps are CaptchaPresenter's, the submit binds the number and stores it on the local
 * profile. The page closes through the finish listener when one is set.
 */
public class BindPhonePresenter extends CaptchaPresenter {

    public Runnable onFinished;
    public boolean skipVisible;
    public View.OnClickListener skipListener;
    public boolean started;

    public BindPhonePresenter(BaseActivity activity, PhoneLoginContract.ViewContract bindPhoneView) {
        super(activity, bindPhoneView);
    }

    @Override
    public void start() {
        super.start();
        started = true;
        view.showSkipButton(skipVisible, skipListener);
    }

    public void setOnFinished(Runnable onFinished) {
        this.onFinished = onFinished;
    }

    /** Kept until the page's views exist (start), then shown. */
    public void showSkipButton(boolean visible, View.OnClickListener listener) {
        skipVisible = visible;
        skipListener = listener;
        if (started && view.isActive()) {
            view.showSkipButton(visible, listener);
        }
    }

    /** The phone typed so far (empty while the page shows nothing). */
    public String getInput() {
        return started && view.isActive() ? view.getPhone() : "";
    }

    @Override
    public void submitPhone(final String phone, String captcha) {
        view.hideKeyboard();
        view.showProgress();
        squareService.bindPhone(MyProfileStore.requireUserId(), new PhoneRequestBody(phone, captcha)).enqueue(
                new RetrofitCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> result) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideProgress();
                        if (result.isSuccessful()) {
                            onBindSuccess(phone);
                        } else {
                            view.showCaptchaError(result.getErrorMessage());
                        }
                    }
                });
    }

    public final void onBindSuccess(String phone) {
        MyProfile profile = MyProfileStore.getProfile();
        if (profile != null && profile.laoyouExtra != null) {
            profile.laoyouExtra.phone = phone;
            MyProfileStore.saveProfile(profile, null);
        }
        ToastUtils.show(R.string.bind_phone_success);
        if (onFinished != null) {
            onFinished.run();
        } else {
            activity.finish();
        }
    }
}
