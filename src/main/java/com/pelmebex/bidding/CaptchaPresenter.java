/*
 * Drives the send-code step of phone login. sendCode either requests a new code through
 * requestCaptcha, or resumes the countdown without a request when the same number is asked again
 * within a minute of the last successful send. A successful request stores lastPhone and
 * lastSendTime and starts a 60-second countdown. Each tick of the countdown updates the view until
 * time runs out and the resend button appears. The timer is tied to the activity's destroy event.
 */
package com.pelmebex.bidding;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.phone.PhoneLoginContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Base for phone login presenters. It remembers the phone number and send time of the last code
 * sent so that a repeat request for the same number can resume the running countdown.
 */
public abstract class CaptchaPresenter implements PhoneLoginContract.Presenter {

    @Inject ApiUtils dataManager;

    @Inject SquareService squareService;
    @HeaderType("base") @Inject SquareService baseService;

    public String lastPhone;
    public long lastSendTime = 0;
    public Disposable countdownDisposable;

    public PhoneLoginContract.ViewContract view;
    public BaseActivity activity;

    public CaptchaPresenter(BaseActivity activity, PhoneLoginContract.ViewContract phoneLoginView) {
        // Injection runs before anything else so the services are set before any request is made.
        AppComponentHolder.getAppComponent().injectCaptchaPresenter(this);
        view = phoneLoginView;
        view.setPresenter(this);
        this.activity = activity;
    }

    @Override
    public void start() { }

    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public final void startCountdown(final int countdownSeconds) {
        // Disposing any earlier timer first keeps two countdowns from updating the view at once.
        cancelCountdown();
        // interval emits 0, 1, 2, and so on, starting immediately, and the subscription ends when
        // the activity is destroyed, so ticks stop with it.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onCountdownTick(countdownSeconds, aLong), Logger2::errorThrowable);
    }

    public final void onCountdownTick(int countdownSeconds, Long aLong) throws Exception {
        // With 60 seconds the view shows 60 down to 0; the tick with value 61 gives -1, which
        // stops the timer and shows the resend button.
        long remainingSeconds = countdownSeconds - aLong;
        if (remainingSeconds < 0) {
            cancelCountdown();
            view.showResendButton();
        } else {
            view.showCountdown((int) remainingSeconds);
        }
    }

    public final void requestCaptcha(final String phone) {
        view.showLoading();
        baseService.postCaptcha(phone).enqueue(
                new RetrofitCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> result) {
                        view.hideLoading();
                        if (result.isSuccessful()) {
                            // Recorded only for a code that was sent, so a failed request is
                            // asked again rather than resumed.
                            lastPhone = phone;
                            lastSendTime = System.currentTimeMillis();
                            view.showCaptchaInput();
                            view.showCaptchaSentTo(phone);
                            startCountdown(60);
                        } else {
                            // A failure stops any countdown left from an earlier send; 400 and 403
                            // responses go to the shared error reporter, and other codes show a
                            // retry message.
                            cancelCountdown();
                            if (result.getCode() == 403 || result.getCode() == 400) {
                                dataManager.reportResponseError(result.getRawResponse());
                            } else {
                                ToastUtils.show(R.string.captcha_retry);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void sendCode(String phone) {
        long timePassed = System.currentTimeMillis() - lastSendTime;
        // lastSendTime starts at 0, so before any send timePassed is far over a minute and the
        // window is closed.
        boolean withinCountdownWindow = timePassed < 60000L && timePassed > 0L;
        // lastPhone is null before the first code is sent, so this is false then. A null phone
        // would throw here.
        boolean samePhone = phone.equals(lastPhone);
        // Same number asked again within a minute: resume the countdown instead of requesting a new code
        if (withinCountdownWindow && samePhone) {
            view.showCaptchaInput();
            view.showCaptchaSentTo(phone);
            // The cast applies before the division, so only whole elapsed seconds are subtracted:
            // 15500 ms passed gives 60 - 15 = 45.
            startCountdown(60 - (int) timePassed / 1000);
        } else {
            requestCaptcha(phone);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was consumed by going from code input
        // back to phone input.
        if (view.isCaptchaInputShown()) {
            view.showPhoneInput();
            return true;
        }
        return false;
    }

    public void dismissPopupIfShowing() {
        if (view.isCaptchaInputShown()) {
            view.showPhoneInput();
        }
    }
}
