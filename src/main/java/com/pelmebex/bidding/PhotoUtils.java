/*
 * Runs photo picking for profile images. A list dialog offers camera or gallery, and the camera
 * path goes through a permission prompt before the capture intent starts. Fragment and Activity
 * overloads wrap their argument in an ActivityHost, so each flow is written once. When the result
 * comes back, onPhotoActivityResult resolves the photo URI. readUriBytes then passes the caller's
 * UriHandleCallback first the URI and then the bytes read from it.
 */
package com.pelmebex.bidding;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.ui.profile.AvatarDetailActivity;

import java.io.File;
import java.io.InputStream;

import okio.Okio;

public class PhotoUtils {

    /**
     * Request codes passed to startActivityForResult. resolveResultUri and onPhotoActivityResult
     * match incoming results against these same codes.
     */
    public static final int REQUEST_CAPTURE = 10;
    public static final int REQUEST_GALLERY = 11;

    public static void requestCameraPermission(Activity activity) {
        requestCameraPermission(new ActivityDelegate(activity));
    }

    // region Fragment == Activity

    public static void showPickDialog(Fragment fragment, @StringRes int title) {
        showPickDialog(new FragmentActivityAdapter(fragment), title);
    }

    public static void openGallery(Fragment fragment) {
        openGallery(new FragmentActivityAdapter(fragment));
    }

    public static void openCamera(Fragment fragment) {
        openCamera(new FragmentActivityAdapter(fragment));
    }

    // endregion

    // region Activity == Fragment

    public static void showPickDialog(Activity activity, @StringRes int title) {
        showPickDialog(new ActivityDelegate(activity), title);
    }

    public static void openCamera(Activity activity) {
        openCamera(new ActivityDelegate(activity));
    }

    public static void openGallery(Activity activity) {
        openGallery(new ActivityDelegate(activity));
    }

    public static void onPhotoActivityResult(AppCompatActivity activity, int requestCode, int resultCode,
                                             Intent data, UriHandleCallback callback) {
        onPhotoActivityResult(new ActivityDelegate(activity), requestCode, resultCode, data, callback);
    }

    // endregion

    public static void showPickDialog(ActivityHost delegate, @StringRes int title) {
        // The click handler closes over the same delegate, so the later camera or gallery intent
        // starts from the host that opened the dialog.
        showListDialog(delegate.getActivity(), title,
                SquareApp.appContext().getResources().getStringArray(R.array.pick_photo_items),
                (dialog, which) -> onPickItemClick(delegate, dialog, which));
    }

    /**
     * Item 0 opens the avatar detail screen for this avatar string. Item 1 reopens the pick
     * dialog, titled with the edit label.
     */
    public static void showAvatarDialog(Activity activity, String avatar) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{
                        CommonUtils.getString(R.string.look_up_my_avatar),
                        CommonUtils.getString(R.string.edit_my_avatar)
                }, (dialog, which) -> onAvatarItemClick(activity, avatar, dialog, which))
                .show();
    }

    /**
     * A null activity exits quietly. A null capture URI shows an error toast and starts nothing,
     * so no capture result is ever requested without an output location.
     */
    public static void openCamera(ActivityHost delegate) {
        Activity activity = delegate.getActivity();
        if (activity == null) return;
        Uri imageUri = FileUtils2.getCaptureUri(activity);
        if (imageUri == null) {
            ToastUtils.showErrorToast(R.string.pick_photo_error);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // resolveActivity filters out devices with no camera app. The catch still covers the
        // intent failing at launch, and both cases show the same toast.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                delegate.startActivityForResult(intent, REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(R.string.camera_not_found);
            }
        } else {
            ToastUtils.showToast(R.string.camera_not_found);
        }
    }

    /**
     * Unlike openCamera, this path does not read the host's activity. It only checks that some app
     * can handle an image pick from external media.
     */
    public static void openGallery(ActivityHost delegate) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (CommonUtils.canHandleIntent(intent)) {
            try {
                delegate.startActivityForResult(intent, REQUEST_GALLERY);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(R.string.gallery_not_found);
            }
        } else {
            ToastUtils.showToast(R.string.gallery_not_found);
        }
    }

    /**
     * preScale(-1, 1) flips the image left to right. The result is written as a JPEG named
     * capture_<current millis>.jpg in the app's "capture" external files directory.
     */
    public static File saveMirroredPhoto(Context context, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File file = new File(context.getExternalFilesDir("capture"), "capture_" + System.currentTimeMillis() + ".jpg");
        FileUtils2.writeBitmapJpeg(file, bitmap2);
        return file;
    }

    /**
     * which is the tapped row in the pick dialog. Row 0 goes through the permission flow rather
     * than opening the camera directly, row 1 opens the gallery, and other values do nothing.
     */
    public static void onPickItemClick(ActivityHost delegate, DialogInterface dialog, int which) {
        if (which == 0) {
            requestCameraPermission(delegate);
        } else if (which == 1) {
            openGallery(delegate);
        }
    }

    public static void onAvatarItemClick(Activity activity, String avatar, DialogInterface dialog, int which) {
        if (which == 0) {
            AvatarDetailActivity.start(activity, avatar);
        } else if (which == 1) {
            showPickDialog(activity, R.string.edit_my_avatar);
        }
    }

    /**
     * Reading uses the host's current activity as the Context for the content resolver.
     */
    public static void onPhotoUriReady(ActivityHost delegate, UriHandleCallback callback, Uri uri) {
        Activity activity = delegate.getActivity();
        readUriBytes(activity, uri, callback);
    }

    public static void onPhotoActivityResult(ActivityHost delegate, int requestCode, int resultCode,
                                             Intent data, UriHandleCallback callback) {
        // A null URI, from a cancelled result or a gallery result with no data, skips the notify
        // step.
        Uri photoUri = resolveResultUri(delegate.getActivity(), requestCode, resultCode, data);
        if (photoUri != null) {
            Logger2.debug("PhotoUtils", "onActivityResult: " + photoUri.toString());
            if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAPTURE) {
                ActivityResultHelper.notifyUriReady(delegate, photoUri);
            }
        }
        // deliver is called whether or not a URI was resolved. Any URI it passes back is routed
        // into onPhotoUriReady and from there to the caller's callback.
        ActivityResultHelper.deliver(requestCode, resultCode, data,
                uri -> onPhotoUriReady(delegate, callback, uri));
    }

    public static Uri resolveResultUri(Context context, int requestCode, int resultCode, Intent data) {
        // A result code other than RESULT_OK, such as a cancel, yields null for every request
        // code.
        if (resultCode != Activity.RESULT_OK) return null;
        switch (requestCode) {
            case REQUEST_CAPTURE:
                // For capture the data intent is not read. The URI comes from
                // FileUtils2.getCaptureUri.
                return FileUtils2.getCaptureUri(context);
            case REQUEST_GALLERY:
                return data != null ? data.getData() : null;
            default:
                // Request codes other than the two photo codes are treated the same as the gallery
                // case.
                return data != null ? data.getData() : null;
        }
    }

    /**
     * Maps EXIF orientation tags to clockwise rotation: 6 gives 90, 3 gives 180 and 8 gives 270.
     * Every other value, including 1, gives 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        }
        if (exifOrientation == 3) {
            return 180;
        }
        if (exifOrientation == 8) {
            return 270;
        }
        return 0;
    }

    /**
     * A notice is shown first, and the system camera request follows only when the user allows it.
     * The activity must be a FragmentActivity for the cast in onAllowed.
     */
    public static void requestCameraPermission(ActivityHost delegate) {
        Activity activity = delegate.getActivity();
        if (activity == null) return;
        PermissionUtils2.requestPermissionWithNotice(activity, R.string.permission_pre_notice_camera, new PermissionUtils2.AllowCallback() {
            @Override
            public void onAllowed() {
                new PermissionRequester((FragmentActivity) activity).requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            // A grant opens the camera at once. A denial shows a dialog whose kind
                            // depends on the rationale flag.
                            if (permission.granted) {
                                openCamera(delegate);
                            } else {
                                if (permission.shouldShowRequestPermissionRationale) {
                                    PermissionUtils2.showNeverAskDialogOnCancel(activity, null);
                                } else {
                                    PermissionUtils2.showNeverAskDialogSimple(activity);
                                }
                            }
                        });
            }
        }, null);
    }

    /**
     * onUri fires before anything is read, so the caller gets the URI even if reading then fails.
     */
    public static void readUriBytes(Context context, Uri imgUri, UriHandleCallback callback) {
        callback.onUri(imgUri);
        try {
            try (final InputStream inputStream = context.getContentResolver().openInputStream(imgUri)) {
                final byte[] bytes = Okio.buffer(Okio.source(inputStream)).readByteArray();
                // An empty stream is reported to the user with a toast, and onBytes is not called.
                if (bytes.length == 0) {
                    ToastUtils.showToast(R.string.upload_fail_please_retry);
                } else {
                    callback.onBytes(bytes);
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    public static void showListDialog(Activity activity, @StringRes int title, String[] items,
                                      DialogInterface.OnClickListener onItemClick, DialogInterface.OnCancelListener onCancel) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items, onItemClick)
                .setOnCancelListener(onCancel)
                .show();
    }

    public static void showListDialog(Activity activity, @StringRes int title, String[] items,
                                      DialogInterface.OnClickListener onItemClick) {
        showListDialog(activity, title, items, onItemClick, null);
    }

    /**
     * Callers get onUri first and onBytes second, and onBytes only for a non-empty read.
     */
    public interface UriHandleCallback {
        void onBytes(byte[] imgBytes);

        void onUri(Uri imgUri);
    }
}
