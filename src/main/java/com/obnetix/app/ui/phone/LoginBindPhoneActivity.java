/*
 * Binds a phone number to the account after login, hosting a BindPhoneFragment that a
 * BindPhonePresenter drives. onCreate wires the back arrow and calls init(), which reuses or
 * creates the fragment, routes its captcha and show callbacks to analytics, and builds the
 * presenter. Skip, presenter completion, and an unconsumed back press when skipping is allowed all
 * end in closePage(), which opens the main page before finishing. Analytics also records verify
 * clicks, quitting with the current input, and the seconds spent between onStart and onStop.
 */
package com.obnetix.app.ui.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.model.data.login.AuthResult;
import com.obnetix.app.ui.login.LoginBaseActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.BindPhonePresenter;

/**
 * 绑定手机页面 - 微信登录
 */
public class LoginBindPhoneActivity extends LoginBaseActivity {

    public BindPhonePresenter bindPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginBindPhoneActivity.class);
        // A non-Activity context, such as the application, has no task to join, so startActivity
        // needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void trackVerifyCodeInput() {
        Analytics.track("WXLoginBindingInputVerifyCode");
    }

    private void init() {
        // After recreation the fragment manager may already hold the fragment in content_frame; it
        // is reused, and a new one titled with R.string.binding is made only when none is found.
        BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (bindPhoneFragment == null) {
            bindPhoneFragment = BindPhoneFragment.newInstance(getString(R.string.binding));
        }
        // The listeners are set on every init, including on a reused fragment.
        bindPhoneFragment.setGetCaptchaListener(this::onVerifyClicked);
        bindPhoneFragment.setShowListener(LoginBindPhoneActivity::trackVerifyCodeInput);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (bindPhoneFragment.isAdded()) {
            ft.show(bindPhoneFragment);
        } else {
            ft.add(R.id.content_frame, bindPhoneFragment);
        }
        ft.commit();

        // The presenter must exist before onVerifyClicked, handleBackPressed or onDestroy run,
        // since each of them reads bindPresenter.
        bindPresenter = new BindPhonePresenter(this, bindPhoneFragment);
        bindPresenter.setOnFinished(this::onPresenterFinished);
        // The same AuthResult check later decides whether back opens the main page.
        boolean showSkip = AuthResult.canSkipInBindPhonePageAfterAuth();
        if (showSkip) {
            bindPresenter.showSkipButton(true, this::onSkipClicked);
        }
    }

    public final void closePage() {
        launchMainPage();
        finish();
    }

    public final void onBackClicked(View v) {
        handleBackPressed();
    }

    public final void onSkipClicked(View v) {
        Analytics.track("LoginBindPhoneSkipClick");
        closePage();
    }

    public final void onPresenterFinished() {
        closePage();
    }

    public final void onVerifyClicked(View v) {
        Analytics.track("WXLoginBindingVerifyCodeClick", "input", bindPresenter.getInput());
    }

    /**
     * If the presenter returns false and skipping is allowed, the main page opens and this page
     * finishes; if skipping is not allowed, only finish() runs.
     */
    public final void handleBackPressed() {
        boolean handled = bindPresenter.onBackPressed();
        if (!handled) {
            boolean showSkip = AuthResult.canSkipInBindPhonePageAfterAuth();
            if (showSkip) {
                closePage();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        init();
    }

    @Override
    public void onDestroy() {
        Analytics.track("WXLoginBindingPhoneQuit", "input", bindPresenter.getInput());
        super.onDestroy();
    }

    /**
     * Set in onStart and read in onStop.
     */
    public long startTime;

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // For example, onStart at 1000 ms and onStop at 4500 ms logs 3.5 seconds.
        Analytics.track("WXLoginBindingDuration", (System.currentTimeMillis() - startTime) / 1000.0f);
    }
}
