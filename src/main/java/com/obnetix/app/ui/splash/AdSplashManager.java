/*
 * Loads a splash ad through the ad SDK and reports the outcome to an optional AdSplashListener. As
 * a lifecycle observer, it also signals when the ad should end. loadSplashAd starts the SDK first
 * if it is not ready, then sends a request sized to the screen. The listener built in the
 * constructor reports render success as onSplashAdLoaded, and load or render failure as
 * onSplashAdFail. The static showSplashAd moves an ad's view into a container. After the owner has
 * stopped, each later resume calls onAdFinish, and destroy drops the callback so nothing more is
 * reported.
 */
package com.obnetix.app.ui.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obnetix.app.base.SquareApp;
import com.pelmebex.bidding.AdSplashListener;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.SplashAdListenerBase;

public class AdSplashManager implements DefaultLifecycleObserver {
  public static final String TAG = "csj_ad";

  // Logging is a no-op here.
  public static void log(String message) {}

  public static void logMessage(String message) {
    log(message);
  }

  /**
   * Set on the first onStop and never cleared, so every onResume from then on reports onAdFinish.
   */
  public boolean stopped = false;

  /**
   * Nullable because onDestroy clears it, and each use checks for null first.
   */
  @Nullable public AdSplashListener callback;

  /**
   * Built once by initListener in the constructor and reused for every load request.
   */
  public TTAdNative.CSJSplashAdListener splashAdListener;

  public AdSplashManager(AdSplashListener callback) {
    this.callback = callback;
    initListener();
  }

  public static void loadAd(AdSplashManager manager, Activity activity) {
    manager.loadSplashAd2(activity);
  }

  public void loadSplashAd(final Activity activity) {
    // If the SDK is already running, the request is made at once. Otherwise the SDK is started and
    // the request waits for its success callback.
    if (TTAdSdk.isSdkReady()) {
      loadSplashAd2(activity);
      return;
    }

    TTAdSdk.start(
        new TTAdSdk.Callback() {
          @Override
          public void fail(int i, @Nullable String s) {
            if (callback != null) {
              callback.onSplashAdFail();
            }
          }

          @Override
          public void success() {
            // The start callback can arrive after the activity is gone, and no ad is requested for
            // a destroyed activity.
            if (!activity.isDestroyed()) {
              loadAd(AdSplashManager.this, activity);
            }
          }
        });
  }

  public final void loadSplashAd2(Activity activity) {
    final int screenHeightExcludingNavBar = CommonUtils.getScreenHeight();
    final int screenHeightInNavBarHiddenMode = CommonUtils.getRealScreenSize(SquareApp.appContext())[1];
    // Takes the larger of the two measured heights, so the requested image is at least as tall as
    // either. For example, 2200 and 2340 give 2340.
    final int maxScreenHeight = Math.max(screenHeightInNavBarHiddenMode, screenHeightExcludingNavBar);
    final AdSlot adSlot = new AdSlot.Builder()
            .setCodeId("103305388")
            .setImageAcceptedSize(CommonUtils.getScreenWidth(), maxScreenHeight)
            .build();
    TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);
    // The last argument is the timeout handed to the SDK for this load.
    adManager.loadSplashAd(adSlot, splashAdListener, 3500);
  }

  public final void initListener() {
    splashAdListener =
        new TTAdNative.CSJSplashAdListener() {
          @Override
          public void onSplashLoadSuccess(final CSJSplashAd csjSplashAd) {
            // Load success alone is not reported to the callback. The ad counts as loaded only
            // once it has rendered, in onSplashRenderSuccess.
            logMessage("splash load success " + csjSplashAd);
          }

          @Override
          public void onSplashLoadFail(CSJAdError csjAdError) {
            logMessage(
                "splash load fail, errCode: "
                    + csjAdError.getCode()
                    + ", errMsg: "
                    + csjAdError.getMsg());
            if (callback != null) {
              callback.onSplashAdFail();
            }
          }

          public void logSplashLoadSuccess() {
            logMessage("splash load success");
          }

          @Override
          public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
            logMessage("splash render success " + callback);
            if (callback == null) {
              return;
            }
            callback.onSplashAdLoaded(csjSplashAd);
          }

          @Override
          public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
            logMessage(
                "splash render fail, errCode: "
                    + csjAdError.getCode()
                    + ", errMsg: "
                    + csjAdError.getMsg());
            if (callback != null) {
              callback.onSplashAdFail();
            }
          }
        };
  }

  public static void showSplashAd(FrameLayout adContainer, @NonNull CSJSplashAd splashAd, SplashAdListenerBase listener) {
    log("showAdSplash " + splashAd);
    // The listener is attached before the view is shown, so it receives the ad's events, such as
    // onAdFinished.
    splashAd.setSplashAdListener(listener);
    View splashView = splashAd.getSplashView();
    // A view can have only one parent, and addView throws if it still has one. The container is
    // then cleared so it holds only this ad view.
    removeFromParent(splashView);
    adContainer.removeAllViews();
    adContainer.addView(splashView);
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    if (stopped && callback != null) {
      callback.onAdFinish();
    }
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    stopped = true;
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    callback = null;
  }

  public static void removeFromParent(View view) {
    // A null view is ignored, and a parent that is not a ViewGroup is left as it is.
    if (view == null) {
      return;
    }
    final ViewParent parent = view.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(view);
    }
  }
}
