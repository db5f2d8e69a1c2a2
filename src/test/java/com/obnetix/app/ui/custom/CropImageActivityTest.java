package com.obnetix.app.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.pelmebex.bidding.ActivityHost;
import com.pelmebex.bidding.ActivityResultHelper;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/** The crop step of PhotoUtils: the photo handed to ActivityResultHelper opens in the square crop screen. */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    @After
    public void restoreAsyncTasks() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void thePickedPhotoOpensInTheSquareCropScreen() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(caller.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ActivityResultHelper.notifyUriReady(new ActivityHost() {
            @Override
            public Activity getActivity() {
                return caller;
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                caller.startActivityForResult(intent, requestCode);
            }
        }, Uri.fromFile(photo));
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.REQUEST_CROP, started.requestCode);

        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(crop).getResultIntent();
        assertFalse(String.valueOf(result == null ? null : UCrop.getError(result)), crop.isFinishing());
        UCropView view = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        GestureCropImageView image = view.getCropImageView();
        assertEquals(photo.getPath(), image.getImageInputPath());
        assertEquals(1f, image.getTargetAspectRatio(), 0f);
    }
}
