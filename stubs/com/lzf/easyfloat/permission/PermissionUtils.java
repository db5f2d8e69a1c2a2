// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served; the tree keeps its R class): com.lzf.easyfloat.permission.PermissionUtils, the
// overlay ("draw over other apps") permission. A request opens the system's overlay settings for the app and
// reports the permission as it stands.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {
    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Activity activity, OnPermissionResult result) {
        if (!checkPermission(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (RuntimeException e) {
                // no settings screen to open
            }
        }
        if (result != null) {
            result.permissionResult(checkPermission(activity));
        }
    }
}
