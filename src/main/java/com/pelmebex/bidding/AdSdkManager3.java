/*
 * Sets up the ad SDK once per process, then gathers device advertising identifiers under the
 * privacy rules. A caller takes the shared object from getInstance and calls init. init stores the
 * application context and keys, builds the request manager and its event record, starts
 * AdSdkManager2, and runs fetchDeviceIds either at once or on the IO executor. fetchDeviceIds
 * marks the request manager's observable state 1 and later 2. When privacy allows, it applies
 * cached OAID values, starts background OAID and advertising ID lookups, and writes results to
 * preferences and to the device info in UserInfoStore. Lookups finish asynchronously, so IDs can
 * appear after init returns.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

public class AdSdkManager3 {
    /**
     * Static, so appKey, channel and appCode each hold one process-wide value even though init
     * assigns them through this.
     */
    public static String appKey;
    public static String extraInfo;
    public static String channel;
    /**
     * Created lazily by getInstance; setExtraInfo returns this field for chaining.
     */
    public static AdSdkManager3 instance;
    public ConfigManager storage;
    public AdConfigProvider adRequestManager;
    public static String appCode;

    /**
     * Empty until the first init that passes the initialized check replaces it with a value from
     * AdPlatformNames.newSessionId.
     */
    public static String sessionId = "";
    public static String tag = "AdManager";
    /**
     * Set true only inside init's state-zero branch, and keeps init from running its setup twice.
     */
    public boolean initialized = false;
    public boolean debugMode = false;
    public Context appContext;

    /**
     * Double-checked locking on the class object, the same lock init uses, so concurrent first
     * calls still create one instance.
     */
    public static AdSdkManager3 getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager3.class) {
                if (instance == null) {
                    instance = new AdSdkManager3();
                }
            }
        }
        return instance;
    }

    /**
     * For one device brand, applies any cached ID from preferences right away, then refreshes it
     * on the IO executor. The background task saves a non-empty result under __HONOROAID__ and
     * sets it on the device info, so later calls and the fallback in fetchSmOaid can read it.
     * Other brands do nothing.
     */
    public final void fetchHonorOaid() {
        try {
            String brandName = Build.BRAND;
            if (brandName.equalsIgnoreCase("HONOR")) {
                String oaid = (String) PrefsUtils.get(appContext, "__HONOROAID__", "");
                if (!TextUtils.isEmpty(oaid)) {
                    // getDeviceInfo may return null, so each write to it is guarded.
                    if (UserInfoStore.getInstance(appContext).getDeviceInfo() != null) {
                        UserInfoStore.getInstance(appContext).getDeviceInfo().setHonorOaid(oaid);
                    }
                }

                // The helper lookup runs off the calling thread and reads the context through
                // getContext, which returns appContext set by init.
                ExecutorHolder.getInstance().getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        String oaid = null;
                        oaid = HonorOaidHelper.getOaid(getContext());
                        Log.e(tag, "code honor Oaid:" + oaid);
                        if (!TextUtils.isEmpty(oaid)) {
                            PrefsUtils.put(getContext(), "__HONOROAID__", oaid);
                        }
                        if (!TextUtils.isEmpty(oaid)) {
                            if (UserInfoStore.getInstance(getContext()).getDeviceInfo() != null) {
                                UserInfoStore.getInstance(getContext()).getDeviceInfo().setHonorOaid(oaid);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure before the task is scheduled is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Runs only when the consent manager's getCanRead returns "0". It keeps a retry state in
     * SM_STATUS: 0 or 2 means free to try, 1 means a try was started, and 3 means paused. A normal
     * pass moves 0 or 2 to 1, asks the helper, then stores 2. If a pass finds 1, the previous pass
     * stopped before storing 2, so the state turns to 3 with a timestamp and no lookup runs.
     */
    public final void fetchSmOaid() {
        try {
            String canRead = ConsentManagerProvider.getInstance(appContext).getCanRead();
            if ("0".equals(canRead)) {
                int tryStatus = (int) PrefsUtils.get(appContext, "SM_STATUS", 0);
                if (tryStatus == 1) {
                    PrefsUtils.put(appContext, "SM_STATUS", 3);
                    PrefsUtils.put(appContext, "SM_STATUS_EXPIRE_TIME", System.currentTimeMillis());
                    tryStatus = 3;
                }
                if (tryStatus == 0 || tryStatus == 2) {
                    PrefsUtils.put(appContext, "SM_STATUS", 1);
                }
                if (tryStatus == 3) {
                    // The limit below is 1000*60*60*24*10 = 864,000,000 ms. A timestamp
                    // 900,000,000 ms old resets the state to 0 and clears the time, so the next
                    // call tries again, while this call still skips the lookup. A stored time of 0
                    // never resets.
                    Long time = (Long) PrefsUtils.get(appContext, "SM_STATUS_EXPIRE_TIME", Long.parseLong("0"));
                    // reset the status ten days after it was set
                    if (time != 0 && System.currentTimeMillis() - time > 1000 * 60 * 60 * 24 * 10L) {
                        PrefsUtils.put(appContext, "SM_STATUS", 0);
                        PrefsUtils.put(appContext, "SM_STATUS_EXPIRE_TIME", Long.parseLong("0"));
                    }
                } else {
                    // Reached whenever the state is not 3. SM_STATUS 2 is written right after
                    // requestOaid is called, whether or not the helper is supported, so the result
                    // may arrive after that write.
                    boolean isSupported = SmOaidHelper.isSupported(appContext);
                    if (isSupported) {
                        SmOaidHelper.requestOaid(appContext, new OaidCallback() {
                            // A non-empty ID is saved under __OAID__ and __SMOAID__ before the
                            // privacy check, so preferences hold it even when the restriction
                            // return keeps it off the device info. An empty ID falls back to the
                            // cached brand ID from fetchHonorOaid. reportStartup then runs unless
                            // the brand matches and that cache is empty. It also runs on failure,
                            // but not after a non-empty success.
                            @Override
                            public void onSuccess(String oaid) {
                                Log.e(tag, "code sm Oaid:" + oaid);
                                if (!TextUtils.isEmpty(oaid)) {
                                    PrefsUtils.put(getContext(), "__OAID__", oaid);
                                    PrefsUtils.put(getContext(), "__SMOAID__", oaid);
                                    if (UserInfoStore.getInstance(getContext()).getDeviceInfo() != null) {
                                        if (ConsentUtils.isPrivacyControlEnabled() && PrivacyConfigHolder.isRestricted()) {
                                            return;
                                        } else {
                                            UserInfoStore.getInstance(getContext()).getDeviceInfo().setOaid(oaid);
                                            UserInfoStore.getInstance(getContext()).getDeviceInfo().setSmOaid(oaid);
                                        }
                                    }
                                } else {
                                    String brandName = Build.BRAND;
                                    if (brandName.equalsIgnoreCase("HONOR")) {
                                        String oaid2 = (String) PrefsUtils.get(getContext(), "__HONOROAID__", "");
                                        if (TextUtils.isEmpty(oaid2)) {
                                            return;
                                        }
                                        PrefsUtils.put(getContext(), "__OAID__", oaid2);
                                        PrefsUtils.put(getContext(), "__SMOAID__", oaid2);
                                        // Same privacy rule as the non-empty branch, written as
                                        // one condition: the writes go ahead when privacy control
                                        // is off or the config is not restricted.
                                        if (UserInfoStore.getInstance(getContext()).getDeviceInfo() != null
                                                && (!ConsentUtils.isPrivacyControlEnabled() || !PrivacyConfigHolder.isRestricted())) {
                                            UserInfoStore.getInstance(getContext()).getDeviceInfo().setOaid(oaid2);
                                            UserInfoStore.getInstance(getContext()).getDeviceInfo().setSmOaid(oaid2);
                                        }
                                    }
                                    reportStartup();
                                }
                            }

                            @Override
                            public void onFailure(Exception error) {
                                reportStartup();
                            }
                        });
                    }
                    // Marks this pass finished, so the next call reads 2 and tries again instead
                    // of treating it as an interrupted try.
                    PrefsUtils.put(appContext, "SM_STATUS", 2);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the reporter with ReportSettings.DEFAULT and passes it the application context. Any
     * Throwable is printed and dropped, so the callbacks that call this never fail from it.
     */
    public final void reportStartup() {
        try {
            new com.dalrilor.fusion.e.a.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ReportSettings.DEFAULT)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(appContext);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after init has set appContext and adRequestManager, which are read without checks.
     * Both privacy conditions parse as not-enabled OR (not-restricted AND (no controller OR
     * controller allows)), since && binds tighter than ||. For example, with privacy control on,
     * no restriction and a controller that denies OAID, the OAID steps are skipped while the
     * advertising ID lookup may still run.
     */
    public final void fetchDeviceIds() {
        DeviceInfoManager.getInstance().init(appContext);
        ConsentManagerProvider.getInstance(appContext).init();
        // State 1 marks collection in progress; the check at the end moves it to 2 only if it is
        // still 1.
        adRequestManager.observable.setState(1);
        storage = ConfigManager.getInstance(appContext);
        storage.setStatus(0);

        if (!ConsentUtils.isPrivacyControlEnabled() || !PrivacyConfigHolder.isRestricted()
                && (PrivacyConfigHolder.getPrivacyController() == null
                || PrivacyConfigHolder.getPrivacyController() != null
                && PrivacyConfigHolder.getPrivacyController().isCanUseOaid())) {
            // Fetch OAID
            String oaid = (String) PrefsUtils.get(appContext, "__OAID__", "");
            // A cached OAID from an earlier fetch is applied at once, before the fresh lookups
            // below.
            if (!TextUtils.isEmpty(oaid)) {
                if (UserInfoStore.getInstance(appContext).getDeviceInfo() != null) {
                    UserInfoStore.getInstance(appContext).getDeviceInfo().setOaid(oaid);
                }
            }
            fetchHonorOaid();
            fetchSmOaid();
        }

        if (!ConsentUtils.isPrivacyControlEnabled() || !PrivacyConfigHolder.isRestricted()
                && (PrivacyConfigHolder.getPrivacyController() == null
                || PrivacyConfigHolder.getPrivacyController() != null
                && PrivacyConfigHolder.getPrivacyController().isCanUseGaid())) {
            // Fetch Google Ad Id
            ExecutorHolder.getInstance().getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Need to get the Google Ad Id in non UI thread
                    com.dalrilor.fusion.g.b.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww adIdInfo;
                    // The advertising ID and the limit-tracking flag are both written to
                    // preferences whatever the flag says. The ID is set on the device info and
                    // logged only when tracking is not limited.
                    try {
                        adIdInfo = com.dalrilor.fusion.g.b.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getContext());
                        String adId = adIdInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        boolean optOutTrack = adIdInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        PrefsUtils.put(getContext(), "__GAID__", adId);
                        PrefsUtils.put(getContext(), "isLimitTrackGaid", optOutTrack);
                        if (!optOutTrack) {
                            UserInfoStore.getInstance(getContext()).getDeviceInfo().setGaid(adId);
                            String advertisingIdText = "advertising id is " + adId;
                            AdLogger.log(tag, advertisingIdText);
                        } else {
                            AdLogger.log(tag, "User has opted not to use the advertising Id");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // The background lookups may still be running here, so state 2 does not mean the IDs are
        // present.
        if (adRequestManager.observable.getState() == 1) {
            adRequestManager.observable.setState(2);
        }
    }

    /**
     * Returns the ad request manager created by init().
     *
     * @return the ad request manager
     */
    public AdConfigProvider getAdRequestManager() {
        return adRequestManager;
    }

    /**
     * 方法说明：获取SDK应用上下文对象
     *
     * @return Context
     */
    public Context getContext() {
        // Null until init runs; the async tasks read the context through this method.
        return appContext;
    }

    public String getChannel() {
        return channel;
    }
    public String getAppKey() {
        return appKey;
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Initializes the SDK; does nothing once it has been initialized.
     * @param context
     * The context; must not be null.
     * @param applicationCode
     * The application code.
     */
    public void init(Context context, String applicationCode, String appkey, String channelS) {
        // The class lock matches getInstance, so concurrent init calls run one after another and
        // the second one sees initialized.
        synchronized (AdSdkManager3.class) {
            Log.e("BeiZis", "init start applicationCode：" + applicationCode);
            // The null check runs on every call, even after initialization.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            if (!initialized) {
                sessionId = AdPlatformNames.newSessionId();
                // The event record carries the session ID, the application code and the start time
                // in milliseconds; its other fields are empty strings.
                EventBean events = new EventBean(sessionId, "", "", "", applicationCode, "", "", String.valueOf(System.currentTimeMillis()), "");
                adRequestManager = new AdConfigProvider(events);
                // The application context is kept instead of the given one, so the singleton does
                // not hold on to a shorter-lived context.
                appContext = context.getApplicationContext();
                this.appCode = applicationCode;
                this.appKey = appkey;
                this.channel = channelS;
                // The request manager is registered as an observer of its own observable before
                // any state change below.
                adRequestManager.observable.addObserver(adRequestManager);
                adRequestManager.getEventManager().setEventBean(events);

                //开始初始化
                AdSdkManager2.getInstance(appContext).initialize();
                AdSdkManager2.getInstance(appContext).start();

                //check status
                if (adRequestManager.observable.getState() == 0) {
                    boolean hasChecked = PrivacyConfigHolder.hasChecked();
                    // If the privacy settings are already checked, IDs are fetched on the calling
                    // thread while the lock is held; otherwise the fetch moves to the IO executor.
                    if (hasChecked) {
                        fetchDeviceIds();
                    } else {
                        ExecutorHolder.getInstance().getIoExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                fetchDeviceIds();
                            }
                        });
                    }
                    initialized = true;
                }
            }
            Log.e("BeiZis", "init end");
        }
    }


    /**
     * Writes the static field and returns the singleton field, not necessarily this object, for
     * chaining.
     */
    public AdSdkManager3 setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return instance;
    }
}
