/*
 * Groups Android runtime-permission helpers. These cover a pre-notice dialog that skips itself
 * when its permissions are already granted, denied and never-ask dialogs, rationale checks for an
 * Activity or Fragment, and grant checks that ignore permissions newer than the running SDK.
 * Dialog buttons route through the handle*Click methods, which run the optional listener or
 * callback first and then cancel the dialog. The settings helpers build intents for the app
 * details, notification and location pages. Most of them start from the SquareApp application
 * context, which is why those intents carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.pelmebex.bidding;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
import static android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionUtils2 {

    // Minimum SDK level at which each permission exists
    public static final SimpleArrayMap<String, Integer> PERMISSION_SDK_LEVELS
            = new SimpleArrayMap<>(13);

    static {
        // Permissions absent from this map are treated by isPermissionSupported as available on
        // every SDK level.
        PERMISSION_SDK_LEVELS.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        PERMISSION_SDK_LEVELS.put("android.permission.READ_CALL_LOG", 16);
        PERMISSION_SDK_LEVELS.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        PERMISSION_SDK_LEVELS.put("android.permission.WRITE_CALL_LOG", 16);
        PERMISSION_SDK_LEVELS.put("android.permission.BODY_SENSORS", 20);
        PERMISSION_SDK_LEVELS.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        PERMISSION_SDK_LEVELS.put("android.permission.WRITE_SETTINGS", 23);
        PERMISSION_SDK_LEVELS.put("android.permission.READ_PHONE_NUMBERS", 26);
        PERMISSION_SDK_LEVELS.put("android.permission.ANSWER_PHONE_CALLS", 26);
        PERMISSION_SDK_LEVELS.put("android.permission.ACCEPT_HANDOVER", 28);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.ACTIVITY_RECOGNITION, 29);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.ACCESS_MEDIA_LOCATION, 29);
        PERMISSION_SDK_LEVELS.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, 29);
    }


    /**
     * Maps the notice string to the permissions it describes and runs allowCallback at once if all
     * of them are granted. Otherwise it shows the notice in a dialog whose Allow and Deny buttons
     * reach the callbacks. It never requests a permission itself, and a notice it does not
     * recognise calls allowCallback with no check and no dialog.
     */
    public static void requestPermissionWithNotice(
            final Context context, @StringRes int notice, final AllowCallback allowCallback,
            @Nullable final DeniedCallback deniedCallback) {
        String permission = null;
        if (notice == R.string.permission_pre_notice_camera) {
            permission = Manifest.permission.CAMERA;
        } else if (notice == R.string.permission_pre_notice_storage) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else if (notice == R.string.permission_pre_notice_audio) {
            permission = Manifest.permission.RECORD_AUDIO;
        } else if (notice == R.string.permission_pre_notice_location) {
            permission = Manifest.permission.ACCESS_FINE_LOCATION;
        }
        // Single-permission notices return early when granted; otherwise control falls through to
        // the dialog below.
        if (permission != null) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                allowCallback.onAllowed();
                return;
            }
        } else if (notice == R.string.permission_pre_notice_camera_audio_storage) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            boolean allGranted = true;
            for (String per : permissions) {
                // Once one check fails, && short-circuits, so the remaining permissions are not
                // queried and allGranted stays false.
                allGranted = (allGranted && ContextCompat.checkSelfPermission(context, per) == PackageManager.PERMISSION_GRANTED);
            }
            if (allGranted) {
                allowCallback.onAllowed();
                return;
            }
        } else if (notice == R.string.permission_pre_notice_camera_storage) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            boolean allGranted = true;
            for (String per : permissions) {
                allGranted = (allGranted && ContextCompat.checkSelfPermission(context, per) == PackageManager.PERMISSION_GRANTED);
            }
            if (allGranted) {
                allowCallback.onAllowed();
                return;
            }
        } else {
            // Unrecognised notice: there is nothing to check, so the caller proceeds as if
            // allowed.
            allowCallback.onAllowed();
            return;
        }
        // Reached only when at least one mapped permission is missing. setCancelable(false) means
        // the dialog closes only through one of the two buttons.
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_pre_notice_title)
                .setMessage(notice)
                .setPositiveButton(R.string.allow_apply, (dialog, which) -> handleAllowClick(allowCallback, dialog, which))
                .setNegativeButton(com.meishu.sdk.R.string.deny, (dialog, which) -> handleDeniedClick(deniedCallback, dialog, which))
                .setCancelable(false)
                .show();
    }


    public static void showPermissionDeniedDialog(final Context context, DialogInterface.OnClickListener
            positiveListener, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_denied_dialog_title)
                .setMessage(R.string.permission_denied_dialog_message)
                .setPositiveButton(R.string.confirm, positiveListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .setCancelable(false)
                .show();
    }


    /**
     * The go-to-settings button runs positiveListener and then opens the notification settings
     * page, not the permission page.
     */
    public static void showNeverAskDialog(final Context context, final DialogInterface
            .OnClickListener positiveListener, final DialogInterface.OnCancelListener cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.never_ask_dialog_title)
                .setMessage(R.string.never_ask_dialog_message)
                .setPositiveButton(R.string.go_setting, (dialog, which) -> handlePositiveClick(positiveListener, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> handleCancelClick(cancelListener, dialog, which))
                .setCancelable(false)
                .show();
    }

    /**
     * The listener receives the dialog before it is cancelled, so it runs while the dialog is
     * still showing.
     */
    public static void handleCancelClick(DialogInterface.OnCancelListener cancelListener, DialogInterface dialog, int which) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
        dialog.cancel();
    }

    public static void handlePositiveClick(DialogInterface.OnClickListener positiveListener, DialogInterface dialog, int which) {
        if (positiveListener != null) {
            positiveListener.onClick(dialog, which);
        }
        // The settings page is started after the listener runs and before the dialog is cancelled.
        openNotificationSettings();
        dialog.cancel();
    }

    public static void handleDeniedClick(DeniedCallback deniedCallback, DialogInterface dialog, int which) {
        if (deniedCallback != null) {
            deniedCallback.onDenied();
        }
        dialog.cancel();
    }

    public static void handleAllowClick(AllowCallback allowCallback, DialogInterface dialog, int which) {
        if (allowCallback != null) {
            allowCallback.onAllowed();
        }
        dialog.cancel();
    }

    public static void showNeverAskDialogOnCancel(final Context context, final DialogInterface
            .OnCancelListener cancelListener) {
        // No positive listener is passed, so the settings button only opens notification settings.
        showNeverAskDialog(context, null, cancelListener);
    }

    public static void showNeverAskDialogSimple(final Context context) {
        showNeverAskDialogOnCancel(context, null);
    }

    public static void showPermissionDeniedDialogWithConfirm(
            final Context context, DialogInterface.OnClickListener listener) {
        // No negative listener is passed to the cancel button.
        showPermissionDeniedDialog(context, listener, null);
    }

    /**
     * Returns true if the fragment wants a rationale for any listed permission. After the first
     * true, || skips the remaining queries. An empty list returns false.
     */
    public static boolean shouldShowRationaleForFragment(
            Fragment fragment,
            String... permissions) {
        boolean result = false;
        for (String item : permissions) {
            result = result || fragment.shouldShowRequestPermissionRationale(item);
        }
        return result;
    }

    public static boolean shouldShowRationaleForActivity(
            Activity activity,
            String... permissions) {
        boolean result = false;
        for (String permission : permissions) {
            result = result || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return result;
    }

    /**
     * For example, ACCESS_BACKGROUND_LOCATION maps to 29, so on SDK 28 it reports false. Unmapped
     * permissions always report true.
     */
    public static boolean isPermissionSupported(String permission) {
        Integer sdkLevel = PERMISSION_SDK_LEVELS.get(permission);
        return sdkLevel == null || Build.VERSION.SDK_INT >= sdkLevel;
    }

    /**
     * A null context does nothing. The package comes from the application context, but the
     * activity is started with the given context. If no activity can handle the intent, a toast is
     * shown instead.
     */
    public static void openAppSettings(Context context) {
        if (context == null) return;
        Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + SquareApp.appContext().getPackageName()));
        if (CommonUtils.canHandleIntent(intent)) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(R.string.setting_page_not_found);
        }
    }

    /**
     * Permissions unsupported on this SDK are skipped, so they never make the result false. An
     * empty list returns true.
     */
    public static boolean hasAllPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (isPermissionSupported(permission)) {
                if (!isPermissionGranted(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unlike hasAllPermissions, an empty results array counts as not granted.
     */
    public static boolean allGranted(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return  false;
            }
        }
        return true;
    }

    /**
     * Any RuntimeException thrown by the check is swallowed and reported as not granted.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        boolean granted = false;
        try {
            granted = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException ignored) {
        }
        return granted;
    }

    /**
     * A false from the notification manager is returned directly. Otherwise the
     * OP_POST_NOTIFICATION app op is checked by reflection, and the result is true only if its
     * mode is MODE_ALLOWED. If the reflective lookup or call throws, the stack trace is printed
     * and true is returned.
     */
    public static boolean areNotificationsEnabledForApp() {
        Context context = SquareApp.appContext();
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (!enabled) {
            return false;
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getPackageName();
            int uid = appInfo.uid;
            Class<?> appOpsClass;
            try {
                // Also checks the OP_POST_NOTIFICATION app op through reflection
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored.
                int value = (int)opPostNotificationValue.get(Integer.class);
                return ((int)checkOpNoThrowMethod.invoke(mAppOps,value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    public static Intent createAppSettingsIntent() {
        Intent nfIntent = new Intent();
        nfIntent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
        nfIntent.setData(Uri.fromParts("package", SquareApp.appContext().getPackageName(), null));
        // NEW_TASK allows the intent to be started from the application context.
        nfIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        return nfIntent;
    }

    // Uses the app details page when the uid is unknown or above API 25, else the notification settings page
    public static Intent createNotificationSettingsIntent() {
        Intent nfIntent = new Intent();
        String packageName = SquareApp.appContext().getPackageName();
        // Stays -1 when the application info cannot be read, which selects the app details page.
        int uid = -1;
        try {
            uid = SquareApp.appContext().getApplicationInfo().uid;
        } catch (Exception ignore) {}
        int sdkInt = Build.VERSION.SDK_INT;
        if (uid == -1) {
            nfIntent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
            nfIntent.setData(Uri.fromParts("package", packageName, null));
            nfIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        } else if (sdkInt > Build.VERSION_CODES.N_MR1) {
            nfIntent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
            nfIntent.setData(Uri.fromParts("package", packageName, null));
            nfIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        } else {
            // On API 25 and below, the notification settings action is used, with the package name
            // and uid passed as extras.
            nfIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            nfIntent.putExtra("app_package", packageName);
            nfIntent.putExtra("app_uid", SquareApp.appContext().getApplicationInfo().uid);
            nfIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        }
        return nfIntent;
    }

    public static void openNotificationSettings() {
        Intent intent = createNotificationSettingsIntent();
        if (intent != null) {
            try {
                // If the chosen page fails to start, this falls back to the app details page; an
                // exception from that second start is not caught.
                SquareApp.appContext().startActivity(intent);
            } catch (Exception e) {
                SquareApp.appContext().startActivity(createAppSettingsIntent());
            }
        } else {
            ToastUtils.showToast(R.string.setting_page_not_found);
        }
    }

    public static void openLocationSettings(Context context) {
        // Any failure to start the location settings page is logged rather than thrown.
        try {
            Intent i = new Intent(ACTION_LOCATION_SOURCE_SETTINGS);
            i.setFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }

    /**
     * Invoked when the user taps the deny button of the pre-notice dialog;
     * requestPermissionWithNotice accepts null here.
     */
    public interface DeniedCallback {
        void onDenied();
    }

    /**
     * Invoked either directly when the permissions are already granted or when the user taps allow
     * in the pre-notice dialog.
     */
    public interface AllowCallback {
        void onAllowed();
    }
}
