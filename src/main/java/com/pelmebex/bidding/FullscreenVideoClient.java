/*
 * Chrome client for an ad web view that handles HTML5 fullscreen video and geolocation prompts.
 * When the page asks for a custom view, onShowCustomView attaches it, if it is a FrameLayout, to
 * the content root of the web view's window or of the activity, with a black background and a
 * close button. onHideCustomView removes that view and notifies the web view through the stored
 * callback. The customView and customViewCallback fields carry this state between the two calls.
 * Geolocation requests open an allow/deny dialog and notify the ad dispatcher.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.dalrilor.ad.internal.view.AdViewImpl;
import com.dalrilor.ad.internal.view.AdWebView;

public class FullscreenVideoClient extends BaseWebChromeClient {
    public FrameLayout customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public Activity activity;
    public AdWebView adWebView;
    public AdViewImpl adView;

    /**
     * In this activity-only form, adWebView and adView stay null, so views are found through the
     * activity and dispatcher notifications are skipped.
     */
    public FullscreenVideoClient(Activity activity) {
        this.activity = activity;
    }

    public FullscreenVideoClient(AdWebView adWebView) {
        // The web view's context must be an Activity, or this cast throws.
        this.activity = (Activity) adWebView.getContextFromMutableContext();
        this.adWebView = adWebView;
        this.adView = adWebView.Il;
    }

    public final void addCloseButton(FrameLayout frameLayout) {
        ImageButton imageButton = new ImageButton(this.activity);
        imageButton.setImageDrawable(this.activity.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel));
        // wrap_content in both directions, placed at the top right corner
        imageButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 53));
        // A colour of 0 makes the background transparent, so only the close icon shows.
        imageButton.setBackgroundColor(0);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the button takes the same removal path the web view uses to leave
                // fullscreen.
                FullscreenVideoClient.this.onHideCustomView();
            }
        });
        frameLayout.addView(imageButton);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        AdViewImpl adViewImpl = this.adView;
        // The dispatcher is notified only when an ad view exists and both of its state checks
        // return false.
        if (adViewImpl != null && !adViewImpl.Kkkkkkkkkk() && !this.adView.Wwwwwwwwwwww()) {
            this.adView.getAdDispatcher().b();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Context context;
        AdWebView adWebView = this.adWebView;
        if (adWebView != null) {
            // The dialog uses the web view's own context when there is one and falls back to the
            // activity.
            context = ViewContextUtil.getContext(adWebView);
        } else {
            context = this.activity;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(String.format(this.activity.getResources().getString(com.dalrilor.ad.R.string.html5_geo_permission_prompt_title), origin));
        builder.setMessage(com.dalrilor.ad.R.string.html5_geo_permission_prompt);
        builder.setPositiveButton(com.dalrilor.ad.R.string.allow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Allow grants the permission for this origin and asks for it to be remembered;
                // deny refuses without remembering.
                callback.invoke(origin, true, true);
            }
        });
        builder.setNegativeButton(com.dalrilor.ad.R.string.deny, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, false);
            }
        });
        builder.create().show();
        AdViewImpl adViewImpl = this.adView;
        // This notification comes right after the dialog is shown, not after the user chooses.
        if (adViewImpl != null && !adViewImpl.Kkkkkkkkkk() && !this.adView.Wwwwwwwwwwww()) {
            this.adView.getAdDispatcher().c();
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // With no activity or no shown custom view there is nothing to remove, so only the final
        // warning is logged.
        if (this.activity != null && this.customView != null) {
            ViewGroup viewGroup = null;
            if (this.adWebView != null) {
                viewGroup = (ViewGroup) this.adWebView.getRootView().findViewById(android.R.id.content);
            } else {
                Activity activity = this.activity;
                if (activity != null) {
                    viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                }
            }
            if (viewGroup == null) {
                SdkLog.warn(SdkLog.sdkTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.fullscreen_video_hide_error));
                return;
            }
            viewGroup.removeView(this.customView);
            WebChromeClient.CustomViewCallback customViewCallback = this.customViewCallback;
            if (customViewCallback != null) {
                try {
                    // This lets the web view leave fullscreen; a NullPointerException thrown by
                    // the callback is logged, not passed on.
                    customViewCallback.onCustomViewHidden();
                    return;
                } catch (NullPointerException e2) {
                    SdkLog.error(SdkLog.sdkTag, "Exception calling customViewCallback  onCustomViewHidden: " + e2.getMessage());
                    return;
                }
            }
            return;
        }
        SdkLog.warn(SdkLog.sdkTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.fullscreen_video_hide_error));
    }

    @Override
    public void onShowCustomView(View view, int i2, WebChromeClient.CustomViewCallback customViewCallback) {
        // The requested orientation is ignored.
        onShowCustomView(view, customViewCallback);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        ViewGroup viewGroup = null;
        if (this.activity == null) {
            SdkLog.warn(SdkLog.sdkTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.fullscreen_video_show_error));
            return;
        }
        if (this.adWebView != null) {
            viewGroup = (ViewGroup) this.adWebView.getRootView().findViewById(android.R.id.content);
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            }
        }
        if (viewGroup == null) {
            SdkLog.warn(SdkLog.sdkTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.fullscreen_video_show_error));
            return;
        }
        // The callback is stored before the type check, so it is kept even when the view is not a
        // FrameLayout and customView ends up null.
        this.customViewCallback = customViewCallback;
        if (view instanceof FrameLayout) {
            this.customView = (FrameLayout) view;
            this.customView.setClickable(true);
            // -16777216 is opaque black (0xFF000000), which hides the page behind the video.
            this.customView.setBackgroundColor(-16777216);
            try {
                addCloseButton(this.customView);
                // -1 is match_parent in both directions, so the video fills the content area; any
                // failure here is only logged.
                viewGroup.addView(this.customView, new ViewGroup.LayoutParams(-1, -1));
            } catch (Exception e2) {
                SdkLog.error(SdkLog.sdkTag, e2.toString());
            }
        } else {
            // Views of other types are never shown, and a later hide only logs a warning.
            this.customView = null;
        }
    }
}
