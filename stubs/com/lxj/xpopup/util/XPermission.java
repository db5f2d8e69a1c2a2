// Stand-in for XPopup (com.lxj:xpopup, not served): its permission helper. Only the permissions that the
// app's manifest declares are asked for; with no system dialog on hand, request() reports whether
// all of them are granted already.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XPermission {
    private final Context context;
    private final List<String> permissions;
    private PermissionCallback callback;
    private OnRationaleListener rationale;

    private XPermission(Context context, String... permissions) {
        this.context = context;
        this.permissions = Arrays.asList(permissions);
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public boolean isGranted(String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public XPermission setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public XPermission rationale(OnRationaleListener listener) {
        this.rationale = listener;
        return this;
    }

    public void request() {
        final List<String> asked = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                List<String> declared = Arrays.asList(info.requestedPermissions);
                for (String p : permissions) if (declared.contains(p)) asked.add(p);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Runnable finish = () -> {
            if (callback == null) return;
            if (isGranted(asked.toArray(new String[0]))) callback.onGranted();
            else callback.onDenied();
        };
        if (rationale != null && !asked.isEmpty()) {
            rationale.rationale(again -> {
                if (again) finish.run();
                else if (callback != null) callback.onDenied();
            });
        } else {
            finish.run();
        }
    }

    /** Opens this app's page in the system settings. */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void proceed(boolean again);
        }
    }
}
