/*
 * Loads template ads through LanmeLorSDK after a one-time SDK init and a storage permission
 * request. onConfigReady starts that setup, and onLoad2 waits on it through the flags bits. The
 * SDK listener stores the rendered view until isReady hands it off. BannerAdLoader also calls the
 * static initSdk and requestPermissionAndInit, so initFlags, permission and the pending callback
 * list are shared by every loader that uses them.
 */
package com.lanmelor.videosdk;

import android.content.Context;
import android.view.View;

import com.ex.videosdk.base.ViewModelHolder;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPermission;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.sdk.LanmeLorSDK;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdLoader extends BaseAdvAdapter {
    /**
     * Holds the rendered view between onRenderSuccess and isReady; isReady clears it, so each view
     * is handed off once.
     */
    public View adView;

    /**
     * Created once from the first context that reaches it, then reused even when a later call
     * passes another context.
     */
    public static XPermission permission;
    /**
     * Callbacks waiting on the permission request in progress; each outcome drains the whole list.
     */
    private static final List<AdCallback> pendingPermissionCallbacks = new ArrayList<>();
    public NativeExpressAdLoader() {
        super(4);
    }

    @Override
    public void onBidWin(AdvBidNotification m) {

    }

    @Override
    public void onBidLoss(AdvBidNotification m) {

    }
    @Override
    public void destroy(){
        super.destroy();
    }
    /**
     * Static, so bit 1 makes LanmeLorSDK.init run at most once across all loader instances.
     */
    public static int initFlags = 0;
    @Override
    public void onConfigReady() {
        super.onConfigReady();
        // Creating it here means the first request uses the config's activity rather than whatever
        // context the static method later receives.
        if(permission == null) {
            permission =  XPermission.create(initConfig.getActivity(),"STORAGE");
        }
        initSdk(initConfig.getActivity(), getMediumId(), new AdCallback() {
            public void handleSuccess(Boolean value) {
                requestPermissionAndInit(initConfig.getActivity(), new AdCallback() {
                    public void handleSuccess(Boolean value) {
                        // Success clears the failure bit, so a setup that succeeds after a denial
                        // lets loads through.
                        flags |= 1;
                        flags &= ~ 0x4;
                        if((flags & 2) == 2)
                        {
                            onLoad2();
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        handleSuccess((Boolean) value);
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        flags |= 0x4;
                        notifyError(new ApiException(1, exception.getMessage()));
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                handleSuccess((Boolean) value);
            }

            @Override
            public void onFailure(ApiException exception) {
                flags |= 0x4;
                notifyError(new ApiException(1, exception.getMessage()));
            }
        });
    }

    /**
     * Per-instance bits, separate from the static initFlags: 1 means setup is done, 2 means a load
     * was requested during setup, 4 means setup failed. Example: onLoad2 before the grant sets 2;
     * the grant then sets 1 and replays onLoad2.
     */
    public int flags = 0;
    @Override
    public void onLoad2() {
        super.onLoad2();
        // With bit 4 set, a pending load fails at once with an init error; otherwise it waits in
        // bit 2 for the success callback.
        if((flags & 1) != 1)
        {
            if((flags & 0x4) == 0x4)
            {
                notifyErrorDetail(new AdError2(1, "初始化异常"));
            }
            else
            {
                flags |= 0x2;
            }
            return;
        }
        NativeExpressAdLoader adLoader = this;
        // The template goes into the config's container, and the full screen width and height are
        // passed along with it.
        LanmeLorSDK.getInstance().onTemplate(this.initConfig.getActivity(), this.getPlacementId(),this.initConfig.getContainer(), ScreenUtils.getScreenWidth(this.initConfig.getActivity()), ScreenUtils.getScreenHeight(this.initConfig.getActivity()), new OnNativeExpressAdListener() {
            @Override
            public void onLoad() {
                AdLogger.debug("MgNativeExpress", "onLoad: ");
                // Load success is reported here, before rendering; the view itself only arrives in
                // onRenderSuccess.
                notifySuccess(0);
            }

            @Override
            public void onRenderSuccess(View view) {
                AdLogger.debug("MgNativeExpress", "onRenderSuccess: ");
                adView = view;
            }

            @Override
            public void onRenderFail() {
                AdLogger.error("MgNativeExpress", "onRenderFail: ");
                // Render failure is reported with no view.
                adLoader.notifyRenderFail((View) null);
            }

            @Override
            public void onShow() {
                AdLogger.debug("MgNativeExpress", "onShow: ");
            }

            @Override
            public void onClick() {
                AdLogger.debug("MgNativeExpress", "onClick: ");
            }

            @Override
            public void onClose() {
                AdLogger.debug("MgNativeExpress", "onClose: ");
            }

            @Override
            public void onLeftApplication() {
                AdLogger.debug("MgNativeExpress", "onLeftApplication: ");
            }

            @Override
            public void onPlayFinished() {
                AdLogger.debug("MgNativeExpress", "onPlayFinished: ");
            }

            @Override
            public void onError(String s) {
                AdLogger.error("MgNativeExpress", "onError: " + s);
                adLoader.notifyErrorDetail(new AdError2(2, s));
            }
        });

    }
    /**
     * Later calls skip LanmeLorSDK.init but still report success synchronously.
     */
    public static void initSdk(Context context, String mediaId, AdCallback callback) {
        if((initFlags & 1) != 1)
        {
            initFlags |= 1;
            LanmeLorSDK.getInstance().init(context, mediaId);
        }
        // The callback runs on the calling thread before initSdk returns, so the setup chain moves
        // straight on to the permission request.
        callback.onSuccess(true);
    }

    public static void requestPermissionAndInit(Context context, AdCallback callback) {
        if(permission == null) {
            permission = XPermission.create(context,"STORAGE");
        }
        // Bit 1 of the shared adv init flag marks a permission request in progress. While it is
        // set, further calls queue their callback for the outcome of that request.
        pendingPermissionCallbacks.add(callback);
        if((ViewModelHolder.getEventViewModel().getAdvInitFlag() & 1) != 1) {
            ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() | 1);
            permission.setCallback(new XPermission.PermissionCallback() {
                @Override
                public void onGranted() {
                    ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~1);
                    // The list is copied and cleared before the callbacks run, so a callback that
                    // requests again starts a new round instead of being swept into this one.
                    List<AdCallback> waiting = new ArrayList<>(pendingPermissionCallbacks);
                    pendingPermissionCallbacks.clear();
                    for (AdCallback c : waiting) {
                        c.onSuccess(true);
                    }
                }

                @Override
                public void onDenied() {
                    ViewModelHolder.getEventViewModel().setAdvInitFlag(ViewModelHolder.getEventViewModel().getAdvInitFlag() & ~1);
                    // On denial, a confirm dialog is shown whose confirm action calls
                    // permission.openAppSettings(). onFailure fires right away, without waiting for the dialog.
                    new XPopup.Builder(context).isDestroyOnDismiss(false)
                            .dismissOnTouchOutside(false)
                            .hasShadowBg(true)
                            .asConfirm("授权提醒", "无法观看广告，确认要去设置相关权限吗？",
                                    () -> permission.openAppSettings(),
                                    () -> {

                                    })
                            .show();
                    List<AdCallback> waiting = new ArrayList<>(pendingPermissionCallbacks);
                    pendingPermissionCallbacks.clear();
                    for (AdCallback c : waiting) {
                        c.onFailure(new ApiException(1, "onDenied"));
                    }
                }
            }).rationale(optionModel -> optionModel.proceed(true)).request();
        }
    }

    @Override
    public boolean isReady() {
        // Returns false until onRenderSuccess has stored a view; on true, the view has already
        // gone to notifyRenderSuccess.
        if(adView != null) {
            View adViewBak = adView;
            notifyRenderSuccess(adViewBak);
            adView = null;
            return true;
        }
        return false;
    }


}
