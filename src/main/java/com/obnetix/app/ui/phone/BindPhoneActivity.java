/*
 * Hosts the phone-binding screen with one BindPhoneFragment, pairs it with a BindPhonePresenter,
 * and sends both back paths through that presenter.
 */
package com.obnetix.app.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.BindPhonePresenter;
import com.pelmebex.bidding.CaptchaPresenter;

public class BindPhoneActivity extends BaseActivity {

    public CaptchaPresenter presenter;

    public static void start(Context c) {
        c.startActivity(new Intent(c, BindPhoneActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        init();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void init() {
        // After recreation the fragment may already sit in content_frame, so it is reused instead
        // of adding a second copy.
        BindPhoneFragment fragment = (BindPhoneFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = BindPhoneFragment.newInstance(getString(R.string.binding));
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.content_frame, fragment);
        }
        transaction.commit();

        // Built after the commit so the presenter is bound to the fragment instance that is
        // actually shown.
        presenter = new BindPhonePresenter(this, fragment);
    }

    @Override
    public void onBackPressed() {
        // The presenter can consume back first, and the screen closes only when it returns false.
        if (!presenter.onBackPressed()) {
            finish();
        }
    }
}
