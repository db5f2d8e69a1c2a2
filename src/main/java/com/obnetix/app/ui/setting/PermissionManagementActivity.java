/*
 * Shows four setting rows for notification, camera, microphone and storage permissions, and lets
 * the user grant each one. onCreate binds the rows, fills in their states and attaches click
 * handlers. A click on a row that is already granted only shows a toast. Otherwise notifications
 * open system settings, and the other three go through ActivityCompat.requestPermissions with a
 * request code from 110 to 112. The result arrives in onRequestPermissionsResult, which updates
 * the row, may show a dialog, re-reads every row and logs an analytics event; onResume re-reads
 * every row too.
 */
package com.obnetix.app.ui.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ui.custom.PermissionSettingItem;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.ToastUtils;

public class PermissionManagementActivity extends BaseActivity {

    /**
     * Each request code is used in three places: getPermissionName maps 110–112 to manifest
     * permissions, onRequestPermissionsResult routes results by them, and logPermissionState turns
     * them into analytics labels. 113 has no runtime permission and is only used for logging.
     */
    public static final int REQUEST_CAMERA = 110;
    public static final int REQUEST_MICROPHONE = 111;
    public static final int REQUEST_SDCARD = 112;
    public static final int REQUEST_NOTIFICATION = 113;

    /**
     * ButterKnife.bind in onCreate fills these fields, so anything that touches them must run
     * after that call.
     */
    @BindView(R.id.item_notification) PermissionSettingItem mItemNotification;
    @BindView(R.id.item_camera) PermissionSettingItem mItemCamera;
    @BindView(R.id.item_microphone) PermissionSettingItem mItemMicrophone;
    @BindView(R.id.item_sdcard) PermissionSettingItem mItemSdcard;

    public static void launch(Context activity) {
        activity.startActivity(new Intent(activity, PermissionManagementActivity.class));
    }

    /**
     * Notification state comes from a helper rather than checkSelfPermission, because
     * getPermissionName has no notification entry.
     */
    public final boolean isNotificationEnabled() {
        return PermissionUtils2.areNotificationsEnabledForApp();
    }

    public final boolean isMicrophoneGranted() {
        return isRuntimePermissionSupported() && isPermissionGranted(REQUEST_MICROPHONE);
    }

    public final boolean isCameraGranted() {
        return isRuntimePermissionSupported() && isPermissionGranted(REQUEST_CAMERA);
    }

    // Runtime permissions are always treated as supported.
    public final boolean isRuntimePermissionSupported() {
        return true;
    }

    /**
     * Only the three runtime request codes map to a permission; any other code,
     * REQUEST_NOTIFICATION included, takes the default branch.
     */
    public final String getPermissionName(int request) {
        switch (request) {
            case REQUEST_CAMERA:
                return Manifest.permission.CAMERA;
            case REQUEST_MICROPHONE:
                return Manifest.permission.RECORD_AUDIO;
            case REQUEST_SDCARD:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            default:
                return "";
        }
    }

    public final void requestSdcardPermission() {
        if (isRuntimePermissionSupported()) {
            requestPermission(REQUEST_SDCARD);
        } else {
            PermissionUtils2.openAppSettings(this);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermission(int request) {
        // The platform hands the request code back to onRequestPermissionsResult. For example, the
        // camera row sends CAMERA with 110, and the answer lands in the REQUEST_CAMERA case.
        ActivityCompat.requestPermissions(this, new String[]{getPermissionName(request)}, request);
    }

    public final void openNotificationSettings() {
        PermissionUtils2.openNotificationSettings();
    }

    public final void requestMicrophonePermission() {
        if (isRuntimePermissionSupported()) {
            requestPermission(REQUEST_MICROPHONE);
        } else {
            PermissionUtils2.openAppSettings(this);
        }
    }

    public final void requestCameraPermission() {
        if (isRuntimePermissionSupported()) {
            requestPermission(REQUEST_CAMERA);
        } else {
            PermissionUtils2.openAppSettings(this);
        }
    }

    public final boolean isSdcardGranted() {
        return isRuntimePermissionSupported() && isPermissionGranted(REQUEST_SDCARD);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final boolean isPermissionGranted(int request) {
        // Checks the live grant state on every call without caching, so each refresh reflects the
        // current system value.
        return ContextCompat.checkSelfPermission(this, getPermissionName(request)) == PackageManager.PERMISSION_GRANTED;
    }

    public final void logPermissionState(int request, boolean granted) {
        String item = "";
        switch (request) {
            case REQUEST_NOTIFICATION:
                item = "notification";
                break;
            case REQUEST_CAMERA:
                item = "camera";
                break;
            case REQUEST_SDCARD:
                item = "sdcard";
                break;
            case REQUEST_MICROPHONE:
                item = "microphone";
                break;
        }
        Analytics.logEvent("PermissionState", "item", item, "state", granted ? "granted" : "denied");
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_management);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Rows get their states right after binding and before any click handler is attached.
        refreshPermissionStates();

        // All four rows follow one pattern: if the permission is already granted, the user only
        // gets a toast; otherwise the matching static handler starts the grant flow.
        mItemNotification.setButtonOnClickListener(v -> {
            if (isNotificationGrantedFor(PermissionManagementActivity.this)) {
                ToastUtils.show(R.string.permission_has_granted);
            } else {
                handleNotificationClick(PermissionManagementActivity.this);
            }
        });
        mItemCamera.setButtonOnClickListener(v -> {
            if (isCameraGrantedFor(PermissionManagementActivity.this)) {
                ToastUtils.show(R.string.permission_has_granted);
            } else {
                handleCameraClick(PermissionManagementActivity.this);
            }
        });
        mItemSdcard.setButtonOnClickListener(v -> {
            if (isSdcardItemGranted(PermissionManagementActivity.this)) {
                ToastUtils.show(R.string.permission_has_granted);
            } else {
                handleSdcardClick(PermissionManagementActivity.this);
            }
        });
        mItemMicrophone.setButtonOnClickListener(v -> {
            if (isMicrophoneGrantedFor(PermissionManagementActivity.this)) {
                ToastUtils.show(R.string.permission_has_granted);
            } else {
                handleMicrophoneClick(PermissionManagementActivity.this);
            }
        });
    }

    @Override public void onRequestPermissionsResult(int requestCode,
                                                     @NonNull String[] permissions,
                                                     @NonNull int[] grantResults) {
        // This one flag drives the row update, the dialog check and the analytics event below.
        boolean granted = PermissionUtils2.allGranted(grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA:
                mItemCamera.setState(granted);
                break;
            case REQUEST_MICROPHONE:
                mItemMicrophone.setState(granted);
                break;
            case REQUEST_SDCARD:
                mItemSdcard.setState(granted);
                break;
            // Codes outside this screen's set go to the superclass, but the dialog check, refresh
            // and logging below still run for them.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // A dialog appears only when the request was denied and the helper reports that no
        // rationale should be shown. A denial for which a rationale is still allowed shows
        // nothing.
        if (!granted && !PermissionUtils2.shouldShowRationaleForActivity(this, permissions)) {
            PermissionUtils2.showNeverAskDialogSimple(this);
        }
        // Re-reads all four rows from live checks after the single-row update above, so every row
        // ends up matching the current grant state.
        refreshPermissionStates();
        logPermissionState(requestCode, granted);
    }

    @Override public void onResume() {
        super.onResume();
        refreshPermissionStates();
        // Notification state is logged here because it is changed in system settings, and the user
        // comes back to this screen through onResume rather than through a permission result.
        logPermissionState(REQUEST_NOTIFICATION, isNotificationEnabled());
    }

    private void refreshPermissionStates() {
        mItemNotification.setState(isNotificationEnabled());
        mItemCamera.setState(isCameraGranted());
        mItemMicrophone.setState(isMicrophoneGranted());
        mItemSdcard.setState(isSdcardGranted());
    }

    /**
     * These static wrappers are what the click lambdas call; each one only forwards to the
     * instance method on the given activity.
     */
    public static boolean isNotificationGrantedFor(PermissionManagementActivity activity) {
        return activity.isNotificationEnabled();
    }

    public static boolean isCameraGrantedFor(PermissionManagementActivity activity) {
        return activity.isCameraGranted();
    }

    public static boolean isMicrophoneGrantedFor(PermissionManagementActivity activity) {
        return activity.isMicrophoneGranted();
    }

    public static boolean isSdcardItemGranted(PermissionManagementActivity activity) {
        return activity.isSdcardGranted();
    }

    public static void handleNotificationClick(PermissionManagementActivity activity) {
        activity.openNotificationSettings();
    }

    public static void handleCameraClick(PermissionManagementActivity activity) {
        activity.requestCameraPermission();
    }

    public static void handleMicrophoneClick(PermissionManagementActivity activity) {
        activity.requestMicrophonePermission();
    }

    public static void handleSdcardClick(PermissionManagementActivity activity) {
        activity.requestSdcardPermission();
    }
}
