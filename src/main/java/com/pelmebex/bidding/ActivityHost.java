package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

/** What PhotoUtils needs of the screen that picks a photo: an Activity or a Fragment. */
public interface ActivityHost {
    @Nullable
    Activity getActivity();

    void startActivityForResult(@Nullable Intent intent, int requestCode);
}
