/*
 * Wraps a SplashAdManager that renders a splash ad into a full-size FrameLayout created here. The
 * constructor builds both, show attaches the frame to a caller-supplied parent and starts the ad
 * once, and updateLayout or showIn ask the manager to load into that frame. Listener registration
 * and the preloading done by SplashAdLauncher go through the SplashAdController singleton instead
 * of this instance. Every other call is skipped when no manager exists.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.RequiresPermission;

public class SplashAdContainer {
    public SplashAdManager splashAdManager;
    /**
     * Set only after a successful show, so later show calls return at once.
     */
    public boolean shown = false;
    public ViewGroup rl;

    public static class SplashAdLauncher {
        public SplashAdLauncher(Activity app,String adUnitId) {
            SplashAdController.getInstance().preloadSplashAd(app , adUnitId);
        }
    }

    public interface SplashAdListener {
        void isSupportSplashClickEye(boolean support);

        void onSplashClosed();
    }

    @RequiresPermission("android.permission.INTERNET")
    public SplashAdContainer(Context context , View mView, String adUnitId, AdConfig config, long timeout) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" request SplashAd adUnitId:");
        stringBuilder.append(adUnitId);
        splashAdManager = new SplashAdManager(context,adUnitId,mView,config, timeout);
        rl = new FrameLayout(context);
        // Width and height of -1 make the frame match its parent in both directions.
        rl.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }

    public void show(ViewGroup group) {
        if (shown) {
            return;
        }
        if (group != null) {
            if (splashAdManager != null) {
                View view = rl;
                if (view != null) {
                    try {
                        // without an Activity context, hand over the parent's context
                        if (!(view.getContext() instanceof Activity)) {
                            splashAdManager.setContext(group.getContext());
                        }
                    } catch (Throwable e) {
                        // A failure while swapping the context is only printed; the frame is still
                        // attached and the ad still shown.
                        e.printStackTrace();
                    }
                    group.addView(rl);
                    splashAdManager.showAd();
                    shown = true;
                }
            }
        } else {
            // shown stays false on this path, so a later call with a real parent can still display
            // the ad.
            Log.e("BeiZis", "parent can't be null !");
        }
    }

    public void setClickEyeEnabled(boolean enable) {
        SplashAdManager splashAdManager = this.splashAdManager;
        if (splashAdManager != null) {
            splashAdManager.setClickEyeEnabled(enable);
        }
    }

    public void setAdListener(SplashAdListener listener) {
        // The listener is stored on the shared controller, not on this container or its manager.
        SplashAdController.getInstance().setSplashListener(listener);
    }

    public void destroy() {
        SplashAdManager splashAdManager = this.splashAdManager;
        if (splashAdManager != null) {
            splashAdManager.release();
        }
    }

    public void updateLayout(int width, int height) {
        SplashAdManager splashAdManager = this.splashAdManager;
        if (splashAdManager != null && rl != null) {
            // The size is passed to the manager before loading into rl; showIn performs the same
            // load without setting any size.
            splashAdManager.setWidth(width);
            this.splashAdManager.setHeight(height);
            this.splashAdManager.loadAd(rl);
        }
    }

    @Deprecated
    public void showIn() {
        SplashAdManager splashAdManager = this.splashAdManager;
        if (splashAdManager != null) {
            ViewGroup group = rl;
            if (group != null) {
                splashAdManager.loadAd(group);
            }
        }
    }

    public int getStatus() {
        SplashAdManager splashAdManager = this.splashAdManager;
        if (splashAdManager != null) {
            return splashAdManager.getStatus();
        }
        // -1 signals that no manager exists.
        return -1;
    }

    public void preload(Context context) {
        SplashAdManager splashAdManager = this.splashAdManager;
        if (splashAdManager != null) {
            splashAdManager.preload(context);
        }
    }
}
