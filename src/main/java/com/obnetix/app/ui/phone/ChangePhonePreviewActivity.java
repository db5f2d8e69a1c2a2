/*
 * Shows the current phone number and lets the user begin changing it. start() passes the number as
 * an intent extra, onCreate reads it into the phone field and the text view, and the bind button
 * hands that number to VerifyPhoneActivity. While the activity exists it is registered on the
 * default EventBus, so a PhoneChangedEvent replaces both the stored number and the shown text.
 * Registration in onCreate and unregistration in onDestroy must stay paired.
 */
package com.obnetix.app.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhonePreviewActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Carries a new number to any registered preview screen, where handle() applies it.
     */
    public static class PhoneChangedEvent {
        public PhoneChangedEvent(String phone) {
            this.phone = phone;
        }

        public String phone;
    }

    public static String phoneKey = "args_key_phone";
    public String phone;

    public static void start(Context context, String phone) {
        Intent i = new Intent(context, ChangePhonePreviewActivity.class);
        i.putExtra(phoneKey, phone);
        context.startActivity(i);
    }

    @OnClick(R.id.btn_bind)
    public void onViewClicked() {
        VerifyPhoneActivity.start(this, phone);
    }

    /**
     * MAIN thread mode is required because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handle(PhoneChangedEvent event) {
        phone = event.phone;
        mTvPhone.setText(event.phone);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_preview);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read from the start() extra and updated by handle(); the bind button forwards this value to
        // VerifyPhoneActivity.
        phone = getIntent().getStringExtra(phoneKey);
        mTvPhone.setText(phone);
        // Registered only after ButterKnife.bind has filled mTvPhone, since handle() writes to
        // that view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
