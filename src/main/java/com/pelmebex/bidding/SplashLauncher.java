/*
 * Drives the splash screen: it decides whether to show an ad, wait on one, or go straight on, then
 * routes the user by login and profile state. The constructor opens a Realm and builds the ad
 * manager, whose load, fail and finish callbacks feed handleAd, handleAdFail and openApp. It then
 * reads the ad flag from stored config. requestPermissions either proceeds directly when privacy
 * was already agreed, or shows the terms dialog, whose accept path runs initApp and whose decline
 * path closes the app. Ad success, failure, finish and timeout all end in openApp, and
 * releaseResources closes the Realm and the ad's mediation manager.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocationClient;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.model.data.config.AppProtocol;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.CompleteProfileForm;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.PushCache;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.login.CompleteProfileActivity;
import com.obnetix.app.ui.login.LoginHomeActivity;
import com.obnetix.app.ui.splash.AdSplashManager;
import com.obnetix.app.ui.splash.SplashActivity;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashLauncher implements NavigationListener {

    @Inject
    @HeaderType("base")
    SquareService squareService;

    public Realm realm;

    public SplashActivity activity;


    public CSJSplashAd splashAd;
    public SplashAdController2 splashController;
    public FrameLayout adContainer;
    public AdSplashManager adSplashManager;
    /**
     * Set by loadAdConfig from the first stored AppConfigs row; it stays false when no row exists,
     * so no ad is requested.
     */
    public boolean showAdSplash = false;

    public SplashLauncher(SplashActivity activity) {
        this.activity = activity;
        this.realm = Realm.getDefaultInstance();
        splashController = new SplashAdController2(activity, realm, this);
        adContainer = activity.findViewById(R.id.fl_csj_ad_container);
        adSplashManager = new AdSplashManager(new AdSplashListener() {
            @Override public void onSplashAdLoaded(CSJSplashAd ad) {
               forwardAd(SplashLauncher.this, ad);
            }

            @Override public void onSplashAdFail() {
                forwardAdFail(SplashLauncher.this);
            }

            @Override public void onAdFinish() {
                openApp();
            }
        });
        loadAdConfig();
    }

    public static void forwardAdFail(SplashLauncher splashLauncher) {
        splashLauncher.handleAdFail();
    }

    public static void forwardAd(SplashLauncher splashLauncher, CSJSplashAd ad) {
        splashLauncher.handleAd(ad);
    }

    public final void loadAppProtocol() {
        squareService.getAppProtocol()
            .compose(RxTransformers.bindToLifecycle())
            .subscribe(
                (appProtocol) -> saveProtocolVersion(appProtocol)
            );
    }

    /**
     * Fallback: openApp runs 10 seconds after this call even if the ad never reports finishing;
     * the subscription is bound to the activity's lifecycle.
     */
    public final void scheduleOpenApp(){
        Observable.timer(10, TimeUnit.SECONDS)
                .compose(RxTransformers.bindToActivity(activity))
                .subscribe((x) -> onTimeout(x));
    }

    public static void saveProtocolVersion(AppProtocol appProtocol) throws Exception {
        PreferenceHelper.getInstance().putString(R.string.saved_local_app_protocol_version, appProtocol.getCurVersion());
    }

    /** @return whether need open login page */
    public final boolean needLogin() {
        // True when no profile is stored or the store reports it missing; either case sends
        // openApp to the login screen.
        return MyProfileStore.getProfile() == null || MyProfileStore.isProfileMissing();
    }

    public final void clearOldPushCache() {
        // Called from openApp after routing; returning early when the Realm is closed avoids
        // querying a closed instance.
        if(realm.isClosed()) {
            return;
        }
        // Cutoff is two days back: 1000*60*60*24*2 = 172,800,000 ms, which still fits in int
        // arithmetic before being subtracted from the long clock value.
        long lastTimeAWeek = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 2;
        RealmResults<PushCache> pushCacheOldLogs = realm.where(PushCache.class)
                .lessThan("timeStamp", lastTimeAWeek).findAll();
        realm.executeTransaction((realm) -> deleteResults(pushCacheOldLogs, realm));
    }

    public final void checkAndShowAd(Activity activity) {
        // The ad flow only starts when the controller did not show its own splash; if it did,
        // nothing in this method continues.
        if (!splashController.showSplash()) {
            if(showAdSplash) {
                adSplashManager.loadSplashAd(activity);
            } else {
                openApp();
            }
        }
    }

    public void requestPermissions(Activity activity) {
        if (PreferenceHelper.hasAgreedPrivacy()) {
            // Device identifiers are enabled only after privacy consent; without it they stay
            // disabled until the dialog's accept callback runs initApp.
            DeviceIds.enabled = true;
            updatePrivacy();
            checkAndShowAd(activity);
        } else {
            DeviceIds.enabled = false;
            AgreementDialogs.INSTANCE.showTermsDialog(this.activity, () -> initApp(activity), () -> exitApp());
        }
    }

    public final void onTimeout(Long tick) throws Exception {
        openApp();
    }
    public final Unit exitApp() {
        this.activity.finishAffinity();
        return null;
    }
    /**
     * Runs on accepting the terms. Injection must come before loadAppProtocol, since squareService
     * is only set by inject and the protocol request uses it.
     */
    public final Unit initApp(Activity activity) {
        DeviceIds.enabled = true;
        PreferenceHelper.initialize();
        SdkInitializer.INSTANCE.init(SquareApp.appContext());
        SentryAndroid.init(SquareApp.appContext(),
                SplashLauncher::configureSentry);
        updatePrivacy();

        AppComponentHolder.instance.initAppComponent();
        AppComponentHolder.getAppComponent().inject(SplashLauncher.this);
        checkAndShowAd(activity);

        loadAppProtocol();
        return null;
    }

    /**
     * Error reporting is set up with debug output and system-event breadcrumbs turned off.
     */
    public static void configureSentry(SentryAndroidOptions option) {
        option.setDsn("https://YOUR_SENTRY_PUBLIC_KEY@app-sentry.example/2");
        option.setDebug(false);
        option.setEnableSystemEventBreadcrumbs(false);
    }

    public final void loadAdConfig() {
        // Only the first AppConfigs row is read; a missing row means no ad.
        AppConfigs localAppConfig = realm.where(AppConfigs.class).findFirst();

        if (localAppConfig != null) {
            boolean showAdSplashScreen = localAppConfig.realmGet$showAdSplashScreen();
            showAdSplash = showAdSplashScreen;
        } else {
            showAdSplash = false;
        }
    }

    public final void handleAd(CSJSplashAd ad) {
        splashAd = ad;
        // The 10-second fallback is armed before any check, so it is set whether the ad then shows
        // or fails.
        scheduleOpenApp();
        if (ad == null) {
            handleAdFail();
            return;
        }
        // An ad cannot be shown in a destroyed or finishing activity, so this falls back to
        // opening the app.
        if (activity.isDestroyed() || activity.isFinishing()) {
            handleAdFail();
        } else {
            AdSplashManager.showSplashAd(adContainer, ad, new SplashAdListenerBase() {
                @Override public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    super.onSplashAdShow(csjSplashAd);
                }

                @Override public void onAdFinished() {
                    openApp();
                }
            });
        }
    }

    public final void handleAdFail() {
        Logger2.errorTagged("csj_ad", "handleAdFail");
        openApp();
    }

    public static void deleteResults(RealmResults<PushCache> pushCacheOldLogs, Realm realm) {
        // Deletion runs only while the results are still valid, for example when they are not tied
        // to a closed Realm.
        if (pushCacheOldLogs.isValid()) {
            pushCacheOldLogs.deleteAllFromRealm();
        }
    }


    public final void updatePrivacy() {
        // Tells the location SDK that the privacy notice was shown and agreed; this is called on
        // both consent paths.
        AMapLocationClient.updatePrivacyShow(activity, true, true);
        AMapLocationClient.updatePrivacyAgree(activity, true);
    }

    public void releaseResources() {
        // The Realm opened in the constructor is closed here only if still open; the ad's
        // mediation manager is destroyed only if an ad was received.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }


    @Override
    public void openApp() {
        // Routing order: login first, then an unfinished profile, then the main screen.
        if (needLogin()) {
            LogoutManager.getInstance().clearForceLogOut();
            LoginHomeActivity.startLogin(activity);
        } else if (MyProfileStore.isProfileIncomplete()) {
            // Resume the unfinished sign-up, with the saved form if there is one.
            final MyProfile profile = MyProfileStore.getProfile();
            CompleteProfileForm form = null;
            // With a closed Realm the saved form is skipped and the profile screen starts with a
            // null form.
            if (!realm.isClosed()) {
                form = realm.where(CompleteProfileForm.class)
                    .equalTo("userId", profile.id)
                    .findFirst();
            }
            CompleteProfileActivity.start(activity, profile.id, form);
        } else {
            Intent redirectedIntent = activity.getIntent()
                    .getParcelableExtra("extra_redirected_intent");
            // startActivities puts the last intent on top, so the redirected screen opens with the
            // main screen beneath it for back navigation.
            if (null != redirectedIntent) {
                activity.startActivities(new Intent[] {
                        MainSwitchLauncher.createMainIntent(activity), redirectedIntent
                });
            } else {
                MainSwitchLauncher.start(activity);
            }
        }
        // Old push cache is cleared on every route before the splash activity finishes with a
        // fade-out transition.
        clearOldPushCache();
        activity.finish();
        activity.overridePendingTransition(0, R.anim.activity_exit_fade);

    }


}
