/*
 * Adapter for slot type 6 that gets native express ads from the custom listener held by the
 * BCVideoSDK singleton. onConfigReady runs a one-time initialisation shared by every instance
 * through the static initAdv2. That method queues callers while the initialisation is in progress
 * and gives its result to each of them. The instance flags field then records initialised (0x1),
 * load requested before init (0x2) and init failed (0x4). onLoad2 either defers, fails, or asks
 * the custom listener for an ad sized to the screen width, and the rendered view is kept until
 * isReady passes it on through notifyRenderSuccess.
 */
package com.lanmelor.videosdk;

import android.app.Activity;
import android.view.View;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.listener.open.OnCustomAdvInitListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomNativeExpressAdvListener;

import java.util.LinkedList;

public class CustomNativeExpressAdapter extends BaseAdvAdapter {

    /**
     * Static bits shared by all instances: 0x1 while the custom init is in progress, 0x2 once it
     * has succeeded.
     */
    public static int loadState;
    /**
     * Callbacks waiting for the init in progress; they are drained first-in first-out when it
     * finishes.
     */
    public static final LinkedList<AdCallback> pendingCallbacks = new LinkedList<>();

    public CustomNativeExpressAdapter() {
        super(6);
    }

    /**
     * Read at construction and again in onConfigReady, so a listener registered with the SDK in
     * between is picked up.
     */
    public OnCustomAdvListener advListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
    public View nativeView;

    @Override
    public void onBidLoss(AdvBidNotification notification) {

    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Starts at 0 for each instance, so each adapter tracks its own readiness even when the static
     * init has already succeeded.
     */
    public int flags = 0;

    @Override
    public void onConfigReady() {
        super.onConfigReady();
        advListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
        // Without a listener the failed bit is set, so a later onLoad2 reports code 1 at once
        // instead of waiting.
        if (advListener == null) {
            flags |= 0x4;
            AdLogger.error("CustomNativeExpress", "customAdvListener not init");
            return;
        }
        // getMediumId is passed as initAdv2's version argument.
        initAdv2(initConfig.getActivity(), getMediumId(), new AdCallback() {
            public void onInitResult(Boolean result) {
                // 标记初始化完成
                flags |= 0x1;
                // 取消失败标记
                flags &= ~0x4;
                // 存在预加载行为
                if ((flags & 0x2) == 0x2) {
                    // Replays a load that arrived before init finished; example: flags 0x2 becomes
                    // 0x3 here, so onLoad2 passes its init check and fetches.
                    onLoad2();
                }
            }


            @Override
            public void onSuccess(Object o) {
                onInitResult((Boolean) o);
            }

            @Override
            public void onFailure(ApiException e) {
                flags |= 0x4;
                // Reported as code 1 with the init failure's message; the original code is
                // dropped.
                notifyError(new ApiException(Integer.valueOf(1), e.getMessage()));
            }
        });
    }

    @Override
    public void onLoad2() {
        super.onLoad2();
        // 还未初始化均以0x01为准判断
        if ((flags & 0x1) != 0x1) {
            // 如果初始化失败则上报结果错误
            if ((flags & 0x4) == 0x4) {
                // Init has already failed, so the load fails right away with code 1 instead of
                // being deferred.
                notifyErrorDetail(new AdError2(1, "初始化异常"));
            } else {
                // 否则将其标识入预加载行为
                flags |= 0x2;
            }
            // Deferred: onInitResult calls onLoad2 again once init succeeds.
            return;
        }
        // 执行广告拉取
        int width = ScreenUtils.getScreenWidth(initConfig.getActivity());
        // Height is width divided by 6.4 and truncated; example: a 1080-pixel-wide screen requests
        // 1080 by 168 (168.75 truncated).
        advListener.loadNativeExpressAdv(initConfig.getActivity(), getPlacementId(), initConfig.getContainer(), width,
                (int) ((float) width / 6.4), new OnCustomNativeExpressAdvListener() {
                    @Override
                    public void onClick() {
                        AdLogger.info("CustomNativeExpress", "onClick");
                    }

                    @Override
                    public void onClose() {
                        AdLogger.info("CustomNativeExpress", "onClose");
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdLogger.error("CustomNativeExpress", "onError: " + message);
                        notifyErrorDetail(new AdError2(2, message));
                    }

                    @Override
                    public void onLoaded(Integer code) {
                        AdLogger.info("CustomNativeExpress", "onLoad");
                        // Load success always reports code 0, whatever code is passed in; the view
                        // arrives separately in onRenderSuccess.
                        notifySuccess(0);
                    }

                    @Override
                    public void onRenderFail() {
                        AdLogger.error("CustomNativeExpress", "onRenderFail");
                        notifyErrorDetail(new AdError2(2, "onRenderFail"));
                    }

                    @Override
                    public void onRenderSuccess(View view) {
                        AdLogger.info("CustomNativeExpress", "onRenderSuccess");
                        // Kept until isReady passes it on.
                        nativeView = view;
                    }

                    @Override
                    public void onShow() {
                        AdLogger.info("CustomNativeExpress", "onShow");
                    }
                });
    }

    @Override
    public boolean isReady() {
        // Consumes the view: the first call after a render forwards it and returns true, and later
        // calls return false until another render arrives.
        if (nativeView != null) {
            notifyRenderSuccess(nativeView);
            nativeView = null;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBidWin(AdvBidNotification notification) {

    }

    public static synchronized void initAdv2(Activity activity, String version, AdCallback callback) {
        // Already initialised: the callback succeeds at once without touching the queue.
        if ((loadState & 0x2) == 0x2) {
            callback.onSuccess(Boolean.TRUE);
            return;
        }
        // No init in progress, so this caller starts one; otherwise it only joins the queue below.
        if ((loadState & 0x1) != 0x1) {
            loadState |= 0x1;
            pendingCallbacks.add(callback);
            if (BCVideoSDK.Companion.getInstance().getCustomAdvListener() != null) {
                BCVideoSDK.Companion.getInstance().getCustomAdvListener().initAdv(activity, version, new OnCustomAdvInitListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Clears the in-progress bit without setting 0x2, so the next initAdv2
                        // call tries again; every queued callback receives the failure code and
                        // message.
                        loadState &= ~0x1;
                        while (!pendingCallbacks.isEmpty()) {
                            pendingCallbacks.removeFirst().onFailure(new ApiException(Integer.valueOf(code), message));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // Example: loadState 0x1 becomes 0x2, so later callers take the
                        // immediate-success path.
                        loadState = (loadState | 0x2) & ~0x1;
                        while (!pendingCallbacks.isEmpty()) {
                            pendingCallbacks.removeFirst().onSuccess(Boolean.TRUE);
                        }
                    }
                });
                return;
            }
            // No custom listener: the in-progress bit is cleared so a later call can try again,
            // and this caller fails with code 1.
            loadState = loadState & ~0x1;
            callback.onFailure(new ApiException(Integer.valueOf(1), "customAdvListener not init"));
            return;
        }
        // Init is in progress, so this caller waits for its outcome.
        pendingCallbacks.add(callback);
    }
}
