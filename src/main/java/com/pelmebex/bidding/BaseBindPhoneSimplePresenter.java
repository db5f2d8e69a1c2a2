package com.pelmebex.bidding;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.phone.PhoneBindContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Base of the presenters behind the simple bind form (phone and captcha fields, one submit
 * button): it requests a captcha for the typed phone and counts the request button down; what a
 * submit does is up to the subclass.
 */
public abstract class BaseBindPhoneSimplePresenter implements PhoneBindContract.Presenter {

    public static final int CAPTCHA_COUNTDOWN_SECONDS = 60;

    @Inject SquareService mSquareService;
    @HeaderType("base") @Inject SquareService mBaseSquareService;
    @Inject ApiUtils mApiUtils;

    public final BaseActivity baseActivity;
    public final PhoneBindContract.ViewContract phoneView;
    public Disposable countdownDisposable;

    public BaseBindPhoneSimplePresenter(BaseActivity activity, PhoneBindContract.ViewContract phoneView) {
        AppComponentHolder.getAppComponent().injectBaseBindPhoneSimplePresenter(this);
        this.baseActivity = activity;
        this.phoneView = phoneView;
        phoneView.setPresenter(this);
    }

    @Override
    public void start() {
        phoneView.setCaptchaButtonTextRes(R.string.get_captcha);
        phoneView.setCaptchaButtonEnabled(true);
    }

    /**
     * Asks the server for a captcha; the request button stays disabled while it counts down and
     * until the request fails.
     */
    @Override
    public void sendCode(final String phone) {
        phoneView.setCaptchaButtonEnabled(false);
        mBaseSquareService.postCaptcha(phone).enqueue(new RetrofitCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> result) {
                if (!phoneView.isActive()) {
                    return;
                }
                if (result.isSuccessful()) {
                    phoneView.focusCaptcha();
                    startCountdown(CAPTCHA_COUNTDOWN_SECONDS);
                } else {
                    phoneView.setCaptchaButtonEnabled(true);
                    if (result.getCode() == 403 || result.getCode() == 400) {
                        mApiUtils.reportResponseError(result.getRawResponse());
                    } else {
                        ToastUtils.show(R.string.captcha_retry);
                    }
                }
            }
        });
    }

    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public final void startCountdown(final int seconds) {
        cancelCountdown();
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCountdownTick(seconds, tick), Logger2::errorThrowable);
    }

    /** Shows the seconds left on the button, then gives it back for a new request. */
    public final void onCountdownTick(int seconds, Long tick) {
        long remaining = seconds - tick;
        if (remaining <= 0) {
            cancelCountdown();
            phoneView.setCaptchaButtonTextRes(R.string.get_captcha);
            phoneView.setCaptchaButtonEnabled(true);
        } else {
            phoneView.setCaptchaButtonText(String.valueOf(remaining));
        }
    }
}
