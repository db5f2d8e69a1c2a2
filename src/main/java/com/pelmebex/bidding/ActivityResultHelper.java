package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.obnetix.app.ui.custom.CropImageActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * The crop step of PhotoUtils: a picked or captured photo goes through CropImageActivity first
 * (as MyProfileMainActivity does), and only the cropped result is handed on.
 */
public final class ActivityResultHelper {

    public interface UriHandler {
        void onUri(Uri uri);
    }

    private ActivityResultHelper() {
    }

    /** Starts the crop of the picked photo; its result comes back under REQUEST_CROP. */
    public static void notifyUriReady(ActivityHost delegate, Uri source) {
        Activity activity = delegate.getActivity();
        if (activity == null) return;
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = UCrop.of(source, destination).withAspectRatio(1, 1).getIntent(activity);
        intent.setClass(activity, CropImageActivity.class);
        delegate.startActivityForResult(intent, CropImageActivity.REQUEST_CROP);
    }

    /** Hands the cropped photo to the handler; other or failed results are ignored. */
    public static void deliver(int requestCode, int resultCode, Intent data, UriHandler handler) {
        if (requestCode != CropImageActivity.REQUEST_CROP || resultCode != Activity.RESULT_OK || data == null) return;
        Uri uri = UCrop.getOutput(data);
        if (uri != null) {
            handler.onUri(uri);
        }
    }
}
