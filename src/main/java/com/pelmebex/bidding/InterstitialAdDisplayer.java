/*
 * Shows the interstitial ad waiting in the current InterstitialAdViewImpl inside a host Activity,
 * acting as that activity's lifecycle delegate. onCreate checks that the head of the ad queue is
 * an AdWebView, sets theme and window flags, builds a full-screen FrameLayout and calls
 * attachInterstitial. attachInterstitial links the ad view to this displayer, drops stale queued
 * ads, moves the web view onto the activity context, may fix orientation, then sizes and shows the
 * displayable. switchDisplayable later swaps in the real displayable, and close, back press or
 * destroy notify the dispatcher and finish the activity.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalrilor.ad.AdActivity;
import com.dalrilor.ad.R;
import com.dalrilor.ad.internal.video.AdVideoView;
import com.dalrilor.ad.internal.view.AdWebView;
import com.dalrilor.ad.internal.view.InterstitialAdViewImpl;

public class InterstitialAdDisplayer implements AdActivity.Lifecycle {

    public Activity activity;

    public InterstitialAdViewImpl interstitialView;

    public AdWebView webView;

    public FrameLayout container;

    public Displayable currentDisplayable;

    /**
     * Launch time in milliseconds, read from the intent's TIME extra or the current time when
     * absent; used to judge how old queued ads are.
     */
    public long startTime;

    @Override
    public WebView getWebView() {
        return webView;
    }

    public InterstitialAdDisplayer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        // Only a web view ad at the queue head is displayed; otherwise nothing is set up, so
        // container, webView and interstitialView stay null.
        if (InterstitialAdViewImpl.current != null && InterstitialAdViewImpl.current.getAdQueue().peek() != null &&
                ((QueuedAd) InterstitialAdViewImpl.current.getAdQueue().peek()).getDisplayable() instanceof AdWebView) {
            activity.setTheme(R.style.DalriLorDialogStyle);

            AdWebView webView = (AdWebView) ((QueuedAd) InterstitialAdViewImpl.current.getAdQueue().peek()).getDisplayable();
            webView.getSettings().setLoadsImagesAutomatically(true);

            if (webView.isTransparent()) {
                activity.setTheme(R.style.DalriLorTheme_Transparent);
                // Window features must be requested before the content view is set below.
                activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            container = new FrameLayout(activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            container.setLayoutParams(lp);

            activity.setContentView(container);

            try {
                // If the extra is missing, the default makes the age check measure against now.
                startTime = activity.getIntent().getLongExtra("TIME", System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }

            attachInterstitial(InterstitialAdViewImpl.current);
        }
    }

    @Override
    public void onResume() {
        // On returning to the activity, an ad that reports it can close is closed at once,
        // notifying the dispatcher and finishing.
        if (interstitialView != null && interstitialView.canClose()) {
            close();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // The web view is removed from its parent before being destroyed; its video view, if any,
        // is destroyed too.
        if (webView != null) {
            ViewUtils.removeFromParent(webView);
            webView.destroy();
            if (webView.videoView != null) {
                webView.videoView.destroy();
            }
        }
        if (interstitialView != null) {
            // Clearing the implementation unlinks the ad view from this displayer, reversing
            // attachInterstitial.
            interstitialView.setAdImplementation(null);
        }
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        if (interstitialView != null && interstitialView.getAdDispatcher() != null) {
            // Back only closes an ad not yet finished; for a finished ad the press is ignored here
            // and the activity stays.
            if (!interstitialView.isAdFinished()) {
                if (activity != null) {
                    interstitialView.getAdDispatcher().onAdClosed();
                    activity.finish();
                }
            }
        }
    }

    /**
     * Requires attachInterstitial to have set container and currentDisplayable; compares by
     * identity, so nothing changes while the real displayable is the one shown.
     */
    public void switchDisplayable() {
        if (webView == null) {
            return;
        }
        Displayable r = webView.getRealDisplayable();
        Displayable c = currentDisplayable;
        if (r != c) {
            container.removeView(c.getView());
            if (r instanceof AdVideoView) {
                // Both branches add the view with -1 for width and height, which is MATCH_PARENT.
                container.addView(r.getView(), new ViewGroup.LayoutParams(-1, -1));
            } else {
                container.addView(r.getView(), new ViewGroup.LayoutParams(-1, -1));
            }
            currentDisplayable = r;
            r.show();
        }
    }

    /**
     * Called with null, it only clears the field and returns.
     */
    public final void attachInterstitial(InterstitialAdViewImpl interstitialView) {

        this.interstitialView = interstitialView;

        if (this.interstitialView == null) {
            return;
        }
        // Registering this displayer as the implementation is what onDestroy later clears.
        this.interstitialView.setAdImplementation(this);
        this.container.setBackgroundColor(this.interstitialView.getBackgroundColor());
        this.container.removeAllViews();
        // Empties the whole parent the ad view sat in, not only the ad view itself.
        if (this.interstitialView.getParent() != null) {
            ((ViewGroup) this.interstitialView.getParent()).removeAllViews();
        }
        // skip queued ads older than 270 seconds or stamped after the start time
        QueuedAd queuedAd = (QueuedAd) this.interstitialView.getAdQueue().poll();
        // Example with startTime 1,000,000: a timestamp of 700,000 is 300,000 ms old and dropped,
        // 730,000 is exactly 270,000 and kept, 1,000,500 is newer than startTime and dropped. Each
        // polled ad is consumed, so skipped ads are gone from the queue.
        while (queuedAd != null && (this.startTime - queuedAd.getTimestamp() > 270000L || startTime - queuedAd.getTimestamp() < 0)) {
            SdkLog.warn(SdkLog.sdkTag, SdkLog.getStringRes(R.string.too_old));
            queuedAd = (QueuedAd) this.interstitialView.getAdQueue().poll();
        }

        // If every ad was stale or the survivor is not a web view, the container stays empty.
        if (queuedAd != null && queuedAd.getDisplayable() instanceof AdWebView) {

            this.webView = (AdWebView) queuedAd.getDisplayable();
            // Rebasing the wrapper points the web view, and its video view, at this activity.
            if (this.webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) this.webView.getContext()).setBaseContext(activity);
                if (this.webView.videoView != null) {
                    ((MutableContextWrapper) this.webView.videoView.getContext()).setBaseContext(activity);
                }
            }
            // Orientation is left alone for 1x1 creatives and when the current configuration is
            // already landscape.
            if (webView.getCreativeWidth() == 1 && webView.getCreativeHeight() == 1) {
            } else {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                } else {
                    int targetSdkVersion = 0;

                    try {
                        targetSdkVersion = interstitialView.getAdParameters().getContext().getApplicationInfo().targetSdkVersion;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Apps targeting above 26 running on API 26 skip applying the creative's
                    // orientation; a failed lookup leaves targetSdkVersion at 0, so orientation is
                    // applied.
                    if (targetSdkVersion > 26 && Build.VERSION.SDK_INT == 26) {

                    } else {
                        AdActivity.applyOrientation(activity, webView.getOrientation());
                    }
                }
            }

            this.currentDisplayable = this.webView.getRealDisplayable();

            // A video creative is wrapped and centered; otherwise the creative size is scaled by
            // the SDK's scaleX and scaleY.
            if (this.webView.videoView != null) {
                this.container.addView(this.webView.getRealDisplayable().getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            } else {
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    // In requested landscape, width and height are swapped: a 320x480 creative
                    // with both scales 2.0 gets 960 by 640, while portrait and other orientations
                    // give 640 by 960. The int casts truncate fractions.
                    this.container.addView(this.webView.getRealDisplayable().getView(), new FrameLayout.LayoutParams((int) (this.webView.getCreativeHeight() * AdSdkManager.getInstance().scaleX),
                            (int) (this.webView.getCreativeWidth() * AdSdkManager.getInstance().scaleY), Gravity.CENTER));
                } else if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    this.container.addView(this.webView.getRealDisplayable().getView(), new FrameLayout.LayoutParams((int) (this.webView.getCreativeWidth() * AdSdkManager.getInstance().scaleX),
                            (int) (this.webView.getCreativeHeight() * AdSdkManager.getInstance().scaleY), Gravity.CENTER));
                } else {
                    this.container.addView(this.webView.getRealDisplayable().getView(), new FrameLayout.LayoutParams((int) (this.webView.getCreativeWidth() * AdSdkManager.getInstance().scaleX),
                            (int) (this.webView.getCreativeHeight() * AdSdkManager.getInstance().scaleY), Gravity.CENTER));
                }
            }
            this.currentDisplayable.show();
        }
    }

    public final void close() {
        // With no activity nothing happens, not even the dispatcher notification.
        if (activity != null) {
            if (interstitialView != null && interstitialView.getAdDispatcher() != null) {
                interstitialView.getAdDispatcher().onAdClosed();
            }
            activity.finish();
        }
    }
}
