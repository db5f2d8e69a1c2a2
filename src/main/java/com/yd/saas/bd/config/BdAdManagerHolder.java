/*
 * Initializes the ad SDK with an app id, privacy permissions taken from DeviceUtil flags and a
 * download-dialog config, and turns ad objects into material data. The callback overload of init
 * is a one-time, synchronized state machine. The first caller sets isInitStart and queues its
 * callback, and callers arriving while the start is pending queue theirs. 1500 ms after SDK init,
 * a main-thread task sets isInitDone, and disposeCb runs and clears every queued callback. The
 * two-argument init, used by the video adapter, skips this state and configures and initializes
 * the SDK on every call.
 */
package com.yd.saas.bd.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.common.util.ReflectUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BdAdManagerHolder {
    /**
     * Set only by the delayed task; once true, the callback init reports success at once. It is
     * reset to false only when init throws.
     */
    private static boolean isInitDone;
    /**
     * Callbacks waiting for a pending start; created lazily by the first caller that starts init.
     */
    private static List<InitCallback> callbacksList;

    /**
     * Holds the same class lock as the callback init, so a callback cannot be queued between the
     * loop and the clear and then be lost.
     */
    public static synchronized void disposeCb() {
        LogcatUtil.d("YdSDK-BD", "init finish dispose call back");
        if (callbacksList == null) {
            return;
        }
        int size = callbacksList.size();
        for (int i = 0; i < size; i++) {
            InitCallback initCallback = callbacksList.get(i);
            if (initCallback != null) {
                initCallback.onSuccess();
            }
        }
        callbacksList.clear();
        // Since isInitDone is already true by now, later callers take the done branch instead of
        // queuing.
        isInitStart.set(false);
    }

    public static synchronized void init(Context context, String appid, InitCallback initCallback) {
        try {
            // When SDK init is switched off, callers are told success without any initialization,
            // so waiting code still proceeds.
            if (!DeviceUtil.isInitializeBD) {
                LogcatUtil.d("YdSDK-BD-Manager", "isInitializeBD:" + DeviceUtil.isInitializeBD);
                if (initCallback != null) initCallback.onSuccess();
                return;
            }
            if (isInitDone) {
                LogcatUtil.d("YdSDK-BD-Manager", "Baidu it's already initialized");
                if (initCallback != null) initCallback.onSuccess();
                return;
            }
            // A pending start only gains another queued callback for disposeCb to run; no second
            // init begins.
            if (isInitStart.get()) {
                if (initCallback != null && callbacksList != null) {
                    callbacksList.add(initCallback);
                }
                return;
            }
            if (callbacksList == null) callbacksList = new ArrayList<>();
            isInitStart.set(true);
            if (initCallback != null) callbacksList.add(initCallback);

            MobadsPermissionSettings.setLimitPersonalAds(DeviceUtil.personalizedState);
            MobadsPermissionSettings.setPermissionReadDeviceID(DeviceUtil.isCanUseIMEI);
            MobadsPermissionSettings.setPermissionLocation(DeviceUtil.isCanUseLocation);
            // App-list permission is granted here and then revoked below when install-status
            // collection is off.
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);

            BDAdConfig.Builder builder = new BDAdConfig.Builder()
                    .setAppsid(appid)
                    .setHttps(false)
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)// 设置APP下载对话框的弹出方式
                            .setDlDialogAnimStyle(0)// 设置APP下载对话框的弹出动画
                            .build());
            // With install-status collection disabled, both extra params are set to "false" before
            // the config is built and init runs.
            if (!DeviceUtil.enableCollectAppInstallStatus) {
                builder.putExtraParam("pk_change_rc", "false");
                builder.putExtraParam("mi_market_rc", "false");
                MobadsPermissionSettings.setPermissionAppList(false);
            }
            builder.build(context).init();

            // Completion is marked by a timer, not by an SDK callback: the main-thread task waits
            // a fixed 1500 ms after init() before setting isInitDone and running the queued
            // callbacks.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isInitDone = true;
                    LogcatUtil.d("YdSDK-BD", "init finish");
                    disposeCb();
                }
            }, 1500);
            LogcatUtil.d("YdSDK-BD", "init execute");
        } catch (Exception e) {
            e.printStackTrace();
            // Resets the state so the next call starts over; only this caller's callback is
            // dequeued and given the exception message.
            isInitDone = false;
            isInitStart.set(false);
            if (callbacksList != null) callbacksList.remove(initCallback);
            if (initCallback != null) initCallback.onFail(e.getMessage());
        }
    }

    /**
     * The field names form a path walked by ReflectUtils. The value is empty when the target or
     * the field is null, and it is passed to create with 6 and the SDK version.
     */
    public static AdMaterial.AdMaterialData parseAdMaterialData(Object target, String... fields) {
        String value = "";
        if (target != null) {
            Object object = ReflectUtils.getFieldRecursionValue(target, fields);
            if (object != null) {
                value = object.toString();
            }
        }
        return AdMaterial.AdMaterialData.create(6, AdSettings.getSDKVersion(), value);
    }

    /**
     * Unlike the callback overload, this has no done or in-progress checks.
     */
    public static void init(Context context, String appid) {
        try {
            if (!DeviceUtil.isInitializeBD) {
                LogcatUtil.d("YdSDK-BD-Manager", "isInitializeBD:" + DeviceUtil.isInitializeBD);
                return;
            }
            MobadsPermissionSettings.setLimitPersonalAds(DeviceUtil.personalizedState);
            MobadsPermissionSettings.setPermissionReadDeviceID(DeviceUtil.isCanUseIMEI);
            MobadsPermissionSettings.setPermissionLocation(DeviceUtil.isCanUseLocation);
            MobadsPermissionSettings.setPermissionStorage(true);
            // App-list permission follows enableCollectAppInstallStatus directly here. Unlike the
            // callback overload, HTTPS is not set and no extra params are added.
            MobadsPermissionSettings.setPermissionAppList(DeviceUtil.enableCollectAppInstallStatus);
            BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                    .setAppsid(appid)
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)// 设置APP下载对话框的弹出方式
                            .setDlDialogAnimStyle(0)// 设置APP下载对话框的弹出动画
                            .build()).build(context);
            // Runs again on every call, because no state records a finished init.
            bdAdConfig.init();
            LogcatUtil.d("YdSDK-BD", "init finish");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface InitCallback {
        void onSuccess();

        void onFail(String msg);
    }

    /**
     * Static initializers run at class load, so this flag exists before any init or disposeCb call
     * even though it is declared last.
     */
    private static AtomicBoolean isInitStart = new AtomicBoolean(false);
}
