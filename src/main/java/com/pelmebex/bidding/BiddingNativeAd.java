/*
 * Holds one bid-won native ad built by fromJson, and turns taps on its views into tracker requests
 * and then navigation. fromJson fills the creative text, media URLs and tracker lists, and
 * bindAdData adds the app-download fields and click flags that later decide the route. The
 * register and bind methods attach touch and click listeners to the views. A tap first fires the
 * click trackers, with coordinates and timestamps put into the URL macros, and then calls
 * handleClick. handleClick picks a deep link, a download dialog, the market link, the browser or
 * an in-app WebView. One runnable, posted on the main looper one hour after parsing or at once by
 * destroy, marks the ad expired and frees its views, listener and bitmaps; registering a view
 * cancels that pending expiry.
 */
package com.pelmebex.bidding;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dalrilor.ad.AdActivity;
import com.dalrilor.ad.internal.activity.DalriLorDownloadDialogActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener callbacks and expireRunnable run on the main thread and share clickTrackers, clickCount
 * and the sent flags.
 */
public class BiddingNativeAd implements NativeAd2 {
    /**
     * Numeric ad type from AdInfo; only the values 2 and 5 can pass canDownloadApp and
     * hasValidTarget, so every other value sends clicks to the landing page.
     */
    private int adType;
    /**
     * Set to true only by expireRunnable; isExpired reports it, and registerView,
     * registerViewForInteraction and trackViewImpression do nothing once it is set.
     */
    private boolean destroyed = false;
    /**
     * Replaces the __REQUESTUUID__ macro in tracker URLs, but only when it is not empty.
     */
    private String requestId = "";
    private String brandName;
    private String apkName;
    private String apkTitle;
    private String downloadUrl;
    private String apkVersion;
    private String apkKey;
    private String apkDeveloper;
    private String apkChecksum;
    private String apkPrivacyUrl;
    private String apkPermissionUrl;
    private String apkFunctionUrl;
    private AdConfig.AdInfo.ClickData clickInfo;
    private AdConfig.AdInfo.TrackingData trackingInfo;
    private AdConfig.AdInfo adInfo;
    /**
     * True only when the click data's jump type is 1; it is passed on to both the web-view
     * activity and the download dialog.
     */
    private boolean canJump;
    /**
     * True only when the click data's download type is 1; for type 5 ads it lets the market link
     * open directly even when clickCount is not zero.
     */
    private boolean canDownload;
    /**
     * Only stored by setClickViews and returned by getClickViews; it is a separate list from
     * clickViews.
     */
    private List<? extends View> adTarget;
    /**
     * Reset to 0 by every listener path and by performClick, and set to sourceEven by
     * trackAdEvent; openDownloadDialog reads it for type 5 ads.
     */
    private int clickCount = 0;
    /**
     * Fallback target passed to handleClick after the deep link fails or is empty.
     */
    private String landingPageUrl;
    /**
     * Tried first on every click; openDeepLinkUri reads this field directly, not the url argument
     * of handleClick.
     */
    private String deepLinkUrl;
    /**
     * Chooses between an external browser intent and an in-app WebView in openInWebView.
     */
    private boolean useWebView = false;
    /**
     * Set by registerViewForInteraction and told about a click only after navigation has been
     * attempted; expireRunnable clears it.
     */
    private ClickParams listener;
    /**
     * Guards only trackImpression; trackViewImpression stops repeats by setting the list to null
     * instead.
     */
    private boolean impressionSent = false;
    /**
     * Guards trackClick and performClick only; the view listeners stop repeats by setting
     * clickTrackers to null.
     */
    private boolean clickTrackersSent = false;
    private boolean touched = false;
    /**
     * Last view registered by any register method; unregisterView removes its click listener.
     */
    View adView;
    /**
     * Target views from registerClickViews, kept so that unregisterView can remove their click
     * listeners.
     */
    private List<View> clickViews;
    /**
     * Written by each gesture detector's onDown and put into the tracker macros as the press-down
     * timestamp on tap-up.
     */
    private long touchDownTime;
    /**
     * APP_INSTALL when the JSON has an AppIcon key, otherwise CONTENT.
     */
    private NativeAd2.AdType adKind;
    private String headline;
    private String body;
    private String imageUrl;
    private String iconUrl;
    private String appStore;
    private String price;
    private String advertiser;
    private double starRating;
    private String callToAction;
    /**
     * Map built from the JSON "Custom" object and returned unchanged by getExtras.
     */
    private HashMap<String, Object> extrasMap;
    private ArrayList<Object> extras;
    private AdResource adResource;
    private View.OnClickListener onClickListener;
    private AdAssetInfo.AssetType brandInfo;
    private AdAssetInfo.AssetType appStoreInfo;
    /**
     * Filled from the JSON "Texts" array in array order.
     */
    private ArrayList<String> textList = new ArrayList();

    /**
     * Replaced by the parsed ClickTrackers list when that array exists. The listener paths set it
     * to null after their first click, so getClickTrackers can return null later.
     */
    private ArrayList<String> clickTrackers = new ArrayList();



    /**
     * 图片
     */
    Bitmap image;
    ArrayList<Bitmap> imageBitmaps = new ArrayList<>();

    /**
     * 图片地址
     */
    private ArrayList<String> imageUrlList = new ArrayList();

    /**
     * 视频地址
     */
    private ArrayList<String> videoUrlList = new ArrayList();

    /**
     * Becomes null after trackViewImpression fires, and is emptied, not nulled, by
     * trackImpression.
     */
    private ArrayList<String> impressionTrackers = new ArrayList<>();

    /**
     * Bound to the main looper, so expireRunnable always runs on the UI thread, whichever thread
     * calls destroy or fromJson.
     */
    private final Handler expireHandler = new Handler(Looper.getMainLooper());

    /**
     * Expiry and cleanup step. After it runs, the registration methods return false and the click
     * listener paths lose their listener.
     */
    private Runnable expireRunnable = new Runnable() {
        public void run() {
            Log.e("expireRunnable", "expireRunnable");
            destroyed = true;
            adView = null;
            clickViews = null;
            // The null checks make a second run harmless, for example when destroy is called
            // twice.
            if (null != adResource) {
                adResource.release();
                adResource = null;
            }
            extras = null;
            listener = null;

            // Recycling frees the pixel memory, so a view still showing this bitmap must not draw
            // it after expiry.
            if (icon != null) {
                icon.recycle();
                icon = null;
            }
            if (image != null) {
                image.recycle();
                image = null;
            }
        }
    };


    /**
     * 图标
     */
    Bitmap icon;

    /**
     * Fields are filled by fromJson, bindAdData and the setters, not here.
     */
    public BiddingNativeAd() {
    }

    /**
     * The URL fires on the next trackImpression or trackViewImpression, unless one of them has
     * already consumed the list.
     */
    public void addImpressionTracker(String url) {
        this.impressionTrackers.add(url);
    }

    /**
     * Appended URLs fire with the other click trackers on the next click, and only while the list
     * has not yet been consumed.
     */
    public void addClickTracker(String url) {
        this.clickTrackers.add(url);
    }


    // type 2 downloads over http, type 5 opens a market:// link
    private boolean hasValidTarget() {
        if (this.adType == 2) {
            if (TextUtils.isEmpty(this.downloadUrl)) {
                return false;
            } else {
                return this.downloadUrl.startsWith("http") ? true : false;
            }
        } else if (this.adType == 5) {
            if (TextUtils.isEmpty(this.downloadUrl)) {
                return false;
            } else {
                return this.downloadUrl.contains("market://") ? true : false;
            }
        } else {
            return false;
        }
    }

    /**
     * The URL stored here is the deep link that handleClick tries first.
     */
    public void setPrimaryUrl(String url) {
        this.deepLinkUrl = url;
    }

    /**
     * Returns false only when no activity can handle the intent; any other exception reaches the
     * caller.
     */
    private boolean openUrlInBrowser(String url, Context context) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.setFlags(268435456);

        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger3.warn(Logger3.sdkTag, Logger3.getStringWithString(com.dalrilor.ad.R.string.opening_url_failed, url));
            return false;
        }
    }

    /**
     * Every listed field must be non-empty; the checksum or the developer may be empty, but not
     * both. Example: all set except the checksum gives true for type 2. After bindAdData the brand
     * name is never empty, because of its default.
     */
    private boolean canDownloadApp() {
        if (TextUtils.isEmpty(this.downloadUrl)) {
            return false;
        } else if (TextUtils.isEmpty(this.brandName)) {
            return false;
        } else if (TextUtils.isEmpty(this.apkKey)) {
            return false;
        } else if (TextUtils.isEmpty(this.apkVersion)) {
            return false;
        } else if (TextUtils.isEmpty(this.apkPrivacyUrl)) {
            return false;
        } else if (TextUtils.isEmpty(this.apkFunctionUrl)) {
            return false;
        } else if (TextUtils.isEmpty(this.apkChecksum) && TextUtils.isEmpty(this.apkDeveloper)) {
            return false;
        } else {
            return this.adType == 2 || this.adType == 5;
        }
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    public void setLandingPageUrl(String url) {
        this.landingPageUrl = url;
    }

    public void setBrandInfo(AdAssetInfo.AssetType brandInfo) {
        this.brandInfo = brandInfo;
    }

    /**
     * Returns true on every path, so the "Unable to handle click" logs in the listeners never
     * fire. The deep link is attempted, and any failure or an empty link goes to
     * openDownloadDialog with the landing page as fallback.
     */
    private boolean handleClick(String url, String fallback, Context context) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // Goes to the download dialog only when the URI resolves to nothing, the package
                // named by apkName is not installed, and the link has none of the three prefixes
                // that openDeepLinkUri builds its own intents for.
                if (!UriUtils.canOpenUri(context, url) && !AppUtils.isAppInstalled(context, this.apkName) && !url.startsWith("hwpps://landingpage") && !url.startsWith("intent") && !url.startsWith("hap://")) {
                    if (this.trackingInfo != null) {
                        Analytics.trackEvent(this.trackingInfo.getDeepLinkUnavailableTrackers());
                    }

                    this.openDownloadDialog(context, fallback);
                } else {
                    if (this.trackingInfo != null) {
                        Analytics.trackEvent(this.trackingInfo.getDeepLinkStartTrackers());
                    }

                    // The opened trackers fire once startActivity returns without throwing; the
                    // finish trackers fire later through the callback that openDeepLinkUri
                    // registers.
                    this.openDeepLinkUri(context);
                    if (this.trackingInfo != null) {
                        Analytics.trackEvent(this.trackingInfo.getDeepLinkOpenedTrackers());
                    }
                }

                return true;
            } catch (Exception e) {
                if (this.trackingInfo != null) {
                    Analytics.trackEvent(this.trackingInfo.getDeepLinkErrorTrackers());
                }

                this.openDownloadDialog(context, fallback);
                return true;
            }
        } else {
            // An empty deep link goes straight to the download or landing-page logic.
            this.openDownloadDialog(context, fallback);
            return true;
        }
    }

    /**
     * Returns false for a null or empty URL, when no browser resolves, or when the in-app activity
     * cannot start.
     */
    private boolean openInWebView(String url, Context context) {
        if (url != null && !url.isEmpty()) {
            if (!this.useWebView) {
                boolean success = this.openUrlInBrowser(url, context);
                if (success) {
                    return true;
                } else {
                    return false;
                }
            } else {
                Class adActivityClass = AdActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

                try {
                    // MutableContextWrapper lets the WebView's base context be replaced later. The
                    // page starts loading before the activity is launched.
                    WebView webView = new WebView(new MutableContextWrapper(context));
                    WebViewUtils.setupWebView(webView);
                    webView.loadUrl(url, RequestHeaders.getHeaders());
                    // The WebView reaches the activity through the shared
                    // RedirectWebViews.webViews collection, not through the intent extras.
                    RedirectWebViews.webViews.add(webView);
                    Intent intent = new Intent(context, adActivityClass);
                    intent.setFlags(268435456);
                    intent.putExtra("ACTIVITY_TYPE", "DOWNLOADBROWSER");
                    intent.putExtra("ACTIVITY_CAN_JUMP", this.canJump);
                    // canDownloadApp is evaluated here, at click time, so a later rebind changes
                    // what the activity is told.
                    intent.putExtra("ACTIVITY_CAN_DOWNLOAD", this.canDownloadApp());
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Logger3.warn(Logger3.sdkTag, Logger3.getStringWithString(com.dalrilor.ad.R.string.adactivity_missing, adActivityClass.getName()));
                    RedirectWebViews.webViews.remove();
                    return false;
                } catch (Exception e) {
                    Logger3.error(Logger3.sdkTag, "Exception initializing the redirect webview: " + e.getMessage());
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public void setUseWebView(boolean use) {
        this.useWebView = use;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


    /**
     * adInfo must not be null, since it is dereferenced straight away. Missing apk name, brand and
     * title get fixed defaults, so the download dialog always has text to show.
     */
    public void bindAdData(AdConfig.AdInfo adInfo) {
        this.adInfo = adInfo;
        this.trackingInfo = adInfo.getTrackingData();
        this.adType = adInfo.getAdType();
        this.brandName = adInfo.getBrandName();
        this.apkName = adInfo.getApkName();
        this.apkTitle = adInfo.getApkTitle();
        this.downloadUrl = adInfo.getDownloadUrl();
        if (TextUtils.isEmpty(this.apkName)) {
            this.apkName = "ferris";
        }

        if (TextUtils.isEmpty(this.brandName)) {
            this.brandName = "DalriLor";
        }

        if (TextUtils.isEmpty(this.apkTitle)) {
            this.apkTitle = "Ad Download";
        }

        this.apkVersion = adInfo.getApkVersion();
        this.apkKey = adInfo.getApkKey();
        this.apkDeveloper = adInfo.getApkDeveloper();
        this.apkChecksum = adInfo.getApkChecksum();
        this.apkPrivacyUrl = adInfo.getApkPrivacyUrl();
        this.apkPermissionUrl = adInfo.getApkPermissionUrl();
        this.apkFunctionUrl = adInfo.getApkFunctionUrl();
        this.clickInfo = adInfo.getClickData();
        // canJump and canDownload are only ever set to true here; a clickInfo with other type
        // values leaves them as they were.
        if (this.clickInfo != null) {
            if (this.clickInfo.getJumpType() == 1) {
                this.canJump = true;
            }

            if (this.clickInfo.getDownloadType() == 1) {
                this.canDownload = true;
            }
        }
    }

    public void setAppStoreInfo(AdAssetInfo.AssetType appStoreInfo) {
        this.appStoreInfo = appStoreInfo;
    }


    /**
     * Decision tree: a downloadable type 2 ad opens the installed app or shows dialog type 1. A
     * type 5 ad with a resolvable market link opens it directly, or shows dialog type 2.
     * Everything else opens url in the browser or WebView.
     */
    private void openDownloadDialog(Context context, String url) {
        try {
            // Types other than 2 and 5 never pass canDownloadApp, so they always take the
            // landing-page branch.
            if (this.canDownloadApp() && this.hasValidTarget()) {
                if (this.adType == 2) {
                    if (AppUtils.isAppInstalled(context, this.apkName)) {
                        AppUtils.openApp(context, this.apkName);
                        if (null != this.trackingInfo) {
                            Analytics.trackEvent(trackingInfo.getOpenList());
                        }
                    } else {
                        this.startDownloadDialog(context, 1);
                    }
                } else if (this.adType == 5) {
                    if (UriUtils.canOpenUri(context, this.downloadUrl)) {
                        // Example: type 5, canDownload false, a resolvable market link. With
                        // clickCount 0 (listener clicks) the link opens directly; with clickCount
                        // 1 from trackAdEvent dialog type 2 is shown.
                        if (this.canDownload || this.clickCount == 0) {
                            this.openUrlInBrowser(this.downloadUrl, context);
                            if (null != this.trackingInfo) {
                                Analytics.trackEvent(trackingInfo.getOpenList());
                            }
                        } else {
                            this.startDownloadDialog(context, 2);
                        }
                    } else {
                        // A market link that no installed app handles falls back to the landing
                        // page.
                        this.openInWebView(url, context);
                    }
                }

            } else {
                this.openInWebView(url, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 1 is the direct APK download and type 2 the market-link case; only type 2 also carries
     * the open trackers and the landing page.
     */
    private void startDownloadDialog(Context context, int type) {
        try {
            File cachePathFile = AppUtils.getDownloadDir(context);
            // Stays empty when no download directory is available, and the dialog receives that
            // empty path.
            String cachePath = "";
            if (cachePathFile != null) {
                cachePath = cachePathFile.getAbsolutePath();
            }
            // The file name is apkName plus ".apk", and the FileProvider authority is built from
            // the host package. Example: package "com.example.app" gives
            // "com.example.app.fileprovider".
            CommentData apkBean = new CommentData(this.downloadUrl, this.apkName + ".apk", this.apkName, cachePath, this.brandName, this.apkTitle, context.getPackageName() + ".fileprovider", this.trackingInfo, this.apkVersion, this.apkKey, this.apkDeveloper, this.apkChecksum, this.apkPrivacyUrl, this.apkPermissionUrl, this.apkFunctionUrl);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("apkBean", apkBean);
            mBundle.putInt("type", type);
            mBundle.putBoolean("isCanJump", this.canJump);
            mBundle.putBoolean("isDownload", this.canDownloadApp());
            if (type == 2) {
                if (this.trackingInfo != null) {
                    mBundle.putStringArrayList("openList", (ArrayList) this.trackingInfo.getOpenList());
                }
                mBundle.putString("landingPageUrl", this.landingPageUrl);
            }
            Intent intent = new Intent(context, DalriLorDownloadDialogActivity.class);
            intent.putExtra("data", mBundle);
            intent.setFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the finish-tracker callback before launching, then builds the intent from
     * deepLinkUrl in one of four ways. A null context skips the launch, but the callback is still
     * registered.
     */
    private void openDeepLinkUri(final Context context) {
        DeviceInfoProvider.getInstance().addCallback(new Finishable() {
            public void onFinished() {
                try {
                    if (null != trackingInfo) {
                        Analytics.trackEvent(trackingInfo.getDeepLinkFinishTrackers());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        Uri browser = Uri.parse(this.deepLinkUrl);
        Intent appIntent;
        if (browser.getScheme() != null && browser.getScheme().equals("bzopen") && !TextUtils.isEmpty(browser.getHost()) && browser.getPathSegments().size() > 0
                && (context == null || !browser.getHost().equals(context.getPackageName()))) {
            appIntent = new Intent();
            appIntent.setAction("android.intent.action.MAIN");
            appIntent.addCategory("android.intent.category.LAUNCHER");
            String flag = browser.getQueryParameter("flags");
            if (!TextUtils.isEmpty(flag)) {
                try {
                    // Values with a 0x or 0X prefix are read as hex, so "0x20" gives 32; others as
                    // decimal, so "32" gives 32. A value that fails to parse leaves the flags
                    // unset.
                    if (!flag.startsWith("0x") && !flag.startsWith("0X")) {
                        appIntent.setFlags(Integer.parseInt(flag));
                    } else {
                        appIntent.setFlags(Integer.parseInt(flag.substring(2), 16));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The component is the host as package name and the first path segment as class name.
            appIntent.setComponent(new ComponentName(browser.getHost(), (String) browser.getPathSegments().get(0)));
            String rect2 = browser.getQueryParameter("rect");
            if (!TextUtils.isEmpty(rect2)) {
                try {
                    String[] rects = rect2.split(":");
                    // Needs exactly four colon-separated integers, in the order left, top, right
                    // and bottom; any other count is ignored.
                    if (rects.length == 4) {
                        Rect rect = new Rect();
                        rect.set(Integer.parseInt(rects[0]), Integer.parseInt(rects[1]), Integer.parseInt(rects[2]), Integer.parseInt(rects[3]));
                        appIntent.setSourceBounds(rect);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (context != null) {
                context.startActivity(appIntent);
            }
        } else if (this.deepLinkUrl.startsWith("hwpps://landingpage")) {
            appIntent = new Intent();
            appIntent.setData(browser);
            appIntent.addFlags(268435456);
            if (context != null) {
                context.startActivity(appIntent);
            }
        } else if (this.deepLinkUrl.startsWith("intent")) {
            appIntent = null;

            try {
                appIntent = Intent.parseUri(this.deepLinkUrl, Intent.URI_INTENT_SCHEME);
                // Adding the browsable category and clearing the component and selector makes the
                // intent resolve only to activities that accept browsable links, not to a class
                // the URI names.
                appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                appIntent.setComponent(null);
                appIntent.setSelector(null);
                appIntent.addFlags(268435456);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (context != null) {
                context.startActivity(appIntent);
            }
        } else {
            // Any other scheme becomes a plain VIEW intent on the URI.
            appIntent = new Intent("android.intent.action.VIEW", browser);
            appIntent.addFlags(805339136);
            if (context != null) {
                context.startActivity(appIntent);
            }
        }

    }

    /**
     * Builds the shared click listener used by registerViewForInteraction and registerClickViews.
     * It must run before setOnClickListener, or a null listener is attached.
     */
    private void initClickListener() {
        this.onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // When a tap comes through the gesture detector, onSingleTapUp has already
                    // fired and nulled the trackers, so this loop only runs for clicks that were
                    // not taps, such as an accessibility click.
                    if (clickTrackers != null) {
                        Iterator iterator = clickTrackers.iterator();
                        while (iterator.hasNext()) {
                            String s = (String) iterator.next();
                            Logger5.debug("ferris", "setClickListener:" + s);
                            (new TrackerTask(s)).execute();
                        }
                    }
                    Context contextView = v.getContext();
                    View occluder = v.getRootView();
                    // Prefers the root view's context for launching activities.
                    Context ctx = null == occluder ? contextView : occluder.getContext();
                    // Resetting to 0 means view clicks always take the direct-open branch for type
                    // 5 market links.
                    clickCount = 0;
                    boolean handled = handleClick(deepLinkUrl, landingPageUrl, ctx);
                    if (!handled) {
                        Logger3.debug(Logger3.nativeLogTag, "Unable to handle click.");
                    }
                    if (listener != null) {
                        listener.onClicked();
                    }
                    // Nulling the list makes every later click skip tracking but still navigate.
                    clickTrackers = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * With a view, __REQUESTUUID__ is replaced first and then the view macros. Without one, the
     * default macros get empty values and the request id is not put in.
     */
    public String replaceMacros(String url, View contentView) {
        if (null != contentView) {
            return StringUtils2.replaceViewMacros(0, contentView, !TextUtils.isEmpty(requestId) ? url.replace("__REQUESTUUID__", requestId) : url);
        } else {
            return BaseAsyncTask.replaceDefaultMacros(url, "", "", "", "", "", "", "");
        }
    }


    @Override
    public CommentData getApkBean() {
        if (this.adType != 2 && this.adType != 5) {
            return null;
        } else {
            CommentData commentData = new CommentData();
            commentData.setBrandName(this.brandName);
            commentData.setApkVersion(this.apkVersion);
            commentData.setApkKey(this.apkKey);
            commentData.setApkDeveloper(this.apkDeveloper);
            commentData.setApkChecksum(this.apkChecksum);
            commentData.setApkPrivacyUrl(this.apkPrivacyUrl);
            commentData.setApkFunctionUrl(this.apkFunctionUrl);
            return commentData;
        }
    }

    @Override
    public boolean registerClickViews(View interactView, List<View> clickTargetViews, ClickParams baseClick) {
        if (this.registerViewForInteraction(interactView, baseClick)) {
            if (clickTargetViews != null && clickTargetViews.size() > 0) {
                interactView.setOnClickListener(null);

                for (View clickTargetView : clickTargetViews) {
                    final GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
                        // Returning false from onDown makes the detector return false for the down
                        // event, so the view's own touch handling still runs and produces the
                        // click.
                        public boolean onDown(MotionEvent e) {
                            touchDownTime = System.currentTimeMillis();
                            return false;
                        }

                        public void onShowPress(MotionEvent e) {

                        }

                        public boolean onSingleTapUp(MotionEvent e) {
                            if (null != clickTrackers) {
                                float x = e.getX();
                                float y = e.getY();
                                float rx = e.getRawX();
                                float ry = e.getRawY();
                                Iterator iterator = clickTrackers.iterator();
                                while (iterator.hasNext()) {
                                    String s = (String) iterator.next();

                                    // The float coordinates become decimal strings, for example a
                                    // tap at local 12.5, 40.0 gives "12.5" and "40.0". The source
                                    // value is always 0 here.
                                    String url = BaseAsyncTask.replaceBaseMacros(s, x + "", y + "", rx + "", ry + "", String.valueOf(touchDownTime), String.valueOf(System.currentTimeMillis()), "", 0);
                                    if (!TextUtils.isEmpty(requestId)) {
                                        url = url.replace("__REQUESTUUID__", requestId);
                                    }
                                    url = StringUtils2.replaceViewMacrosDefault(interactView, url);
                                    (new TrackerTask(url)).execute();
                                }
                            }
                            // onSingleTapUp runs during the up event, before the view's click
                            // fires, so nulling here keeps the click listener from firing the
                            // trackers again without coordinates.
                            clickTrackers = null;
                            return false;
                        }

                        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                            return false;
                        }

                        public void onLongPress(MotionEvent e) {
                        }

                        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                            return false;
                        }
                    });
                    clickTargetView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            return detector.onTouchEvent(event);
                        }
                    });
                    clickTargetView.setOnClickListener(onClickListener);
                }
                this.clickViews = clickTargetViews;
            }

            // Returns true whenever interactView was registered, even when no target views were
            // given.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void trackImpression() {
        if (!impressionSent && null != impressionTrackers) {
            Iterator iterator = impressionTrackers.iterator();
            while (iterator.hasNext()) {
                String url = (String) iterator.next();
                (new TrackerTask(url)).executeOnExecutor(TaskExecutors.getInstance().getExecutor());
            }
            impressionTrackers.clear();
            impressionSent = true;
        }
    }

    @Override
    public HashMap<String, Object> getExtras() {
        return extrasMap;
    }

    @Override
    public void performClick(Context context) {
        if (context == null) {
            return;
        }
        if (!clickTrackersSent && null != clickTrackers) {
            Iterator iterator = clickTrackers.iterator();
            while (iterator.hasNext()) {
                String s = (String) iterator.next();
                (new TrackerTask(s)).executeOnExecutor(TaskExecutors.getInstance().getExecutor());
            }
            clickTrackers.clear();
            clickTrackersSent = true;
        }
        clickCount = 0;
        handleClick(deepLinkUrl, landingPageUrl, context);
    }

    @Override
    public void bindClickListener(final View touchView, final ClickParams baseClick) {
        touchView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (null != clickTrackers) {
                        Iterator iterator = clickTrackers.iterator();
                        while (iterator.hasNext()) {
                            String s = (String) iterator.next();
                            (new TrackerTask(s)).execute();
                        }
                    }
                    baseClick.onClicked();
                    Context contextView = v.getContext();
                    View occluder = v.getRootView();
                    Context ctx = null == occluder ? contextView : occluder.getContext();
                    clickCount = 0;
                    boolean handled = handleClick(deepLinkUrl, landingPageUrl, ctx);
                    if (!handled) {
                        Logger3.debug(Logger3.nativeLogTag, "Unable to handle click.");
                    }
                    clickTrackers = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void trackAdEvent(Context context, View viewCtx, String triggerX, String triggerY, String targetX, String targetY, int sourceEven) {

        // A non-zero sourceEven makes type 5 ads show dialog type 2 when canDownload is false; it
        // is also passed into the macros.
        clickCount = sourceEven;
        if (null != clickTrackers) {
            Iterator iterator = clickTrackers.iterator();
            while (iterator.hasNext()) {
                String s = (String) iterator.next();
                // Concatenating with "" does not change a String, but a null coordinate becomes
                // the text "null". The two timestamps come from separate clock reads.
                String url = BaseAsyncTask.replaceBaseMacros(s, triggerX + "", triggerY + "", targetX + "", targetY + "", String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()), "", sourceEven);
                if (!TextUtils.isEmpty(requestId)) {
                    url = url.replace("__REQUESTUUID__", requestId);
                }
                url = StringUtils2.replaceViewMacrosDefault(viewCtx, url);
                (new TrackerTask(url)).execute();
            }
        }

        // Navigation and the listener callback still run when the trackers were already consumed.
        clickTrackers = null;

        handleClick(deepLinkUrl, landingPageUrl, context);

        if (null != listener) {
            listener.onClicked();
        }
    }

    @Override
    public boolean isExpired() {
        return this.destroyed;
    }

    @Override
    public String getStore() {
        return appStore;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public boolean registerView(View view) {
        if (!this.destroyed && view != null) {
            this.adView = view;
            expireHandler.removeCallbacks(this.expireRunnable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<? extends View> getClickViews() {
        return adTarget;
    }

    @Override
    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    @Override
    public ArrayList<String> getTextList() {
        return textList;
    }

    @Override
    public void setClickViews(List<? extends View> clickViews) {
        this.adTarget = clickViews;
    }

    @Override
    public AdType getAdType() {
        return adKind;
    }

    @Override
    public boolean registerViewForInteraction(final View view, ClickParams clickParams) {
        if (!this.destroyed && view != null) {
            this.listener = clickParams;
            this.adView = view;

            final GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
                public boolean onDown(MotionEvent e) {
                    touchDownTime = System.currentTimeMillis();
                    return false;
                }

                public void onShowPress(MotionEvent e) {

                }

                public boolean onSingleTapUp(MotionEvent e) {
                    if (null != clickTrackers) {
                        float x = e.getX();
                        float y = e.getY();

                        float rx = e.getRawX();
                        float ry = e.getRawY();
                        Iterator iterator = clickTrackers.iterator();
                        while (iterator.hasNext()) {
                            String s = (String) iterator.next();
                            String url = BaseAsyncTask.replaceBaseMacros(s, x + "", y + "", rx + "", ry + "", String.valueOf(touchDownTime), String.valueOf(System.currentTimeMillis()), "", 0);
                            if (!TextUtils.isEmpty(requestId)) {
                                url = url.replace("__REQUESTUUID__", requestId);
                            }
                            // The view macros are filled from the registered view, not from the
                            // view that received the touch.
                            url = StringUtils2.replaceViewMacrosDefault(view, url);
                            (new TrackerTask(url)).execute();
                        }
                    }
                    clickTrackers = null;
                    return false;
                }

                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                public void onLongPress(MotionEvent e) {
                }

                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return false;
                }
            });

            initClickListener();
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return detector.onTouchEvent(event);
                }
            });
            view.setOnClickListener(onClickListener);
            expireHandler.removeCallbacks(expireRunnable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public AdAssetInfo.AssetType getBrandInfo() {
        return brandInfo;
    }

    @Override
    public AdAssetInfo.AssetType getAppStoreInfo() {
        return appStoreInfo;
    }

    @Override
    public ArrayList<String> getImpressionTrackers() {
        return impressionTrackers;
    }

    @Override
    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    @Override
    public String getTitle() {
        return headline;
    }

    @Override
    public ArrayList<String> getVideoUrls() {
        return videoUrlList;
    }

    @Override
    public void trackClick() {
        if (!clickTrackersSent && null != clickTrackers) {
            Iterator iterator = clickTrackers.iterator();
            while (iterator.hasNext()) {
                String url = (String) iterator.next();
                (new TrackerTask(url)).executeOnExecutor(TaskExecutors.getInstance().getExecutor());
            }
            clickTrackers.clear();
            clickTrackersSent = true;
        }
    }

    @Override
    public AdPlatform getAdPlatform() {
        return AdPlatform.DalriLor;
    }

    @Override
    public boolean trackViewImpression(final View view, ShownListener shownListener) {
        if (!this.destroyed && view != null) {
            AdShownListener.trackShown(view, shownListener, new ShownCallback() {
                public void onShown() {
                    if (null != impressionTrackers && impressionTrackers.size() != 0) {
                        Iterator iterator = impressionTrackers.iterator();
                        while (iterator.hasNext()) {
                            String s = (String) iterator.next();
                            RedirectFollowTask redirectFollowTask = new RedirectFollowTask(replaceMacros(s, view));
                            redirectFollowTask.startRedirectCheck();
                        }
                        // Setting the list to null stops repeat firing and also makes
                        // getImpressionTrackers return null afterwards.
                        impressionTrackers = null;
                    }
                }
            });
            this.adView = view;
            expireHandler.removeCallbacks(this.expireRunnable);
        }

        return false;
    }

    @Override
    public void unregisterView() {
        if (this.adView != null) {
            this.adView.setOnClickListener(null);
        }

        if (this.clickViews != null && !this.clickViews.isEmpty()) {
            Iterator iterator = this.clickViews.iterator();

            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                view.setOnClickListener(null);
            }
        }
        this.destroy();
    }

    @Override
    public ArrayList<String> getClickTrackers() {
        return clickTrackers;
    }

    @Override
    public String getPrice() {
        return price;
    }


    @Override
    public void destroy() {
        expireHandler.removeCallbacks(expireRunnable);
        expireHandler.post(expireRunnable);
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Bitmap getIcon() {
        return icon;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public Bitmap getImage() {
        return image;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public ArrayList<String> getImageUrls() {
        return imageUrlList;
    }

    @Override
    public double getStarRating() {
        return starRating;
    }

    @Override
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }


    /**
     * Returns null for a null object. Example: an object with "AppIcon" and "Star": 4.5 gives an
     * APP_INSTALL ad with starRating 4.5 and a one-hour expiry already scheduled.
     */
    public static BiddingNativeAd fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        // A missing tracker array keeps the empty default list, so the tracking loops see an empty
        // list, not null.
        ArrayList<String> impressionTrackers = JsonUtils.toStringList(JsonUtils.getJsonArray(jsonObject, "ImpressionTrackers"));
        BiddingNativeAd ad = new BiddingNativeAd();
        if (impressionTrackers != null) {
            ad.impressionTrackers = impressionTrackers;
        }
        ad.headline = JsonUtils.optString(jsonObject, "Headline");
        ad.body = JsonUtils.optString(jsonObject, "Body");

        ad.imageUrl = JsonUtils.optString(jsonObject, "Image");
        JSONArray imagesArray = JsonUtils.getJsonArray(jsonObject, "Images");
        JSONArray videoArray = JsonUtils.getJsonArray(jsonObject, "Videos");
        JSONArray textArray = JsonUtils.getJsonArray(jsonObject, "Texts");

        if (imagesArray != null) {
            for (int i = 0; i < imagesArray.length(); i++) {
                // Each element must be a JSON string; the cast throws ClassCastException for any
                // other type.
                ad.imageUrlList.add((String) imagesArray.get(i));
            }

        }
        if (videoArray != null) {
            for (int i = 0; i < videoArray.length(); i++) {
                ad.videoUrlList.add((String) videoArray.get(i));
            }

        }
        if (textArray != null) {
            for (int i = 0; i < textArray.length(); i++) {
                ad.textList.add((String) textArray.get(i));
            }
        }

        // Only the presence of the key matters; an empty AppIcon value still makes the ad
        // APP_INSTALL.
        if (jsonObject.has("AppIcon")) {
            ad.adKind = NativeAd2.AdType.APP_INSTALL;
            ad.iconUrl = JsonUtils.optString(jsonObject, "AppIcon");
            ad.callToAction = JsonUtils.optString(jsonObject, "Action");
            ad.starRating = JsonUtils.optDouble(jsonObject, "Star");
            ad.appStore = JsonUtils.optString(jsonObject, "Store");
            ad.price = JsonUtils.optString(jsonObject, "Price");
        } else {
            ad.adKind = NativeAd2.AdType.CONTENT;
            ad.iconUrl = JsonUtils.optString(jsonObject, "Logo");
            ad.callToAction = JsonUtils.optString(jsonObject, "Action");
            ad.advertiser = JsonUtils.optString(jsonObject, "Advertiser");
        }

        ArrayList<String> clickTrackers = JsonUtils.toStringList(JsonUtils.getJsonArray(jsonObject, "ClickTrackers"));
        if (clickTrackers != null) {
            ad.clickTrackers = clickTrackers;
        }
        HashMap mapMap = JsonUtils.toMap(JsonUtils.optJsonObject(jsonObject, "Custom"));
        ad.extrasMap = mapMap;

        // 1000 * 60 * 60 is 3,600,000 ms, one hour; unless a view is registered or destroy runs
        // first, the ad then expires.
        ad.expireHandler.postDelayed(ad.expireRunnable, 1000 * 60 * 60);
        return ad;
    }
}
