/*
 * Completes login with a phone number and captcha, using the same layout and BindPhoneFragment as
 * the bind page but a LoginPhonePresenter. init() reuses the fragment found in content_frame or
 * creates one titled with R.string.logging, then builds the presenter around it. Back presses,
 * from the system or from the back arrow, go to the presenter first, and the page finishes only if
 * the presenter declines them. Login failures reported to the base class are also forwarded to the
 * presenter.
 */
package com.obnetix.app.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.ui.login.LoginBaseActivity;
import com.pelmebex.bidding.CaptchaPresenter;
import com.pelmebex.bidding.LoginPhonePresenter;

/**
 * 完成登录页面 - 非微信登录。微信登录用 {@link LoginBindPhoneActivity}
 */
public class LoginPhoneActivity extends LoginBaseActivity {

    public LoginPhonePresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginPhoneActivity.class));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void init() {
        BindPhoneFragment fragment = (BindPhoneFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = BindPhoneFragment.newInstance(getString(R.string.logging));
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.content_frame, fragment);
        }
        ft.commit();

        presenter = new LoginPhonePresenter(this, fragment);
    }

    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        // The base-class handling runs first, and then the presenter is told.
        presenter.onLoginFailed();
    }

    @Override
    public void onBackPressed() {
        // A true result means the presenter consumed the press; only false closes the page.
        boolean handled = presenter.onBackPressed();
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        init();
    }
}
