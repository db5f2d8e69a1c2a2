/*
 * Runs the startup network requests for the main activity through SquareService and stores each
 * result in AppPreferences, Realm or a helper manager. initialize starts every request in a fixed
 * order. Most requests are tied to the activity lifecycle with RxTransformers.bindToLifecycle, and
 * the replies can arrive in any order. The activity's Realm is shared by the splash and A/B test
 * handlers, which skip their writes once it is closed. retryCount links the device-report retry
 * loop to DeviceIds through the AttemptCounter interface, and small singleton function objects act
 * as the subscribe and dialog callbacks.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.config.AppProtocol;
import com.obnetix.app.model.data.config.ReactNativeConfig;
import com.obnetix.app.model.data.config.SplashScreenResult;
import com.obnetix.app.model.data.finance.UserFinance;
import com.obnetix.app.model.data.taskcenter.PushPrivilegeRequest;
import com.obnetix.app.model.db.ABTest;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.SplashScreen;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.rn.RnDownloadTask;
import com.obnetix.app.service.SplashDownloadService;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements DeviceIds.AttemptCounter so that DeviceIds.reportDeviceInfo, which receives this
 * presenter, can read how many retries have already run.
 */
public final class MainActivityPresenter implements DeviceIds.AttemptCounter {
    @NotNull
    public final BaseMainActivity activity;
    @NotNull
    public final SquareService squareService;
    @NotNull
    public final Realm realm;
    @NotNull
    public final Gson gson;
    /**
     * Set once in the constructor and null unless the activity implements ABTestListener, so
     * loadAbTest must null-check it.
     */
    @Nullable
    public final ABTestListener abTestListener;
    /**
     * Starts at 0 and is raised only by the retry timer in scheduleRetry; nothing resets it.
     */
    public int retryCount;

    /**
     * Service, Realm and Gson are read from the activity once and kept in final fields, so every
     * request uses the instances the activity returned at construction.
     */
    public MainActivityPresenter(@NotNull BaseMainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.squareService = this.activity.getSquareService();
        this.realm = this.activity.getRealm();
        this.gson = this.activity.getGson();
        this.abTestListener = activity instanceof ABTestListener?(ABTestListener)activity:null;
    }

    public final void postAuthComplete() {
        // Defaults to false, so the first launch sends the request; AuthCompleteCallback sets it
        // to true only when a response is emitted, so every launch retries until one arrives.
        boolean alreadySent = AppPreferences.getInstance().getBoolean(R.string.saved_auth_complete_api_send_success, false);
        if(!alreadySent) {
            Observable o = this.squareService.postAuthComplete().compose(RxTransformers.bindToLifecycle(this.activity));
            Function1 callback = MainActivityPresenter.AuthCompleteCallback.INSTANCE;
            o.subscribe(body -> callback.invoke(body));
        }

    }

    private final void uploadPushTokens() {
        // With no logged-in user, neither token is uploaded; the two uploads below are
        // independent, and each one is skipped when its token is null or empty.
        String userId = MyProfileStore.getUserId();
        if(userId == null) {
            return;
        }

        String clientId = CommonUtils.getClientId();
        if(!TextUtils.isEmpty((CharSequence)clientId)) {
            // Subscribed without callbacks, so the reply is ignored and nothing records whether it
            // succeeded.
            this.squareService.uploadGetuiCid(userId, clientId).compose(RxTransformers.bindToLifecycle(this.activity)).subscribe();
        }

        String umengDeviceToken = AppPreferences.getInstance().getString(R.string.saved_umeng_device_token);
        if(!TextUtils.isEmpty((CharSequence)umengDeviceToken)) {
            this.squareService.uploadUmengDeviceToken(userId, umengDeviceToken).compose(RxTransformers.bindToLifecycle(this.activity)).subscribe();
        }

    }

    private final void syncPushPrivilege() {
        String userId = MyProfileStore.getUserId();
        if(userId == null) {
            return;
        }
        // Sends the notification setting as it is when initialize runs, so a change made in system
        // settings reaches the server on the next launch.
        this.squareService.putSyncPushPrivilege(userId, new PushPrivilegeRequest(PermissionUtils2.areNotificationsEnabledForApp())).compose(RxTransformers.bindToLifecycle(this.activity)).subscribe();
    }

    private final void loadAppConfigs() {
        Observable o = this.squareService.getAppConfigs().compose(RxTransformers.bindToLifecycle(this.activity));
        Consumer onConfigs = new Consumer<AppConfigs>() {
            @Override
            public final void accept(AppConfigs configs) {
                // The share app id is saved before ShareManager.initWechat uses it and before the
                // whole object goes to activity.saveAppConfigs.
                AppPreferences.getInstance()
                        .putString(R.string.saved_wechat_share_app_id, configs.realmGet$wechatShareAppId());
                ShareManager.initWechat(configs.realmGet$wechatShareAppId());
                AppPreferences.getInstance().putString(R.string.saved_holiday_theme,
                        configs.realmGet$holidayTheme());
                AppPreferences.getInstance().putBoolean(R.string.saved_allow_recommend,
                        configs.realmGet$allowRecommend());
                MainActivityPresenter.this.activity.saveAppConfigs(configs);
            }
        };
        Consumer onError = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // A failed certificate check means the session is no longer valid
                if(e instanceof SSLPeerUnverifiedException) {
                    // The toast is shown before logoutAndFinish because that call ends the
                    // activity.
                    ToastUtils.show(R.string.log_out_state_overdue);
                    LogoutManager.logoutAndFinish(MainActivityPresenter.this.activity);
                }
                // Tracked for every error that reaches this consumer, whether or not it triggered
                // the logout above.
                Analytics.trackEvent("getAppConfigsSSLError");
            }
        };
        o.subscribe(onConfigs, onError);
    }

    private final void loadUserFinance() {
        String userId = MyProfileStore.getUserId();
        if(userId == null) {
            return;
        }

        Observable o = this.squareService.getUserFinance(userId).compose(RxTransformers.bindToLifecycle(this.activity));
        Function1 callback = MainActivityPresenter.UserFinanceCallback.INSTANCE;
        o.subscribe(finance -> callback.invoke(finance));
    }

    public final void loadAppProtocol() {
        // Composed with applySchedulers rather than bindToLifecycle, unlike the other requests
        // here.
        Observable o = this.squareService.getAppProtocol().compose(RxTransformers.applySchedulers());
        Consumer onProtocol = new Consumer<AppProtocol>() {
            @Override
            public final void accept(AppProtocol protocol) {
                // Passes a do-nothing action and a FinishAffinityAction; checkProtocolVersion
                // decides which one runs after comparing the protocol.
                AgreementDialogs.INSTANCE.checkProtocolVersion(MainActivityPresenter.this.activity, protocol,
                        MainActivityPresenter.NoOpAction.INSTANCE,
                        (Function0)(new MainActivityPresenter.FinishAffinityAction(MainActivityPresenter.this)));
            }
        };
        o.subscribe(onProtocol);
    }

    public final void loadReactNativeConfig() {
        // The returned config goes to ReactNativeDownloader, which starts a download only when the
        // config has a non-empty URL.
        Observable o = this.squareService.getReactNativeConfig("5.0").compose(
                RxTransformers.bindToLifecycle(this.activity));
        Function1 downloader = MainActivityPresenter.ReactNativeDownloader.INSTANCE;
        o.subscribe(config -> downloader.invoke(config));
    }

    public final void loadSplashScreens() {
        // The current screen width and height are sent as request parameters.
        Observable o = this.squareService
                .getSplashScreen(CommonUtils.getScreenWidth(), CommonUtils.getScreenHeight())
                .compose(RxTransformers.bindToLifecycle(this.activity));
        Function1<SplashScreenResult, List<SplashScreen>> mapper = MainActivityPresenter.SplashResultMapper.INSTANCE;
        // SplashResultMapper unwraps each SplashScreenResult into its splashes list before the
        // consumer sees it.
        Observable splashObservable = o.map(result -> mapper.invoke((SplashScreenResult) result));
        Consumer onSplashes = new Consumer<List<SplashScreen>>() {
            @Override
            public final void accept(final List<SplashScreen> splashes) {
                // Once the shared Realm is closed, the list is neither stored nor checked, and no
                // download starts.
                if(!MainActivityPresenter.this.realm.isClosed()) {
                    MainActivityPresenter.this.realm.executeTransaction((Realm.Transaction)(new Realm.Transaction() {
                        public final void execute(Realm realm) {
                            // Deleting and then copying in one transaction makes the stored set
                            // match the server list: with 3 stored rows and 2 returned, 2 remain,
                            // and an empty list clears them all.
                            realm.where(SplashScreen.class).findAll().deleteAllFromRealm();
                            realm.copyToRealmOrUpdate((Iterable)splashes);
                        }
                    }));
                    // Download only when at least one splash image is missing locally
                    boolean hasMissing = false;
                    // An empty list skips the loop, hasMissing stays false, and no service is
                    // started.
                    if(!splashes.isEmpty()) {
                        Iterator<SplashScreen> iterator = splashes.iterator();

                        while(iterator.hasNext()) {
                            SplashScreen splash = iterator.next();
                            // The loop stops at the first missing image, because one is enough to
                            // start the download service.
                            if(!splash.exists()) {
                                hasMissing = true;
                                break;
                            }
                        }
                    }

                    if(hasMissing) {
                        // startService can throw, for example when the platform disallows starting
                        // a background service; the exception is logged and not rethrown.
                        try {
                            Intent intent = new Intent(MainActivityPresenter.this.activity, SplashDownloadService.class);
                            MainActivityPresenter.this.activity.startService(intent);
                        } catch (Exception e) {
                            Logger2.errorThrowable(e);
                        }
                    }
                }

            }
        };
        splashObservable.subscribe(onSplashes);
    }

    public final void loadAbTest() {
        Observable o = this.squareService.getAbTest().compose(RxTransformers.bindToLifecycle(this.activity));
        Consumer onAbTest = new Consumer<ABTest>() {
            @Override
            public final void accept(final ABTest test) {
                // The listener is called before the Realm check, so it is notified even when the
                // result cannot be stored.
                if(MainActivityPresenter.this.abTestListener != null) {
                    MainActivityPresenter.this.abTestListener.onAbTestLoaded(test);
                }

                if(!MainActivityPresenter.this.realm.isClosed()) {
                    MainActivityPresenter.this.realm.executeTransaction((Realm.Transaction)(new Realm.Transaction() {
                        public final void execute(Realm realm) {
                            // The table is emptied first in the same transaction, so a plain
                            // copyToRealm leaves exactly one ABTest row.
                            realm.where(ABTest.class).findAll().deleteAllFromRealm();
                            realm.copyToRealm(test);
                        }
                    }));
                }

            }
        };
        o.subscribe(onAbTest);
    }

    private final void clearLocation() {
        // Without the location permission the stored position is removed on the server
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            String userId = MyProfileStore.getUserId();
            if(userId == null) {
                return;
            }

            // Runs only while fine-location permission is not granted; a success body is ignored
            // and errors are only printed.
            this.squareService.clearUserPosition(userId).compose(RxTransformers.bindToLifecycle(this.activity)).subscribe(body -> { }, Throwable::printStackTrace);
        }
    }

    public final void logDiagnostics() {
        // The boolean is sent as the string "true" or "false".
        Analytics.trackEventWithParam("NotificationAllowed", "allowed", String.valueOf(PermissionUtils2.areNotificationsEnabledForApp()));
        Analytics.reportEventWithParam("WideVineDRMId", "id", DeviceIds.getDrmId());
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        // Sends the literal "null" when Bugly has no upgrade info; otherwise four fields joined by
        // ", " in the order id, versionCode, versionName, apkMd5.
        Analytics.reportEventWithParam(
                "BuglyUpgradeInfo", "info", upgradeInfo == null?"null"
                :upgradeInfo.id + ", " + upgradeInfo.versionCode + ", " + upgradeInfo.versionName + ", " + upgradeInfo.apkMd5);
    }

    // Retries the device report once per second until it succeeds
    private final void scheduleRetry() {
        // reportDeviceInfo runs synchronously and gets this presenter as the counter; a false
        // return schedules one more attempt one second later.
        if(!DeviceIds.reportDeviceInfo(this.squareService, this.gson, this)) {
            Observable timer = Observable.timer(1L,
                    TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(this.activity));
            Consumer onTick = new Consumer<Long>() {
                @Override
                public final void accept(Long l) {
                    MainActivityPresenter presenter = MainActivityPresenter.this;
                    // The counter is raised before the recursive call so the next reportDeviceInfo
                    // sees the new count: after two failed attempts the third one reads 2.
                    presenter.retryCount = presenter.retryCount + 1;
                    // Each tick schedules at most one new timer, so only a single retry chain
                    // runs, and it stops with the activity lifecycle.
                    MainActivityPresenter.this.scheduleRetry();
                }
            };
            timer.subscribe(onTick);
        }
    }

    /**
     * Every step except logDiagnostics and the first device report only starts an asynchronous
     * request, so this order decides when requests are sent, not when they finish.
     */
    public final void initialize() {
        uploadPushTokens();
        loadSplashScreens();
        loadReactNativeConfig();
        loadAppProtocol();
        loadAbTest();
        loadAppConfigs();
        syncPushPrivilege();
        clearLocation();
        postAuthComplete();
        logDiagnostics();
        scheduleRetry();
        loadUserFinance();
    }

    @Override
    public int getAttemptCount() {
        return this.retryCount;
    }

    /**
     * Optional hook for the hosting activity; the constructor detects it with an instanceof check.
     */
    public interface ABTestListener {
        void onAbTestLoaded(@NotNull ABTest test);
    }

    /**
     * Holds the presenter so that it can reach the activity; loadAppProtocol creates a new one for
     * each response.
     */
    public static final class FinishAffinityAction extends AbstractFunction
            implements Function0 {
        public final MainActivityPresenter presenter;

        public FinishAffinityAction(MainActivityPresenter presenter) {
            super(0);
            this.presenter = presenter;
        }

        @Override
        public Object invoke() {
            // finishAffinity closes this activity and the activities below it in the same task
            // that share its affinity.
            this.presenter.activity.finishAffinity();
            return Unit.INSTANCE;
        }
    }

    public static final class NoOpAction extends AbstractFunction implements Function0 {
        /**
         * Stateless, so one shared instance serves every protocol check.
         */
        public static final MainActivityPresenter.NoOpAction INSTANCE;

        public NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }

        static {
            // Created eagerly when the class loads; the same pattern gives each callback class
            // below its INSTANCE.
            MainActivityPresenter.NoOpAction instance = new MainActivityPresenter.NoOpAction();
            INSTANCE = instance;
        }
    }

    public static final class AuthCompleteCallback extends AbstractFunction
            implements Function1 {
        public static final MainActivityPresenter.AuthCompleteCallback INSTANCE;

        public AuthCompleteCallback() {
            super(1);
        }

        /**
         * The body is not read: any emitted response counts as a successful send.
         */
        public final void invoke(ResponseBody responseBody) {
            AppPreferences.getInstance()
                    .putBoolean(R.string.saved_auth_complete_api_send_success, true);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ResponseBody) o);
            return Unit.INSTANCE;
        }

        static {
            MainActivityPresenter.AuthCompleteCallback instance = new MainActivityPresenter.AuthCompleteCallback();
            INSTANCE = instance;
        }
    }

    public static final class UserFinanceCallback extends AbstractFunction
            implements Function1 {
        public static final MainActivityPresenter.UserFinanceCallback INSTANCE;

        public UserFinanceCallback() {
            super(1);
        }

        public final void invoke(UserFinance it) {
            // The finance object from the server is passed unchanged to WalletManager.
            WalletManager.saveUserFinance(it);
        }

        @Override
        public Object invoke(Object o) {
            invoke((UserFinance) o);
            return Unit.INSTANCE;
        }

        static {
            MainActivityPresenter.UserFinanceCallback instance = new MainActivityPresenter.UserFinanceCallback();
            INSTANCE = instance;
        }
    }

    public static final class ReactNativeDownloader extends AbstractFunction
            implements Function1 {
        public static final MainActivityPresenter.ReactNativeDownloader INSTANCE;

        public ReactNativeDownloader() {
            super(1);
        }

        public final void invoke(ReactNativeConfig config) {
            // A null or empty downloadUrl skips the download; TextUtils.isEmpty treats null as
            // empty.
            if(!TextUtils.isEmpty((CharSequence)config.downloadUrl)) {
                String downloadUrl = config.downloadUrl;
                Intrinsics.checkNotNull(downloadUrl);
                (new RnDownloadTask(downloadUrl)).execute();
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((ReactNativeConfig) o);
            return Unit.INSTANCE;
        }

        static {
            MainActivityPresenter.ReactNativeDownloader instance = new MainActivityPresenter.ReactNativeDownloader();
            INSTANCE = instance;
        }
    }

    public static final class SplashResultMapper extends AbstractFunction<List<SplashScreen>>
            implements Function1<SplashScreenResult, List<SplashScreen>> {
        public static final MainActivityPresenter.SplashResultMapper INSTANCE;

        public SplashResultMapper() {
            super(1);
        }

        @Override
        public final List<SplashScreen> invoke(@NotNull SplashScreenResult it) {
            // Throws NullPointerException on a null result; otherwise it returns the result's
            // splashes list as it is, and the splash consumer stores that list.
            Intrinsics.checkNotNullParameter(it, "it");
            return it.splashes;
        }

        static {
            MainActivityPresenter.SplashResultMapper instance = new MainActivityPresenter.SplashResultMapper();
            INSTANCE = instance;
        }
    }
}
