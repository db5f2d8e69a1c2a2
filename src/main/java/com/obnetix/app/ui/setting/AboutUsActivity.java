package com.obnetix.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.databinding.ActivitySettingAboutUsBinding;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.LiveConstants;

/**
 * The about page of the settings (activity_setting_about_us): the terms of service and privacy
 * rows open their web pages.
 */
public class AboutUsActivity extends BaseActivity {

    public ActivitySettingAboutUsBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.termOfService.setOnClickListener(v -> SquareWebViewActivity.start(this, LiveConstants.TERMS_URL));
        binding.privacyPolicy.setOnClickListener(v -> SquareWebViewActivity.start(this, LiveConstants.PRIVACY_URL));
    }
}
