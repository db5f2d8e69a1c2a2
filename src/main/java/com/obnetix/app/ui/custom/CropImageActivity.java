package com.obnetix.app.ui.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

/**
 * Square crop of a picked photo. The caller gets request code 12 back, with the cropped image's
 * Uri both as the result data and as UCrop's output extra.
 */
public class CropImageActivity extends UCropActivity {

    public static final int REQUEST_CROP = 12;

    public static void start(Activity activity, Uri source) {
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = UCrop.of(source, destination).withAspectRatio(1, 1).getIntent(activity);
        intent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void setResultUri(Uri uri, float resultAspectRatio, int imageWidth, int imageHeight) {
        setResult(RESULT_OK, new Intent()
                .setData(uri)
                .putExtra(UCrop.EXTRA_OUTPUT_URI, uri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, resultAspectRatio)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight));
    }
}
