package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

/** The Activity form of ActivityHost (FragmentActivityAdapter is the Fragment form). */
public final class ActivityDelegate implements ActivityHost {
    private final Activity activity;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void startActivityForResult(@Nullable Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
