/*
 * Holds process-wide SDK state in one lazily created shared instance, alongside static fields such
 * as appId. initialize keeps the application context and appId, and takes the user agent from
 * preferences or reads it once from a WebView. It also derives screen scale factors from the
 * display metrics and, on its first call only, registers activity-lifecycle and online-time
 * listeners. The lifecycle callbacks count started activities and run callbacks queued by
 * addCallback once every activity has stopped. setVolume and setMuted require appId to be set
 * first, and the endpoint methods build URLs from a decoded base address, switching to https when
 * useHttps is set.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import com.dalrilor.ad.internal.b.f;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DeviceInfoProvider {

    public static boolean debugEnabled;
    public static String sdkKeyPrefix = "";
    public static String sdkVersionName = "";
    public static DeviceInfoProvider instance;
    public static String appId;
    public static String apiUrlOverride;
    public static String implName = "DalriLorImpl";
    public Context appContext;
    public boolean useHttps = false;
    public String customApiUrl = null;
    public boolean tracingEnabled = false;
    public static boolean crashReportEnabled;
    public HashMap<String,String> sentAdIds = new HashMap<String,String>();
    public AdRequestor adLoader;
    public f imageLoader;
    public String userAgent = "";
    public float scaleY;
    /**
     * scaleY and scaleX stay zero until initialize divides the long screen side by 1280 and the
     * short side by 720.
     */
    public float scaleX;
    public HashSet<String> splashIds = new HashSet<String>();
    public HashSet<String> bannerIds = new HashSet<String>();
    public HashSet<String> interstitialIds = new HashSet<String>();
    public HashSet<String> nativeIds = new HashSet<String>();
    public HashSet<String> rewardedVideoIds = new HashSet<String>();
    public static String usedAdUnitIdsKey = "USED_AD_UNIT_IDS_KEY";
    public HashSet<String> usedAdUnitIds = new HashSet<String>();
    public boolean muted;
    public float volume;
    public List<String> blockedAppList;
    public DisplayMetrics displayMetrics;

    /**
     * Example: 1080x1920 gives 1.5 and 1.5, so 1.5. A 1080x2400 screen gives 1.5 and 1.875, so
     * 1.875.
     */
    public float getMaxScale() {
        return Math.max(scaleX, scaleY);
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    /**
     * A non-empty static apiUrlOverride is returned as is. setApiUrlOverride writes customApiUrl,
     * not this field, so it has no effect here.
     */
    public String getApiUrl() {
        if(!TextUtils.isEmpty(apiUrlOverride))
            return apiUrlOverride;
        String apiUrl = StringDecoder.decode("aHR0cDovL2FwaS5odHAuYWQtc2NvcGUuY29tLmNuOjQ1NjAw");
        // An empty decode result returns an empty string instead of attempting the scheme swap.
        if (TextUtils.isEmpty(apiUrl)) {
            return "";
        }
        if (useHttps) {
            apiUrl = apiUrl.replace("http:", "https:");
        }
       return apiUrl;
    }

    public Handler mainHandler;
    {
        // Messages sent to this handler are delivered on the main thread. handleMessage reads
        // msg.what and does nothing with it.
        mainHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
            }
        };
    }
    public Handler backgroundHandler = null;

    /**
     * The first call starts one HandlerThread and binds backgroundHandler to its looper. Later
     * calls return the same handler.
     */
    public Handler getHandler() {
        if (backgroundHandler == null){
            if (backgroundThread == null){
                backgroundThread = new HandlerThread("BackgroundHandler");
                backgroundThread.start();
            }
            // start() must come before getLooper(), which returns null for a thread that is not
            // alive.
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        return backgroundHandler;
    }

    public HandlerThread backgroundThread = null;

    public boolean initialized = false;

    /**
     * Set true at the end of the first initialize, so later calls skip registering the lifecycle
     * and online-state listeners again.
     */
    public boolean pendingInit = false;
    /**
     * Counts started activities that have not yet stopped. The stop callback keeps it from going
     * below zero.
     */
    public int activityCount = 0;
    /**
     * Holds callbacks from addCallback. Each runs once and is removed when activityCount drops to
     * zero, and the list is cleared on every resume.
     */
    public List<Finishable> pendingListeners = new ArrayList();

    public void setApiUrlOverride(String url) {
        customApiUrl = url;
    }

    public static DeviceInfoProvider getInstance() {
        // The class lock makes concurrent first callers share one instance. createAdLoader and
        // initialize take the same lock.
        synchronized (DeviceInfoProvider.class) {
            if (instance == null) {
                instance = new DeviceInfoProvider();
            }
            return instance;
        }
    }

    public final f createImageLoader() {
        // Returns null before initialize has stored a context. Otherwise the builder receives 50 *
        // 1024 * 1024 = 52,428,800.
        if (appContext == null) {
            return null;
        }

        f.a config = new f.a(appContext)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(50 * 1024 * 1024);
        return config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    public f getImageLoader() {
        if (appContext == null) {
            return null;
        }
        // The result is cached once it is non-null. A null result is retried on each call.
        if (imageLoader == null) {
            imageLoader = createImageLoader();
        }
        return imageLoader;
    }

    public AdRequestor createAdLoader(Context context) {
        synchronized (DeviceInfoProvider.class) {
            // Each call replaces adLoader with a new RewardedAdAdapter for the given context.
            adLoader = new RewardedAdAdapter(context);
            return adLoader;
        }
    }

    /**
     * Set the volume for all ads.
     *
     * @param volume a float between 0 and 1 inclusive
     */
    public void setVolume(float volume) {
        // The range is inclusive. Both checks run before the field changes, and the second
        // requires initialize or setAppId to have stored a non-null appId.
        Preconditions3.checkArgument(0 <= volume && volume <= 1,  "The app volume must be a value between 0 and 1 inclusive.");
        Preconditions3.checkNotNull(appId,  "DalriLor.initialize() must be called prior to setting the app volume.");
        this.volume = volume;
    }

    /**
     * Mute or unmute all ads.
     *
     * @param muted true to mute; false to unmute
     */
    public void setMuted(boolean muted) {
        // Checks appId before muted changes, as setVolume does.
        Preconditions3.checkNotNull(appId, "DalriLor.initialize() must be called prior to setting the app volume.");
        this.muted = muted;
    }

    public DisplayMetrics getDisplayMetrics2() {
        return displayMetrics;
    }

    public String getJsonUrl() {
        // A non-empty customApiUrl replaces the whole endpoint. Otherwise the fixed path is
        // appended to getApiUrlHttp, which ignores apiUrlOverride.
        if(TextUtils.isEmpty(customApiUrl))
            return getApiUrlHttp() + "/mb/sdk0/json";
        return customApiUrl;
    }

    /**
     * Block apps list.
     *
     * @param blockedAppList the blocked app list
     */
    public void setBlockedAppList(List<String> blockedAppList) {
        this.blockedAppList = blockedAppList;
    }

    public void registerLifecycleCallbacks(){
        // Needs appContext to be set. A null context or a failed cast to Application only prints a
        // stack trace.
        try {
            ((Application) appContext.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    activityCount++;

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // A resume drops queued callbacks without running them. A callback fires only
                    // if it was added after the last resume and activityCount then reaches zero.
                    pendingListeners.clear();

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                    try {
                        activityCount--;
                        // The clamp covers stops without a matching start, such as for activities
                        // started before registration.
                        if(activityCount<0) {
                            activityCount=0;
                        }
                        //只有界面全部stop之后，才会执行.
                        if (activityCount == 0 && pendingListeners!=null&&pendingListeners.size()>0) {

                            // Removing through the iterator runs each callback once and leaves the
                            // list empty. Null entries are removed without a call.
                            for (Iterator<Finishable> it = pendingListeners.iterator(); it.hasNext(); ) {
                                Finishable item = it.next();
                                if (item != null) {
                                    item.onFinished();
                                }
                                it.remove();
                            }

                        }
                    }catch (Exception e){
                        // If onFinished throws, the loop stops before that item is removed, so it
                        // and later entries stay queued until the next resume clears them.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    Log.e("openDeeplink", "count:"+activityCount + ";onActivityDestroyed"+activity);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as getApiUrl but without the apiUrlOverride check.
     */
    public String getApiUrlHttp() {
        String apiUrl = StringDecoder.decode("aHR0cDovL2FwaS5odHAuYWQtc2NvcGUuY29tLmNuOjQ1NjAw");
        if (TextUtils.isEmpty(apiUrl)) {
            return "";
        }
        if (useHttps) {
            return apiUrl.replace("http:", "https:");
        } else {
            return apiUrl;
        }
    }


    public Context getAppContext() {
        return appContext;
    }


    /**
     * Initializes the SDK state; must be called before the volume can be set.
     *
     * @param context the context whose application context is kept
     * @param appId   the app id
     */
    public void initialize(Context context, String appId){
        synchronized (DeviceInfoProvider.class) {
            // A null context throws before any state changes.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }

            // Keeping only the application context means an Activity passed in is not retained.
            appContext = context.getApplicationContext();


            try {

                //初始化logger参数
                Logger3.setContext(context.getApplicationContext());

                // appId is set after Logger3.setContext. If that call throws, appId stays unset
                // and setVolume and setMuted keep failing their checks.
                DeviceInfoProvider.appId = appId;

                //注册生命周期回调.
                if (!pendingInit) {
                    registerLifecycleCallbacks();
                }

                // The cached user agent avoids creating a WebView on later runs. A freshly read
                // value is saved only when it is non-empty.
                String savedUserAgent = PreferenceUtils.getString(appContext,"userAgent");
                if(!TextUtils.isEmpty(savedUserAgent)){
                    getInstance().userAgent = savedUserAgent;
                }else{
                    WebView webView = new WebView(context);
                    WebView.setWebContentsDebuggingEnabled(false);
                    webView.getSettings().setSavePassword(false);
                    getInstance().userAgent = webView.getSettings().getUserAgentString();
                    webView.destroy();
                    if(!TextUtils.isEmpty(getInstance().userAgent)){
                        PreferenceUtils.putString(appContext,"userAgent",getInstance().userAgent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any Exception or Error in the block leaves userAgent empty. The display-metric
                // and listener steps below still run.
                getInstance().userAgent = "";
            } catch (Throwable throwable){
                throwable.printStackTrace();
                getInstance().userAgent = "";
            }

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            displayMetrics = dm;
            int width = dm.widthPixels;       // 屏幕宽（像素，如：480px）
            int height = dm.heightPixels;     // 屏幕高（像素，如：800px）
            // Orientation is normalised, so a 1920x1080 landscape screen gives scaleX = 1080/720 =
            // 1.5 and scaleY = 1920/1280 = 1.5. A square screen takes the else branch.
            if (width < height) {
                scaleX = width / 720f;
                scaleY = height / 1280f;
            } else {
                scaleX = height / 720f;
                scaleY = width / 1280f;
            }

            if (!pendingInit){
                // Each reported range overwrites the startTime and endTime pair stored in
                // preferences.
                OnLineStateManager.getInstance(appContext).addListener(new LongRangeListener() {
                    @Override
                    public void onRange(long start, long end) {
                        Logger5.log("jdoe", "在线时长:"+(end-start));
                        PreferenceUtils.putLong(appContext,"startTime",start);
                        PreferenceUtils.putLong(appContext,"endTime",end);
                    }

                    @Override
                    public void onFinish() {
                        Logger5.log("jdoe", "上报活跃量");
                    }
                });
            }

            pendingInit = true;

            // API level 28 is the first with hidden-API access checks, so the reflective step runs
            // only from there.
            if (Build.VERSION.SDK_INT >= 28) {
                disableHiddenApiWarning();
            }
        }
    }

    public final void disableHiddenApiWarning() {
        // The two reflective steps have separate try blocks, so a failure in the first does not
        // skip the second. Errors are only printed.
        try {
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[]{String.class});
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        try {
            Class<?> cls2 = Class.forName("android.app.ActivityThread");
            Method method = cls2.getDeclaredMethod("currentActivityThread", new Class[0]);
            method.setAccessible(true);
            Object invoke = method.invoke(null, new Object[0]);
            Field declaredField = cls2.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            // Sets mHiddenApiWarningShown to true on the current ActivityThread object.
            declaredField.setBoolean(invoke, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Whatever is passed is stored as the static appId read by getAppId. The return
     * value is the shared instance, which is null if getInstance has never run.
     */
    public DeviceInfoProvider setAppId(String appId){
        DeviceInfoProvider.appId= appId;
        return instance;
    }

    //添加 列表
    public void addAdUnitId(AdType format, String adUnitId) {
       // Ids judged empty by StringUtils2 are ignored, and the sets drop duplicates. A null format
       // makes the enum switch throw NullPointerException.
       if(!StringUtils2.isEmpty(adUnitId)){
           switch (format){
               case SPLASH:
                   splashIds.add(adUnitId);
                   break;
               case BANNER:
                   bannerIds.add(adUnitId);
                   break;
               case INTERSTITIAL:
                   interstitialIds.add(adUnitId);
                   break;
               case NATIVE:
                   nativeIds.add(adUnitId);
                   break;
               case REWARDEDVIDEO:
                   rewardedVideoIds.add(adUnitId);
                   break;
               default:
                   break;
           }
       }


    }

    public void recordAdUnit(String adUnitId, boolean testMode) {

    }

    public List<String> getBlockedAppList() {
        return blockedAppList;
    }

    public String getAppId() {
        return appId;
    }

    public HashSet<String> getUsedAdUnitIds() {
        // Returns the live set, so callers' changes affect this instance.
        return usedAdUnitIds;
    }

    public void addCallback(Finishable finishable) {
        // The callback runs only when all activities stop with no resume in between.
        pendingListeners.add(finishable);
    }
}
