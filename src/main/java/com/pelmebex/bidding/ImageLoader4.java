package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide: the request manager for a Context, Activity, Fragment or View, tied
 * to its lifecycle. Glide builds AppRequestManager for it (see GeneratedAppGlideModuleImpl).
 */
public final class ImageLoader4 {

    private ImageLoader4() {
    }

    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    @NonNull
    public static AppRequestManager with(@NonNull Activity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    @NonNull
    public static AppRequestManager with(@NonNull FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    @NonNull
    public static AppRequestManager with(@NonNull Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager with(@NonNull View view) {
        return (AppRequestManager) Glide.with(view);
    }

    @NonNull
    public static AppRequestManager get(@NonNull Context context) {
        return with(context);
    }

    @NonNull
    public static AppRequestManager requestManager(@NonNull Fragment fragment) {
        return with(fragment);
    }

    @NonNull
    public static AppRequestManager requestManager(@NonNull FragmentActivity activity) {
        return with(activity);
    }
}
