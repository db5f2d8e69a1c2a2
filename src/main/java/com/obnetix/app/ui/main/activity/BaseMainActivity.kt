/*
 * Provides the shared base for the app's main screen: it injects services, loads cached app
 * configuration from Realm, tracks location and active days, and switches tab fragments, while
 * subclasses create the tab fragments and react to tab selection, position uploads, config updates
 * and double-back exit. onCreate registers the activity on EventBus and runs init, which checks
 * forced logout and the HpkpData table, replays a route held back before login and sets up the
 * short-play manager; onDestroy unregisters and closes the Realm instance that saveAppConfigs and
 * verifyHpkpData depend on. Background and foreground events drive the splash ad cycle: going to
 * background loads an ad, coming back may launch the resumed ad screen, and that screen's
 * destroyed event frees the cached ad. Starting a live broadcast first passes a certification
 * check whose result is cached in AppPreferences.
 */
package com.obnetix.app.ui.main.activity

import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amap.api.location.AMapLocation
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.obnetix.app.R
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.events.live.PopupWebViewEvent
import com.obnetix.app.model.data.geo.SquareLocationResult
import com.obnetix.app.model.data.user.UserCertificationResult
import com.obnetix.app.model.db.AppConfigChatConfig
import com.obnetix.app.model.db.AppConfigLiveChatConfig
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.model.db.AppLiveShowConfig
import com.obnetix.app.model.db.AppTabConfigs
import com.obnetix.app.model.db.AppTips
import com.obnetix.app.model.db.CashInvitationConfig
import com.obnetix.app.model.db.CoterieAppConfig
import com.obnetix.app.model.db.CreateLiveShowAppConfigs
import com.obnetix.app.model.db.EntertainmentTabConfig
import com.obnetix.app.model.db.FixBannerModeConfig
import com.obnetix.app.model.db.ForestConfig
import com.obnetix.app.model.db.ForwardConfig
import com.obnetix.app.model.db.HpkpData
import com.obnetix.app.model.db.InsertQuCoinConfig
import com.obnetix.app.model.db.LiveShowBusyWsThreshold
import com.obnetix.app.model.db.LiveShowChannelConfig
import com.obnetix.app.model.db.LiveShowGlobalConfigs
import com.obnetix.app.model.db.LiveShowPublishConfig
import com.obnetix.app.model.db.MomentConfig
import com.obnetix.app.model.db.ReceivedJointConfig
import com.obnetix.app.model.db.SendGiftAvailableConfigs
import com.obnetix.app.model.db.SendGiftConfigs
import com.obnetix.app.model.db.ShortVideoAppConfig
import com.obnetix.app.model.db.SingingScoreConfig
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity
import com.obnetix.app.ui.liveshow.LivePermissionCheckActivity
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.main.customui.VideoFeedProgressTouchView
import com.obnetix.app.ui.main.fragment.NotificationPermissionRequestDialog
import com.obnetix.app.ui.main.fragment.UserLevelUpDialog
import com.obnetix.app.ui.main.page.AppMainTab
import com.obnetix.app.ui.main.page.FeedPage
import com.obnetix.app.ui.shortplay.ShortPlayPlayerManager
import com.obnetix.app.ui.shortplay.fragment.EntertainmentFragment
import com.obnetix.app.ui.splash.AdSplashManager
import com.obnetix.app.ui.splash.ResumedAdSplashActivity
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.obnetix.app.ui.webview.SquareWebViewFragment
import org.greenrobot.eventbus.SubscriberExceptionEvent
import com.pelmebex.bidding.AdSplashListener
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppBackgroundEvent
import com.pelmebex.bidding.AppConfigUpdateEvent
import com.pelmebex.bidding.AppForegroundEvent
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.MainSwitchTabEvent
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.EventHost
import com.pelmebex.bidding.Failure
import com.pelmebex.bidding.HpkpManager
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.JsConfigHolder
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.LivePullActivityExitEvent
import com.pelmebex.bidding.LocationCallback
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.LogoutManager
import com.pelmebex.bidding.MainActivityPresenter
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.PlaybackControl
import com.pelmebex.bidding.ReplayManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ShareCallback
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.VideoFeedHost
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.socialize.bean.SHARE_MEDIA
import io.realm.Realm
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMainActivity : AbsMediaPreviewTransitionActivity(), VideoFeedHost, LocationCallback,
    EventHost, VideoFeedProgressTouchView.VideoFeedProgressTouchEventController, PlaybackControl {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var squareService: SquareService

    /**
     * Coordinates start at 0, which hasValidLocation rejects, so no position is uploaded until
     * onLocated has stored real values.
     */
    var longitude: Double = 0.toDouble()
    var latitude: Double = 0.toDouble()
    var city: String? = null

    /**
     * Index in this list is the position used by selectTab, onTabSelected and createTabFragment;
     * each entry is also cast to Fragment when tabs are attached or detached.
     */
    val tabs: MutableList<AppMainTab> = ArrayList()

    /**
     * Holds at most one loaded ad between a background event and the resumed ad screen;
     * loadSplashAd skips loading while this is non-null.
     */
    var splashAd: CSJSplashAd? = null

    lateinit var realm: Realm
    /**
     * A detached copy of the first AppConfigs row, read in initData and replaced after
     * saveAppConfigs succeeds.
     */
    private var appConfigs: AppConfigs? = null

    /**
     * Created on the first granted location permission and reused by later grants; released and
     * cleared in onDestroy.
     */
    private var loadingHelper: ReplayManager? = null

    /**
     * Time of the last back press that showed the exit hint; 0 means the next press always shows
     * the hint.
     */
    private var lastBackPressedTime = 0L

    private val logTag = javaClass.simpleName

    private val eventDispatcher = JsConfigHolder()

    /**
     * Extra listener told of every location fix before the upload check; replaced on each
     * askRegularLocation call.
     */
    private var additionalLocationListener: LocationCallback? = null

    private lateinit var shortPlayManager: ShortPlayPlayerManager

    /**
     * The manager from the latest loadSplashAd call, kept so its callback can be cleared when it
     * is replaced or the activity is destroyed.
     */
    private var adSplashManager: AdSplashManager? = null

    /** app 进入后台的时候的时间戳 */
    private var lastBackgroundTime = 0L

    /** 上次展示 splash 广告的时间戳 */
    private var lastSplashShownTime = 0L

    /** 广告是否应该展示 */
    private var showAdSplashScreen = false

    /**
     * Runs once from onCreate after injection; initData goes first so that appConfigs,
     * showAdSplashScreen and realm are set before anything reads them, and shortPlayManager is
     * assigned last, so refreshShortPlay must not run before init.
     */
    private fun init() {
        initPlaceholder()
        initData()
        setCrashReportUser()
        recordActiveDay()
        MainActivityPresenter(this).initialize()
        CommonUtils.setStatusBarDarkMode(this, true)
        resumeInterceptedRoute()
        shortPlayManager = ShortPlayPlayerManager(this)
    }

    /**
     * A forced logout shows a toast and starts logout, but the method does not return, so Realm is
     * still opened and the HpkpData check still runs.
     */
    private fun initData() {
        if (LogoutManager.isForceLogOut()) {
            ToastUtils.show(R.string.please_login_again)
            LogoutManager.logoutAndFinish(this)
        }
        realm = Realm.getDefaultInstance()
        // Only the first row is used; saveAppConfigs deletes all AppConfigs rows before writing
        // one, so there is normally a single row.
        realm.where(AppConfigs::class.java).findAll()?.let { res ->
            if (!res.isEmpty()) {
                appConfigs = realm.copyFromRealm(res[0]!!)
                showAdSplashScreen = appConfigs?.showAdSplashScreen ?: false
            }
        }
        // Needs realm, which is opened just above.
        verifyHpkpData()
    }

    /**
     * Empty hook called first in init.
     */
    fun initPlaceholder() {

    }

    /**
     * Handles tab selection action.
     * @param position The tab index in [tabs].
     */
    abstract fun onTabSelected(position: Int)

    /**
     * Stops the video playback.
     */
    override fun stopPlayback() {
        getVideoFeedFragment()?.stopPlayback()
    }

    abstract fun getVideoFeedFragment(): VideoFeedFragment?

    override fun share(fm: FragmentManager?, shareMedia: SHARE_MEDIA?, shareType: String?, shareEventCallback: ShareCallback?): Boolean {
        // Returns false when no video feed fragment is present.
        return getVideoFeedFragment()?.share(fm, shareMedia, shareType, shareEventCallback) ?: false
    }

    override fun onLocated(
        aMapLocation: AMapLocation?,
        squareLocation: SquareLocationResult?,
        longitude: Double,
        latitude: Double,
        city: String?
    ) {
        // The extra listener gets every fix, even one that is too small to upload.
        additionalLocationListener?.onLocated(aMapLocation, squareLocation, longitude, latitude, city)
        // Both coordinates must change by more than 0.001; for example moving from (116.4000,
        // 39.9000) to (116.4005, 39.9020) changes latitude only, so moved is false and nothing is
        // uploaded.
        val moved = Math.abs(this.latitude - latitude) > 0.001 && Math.abs(this.longitude - longitude) > 0.001
        this.latitude = latitude
        this.longitude = longitude
        this.city = city
        // The new values are stored even when the upload is skipped, so the next comparison is
        // made against the latest fix, not the last uploaded one.
        if (!moved || !hasValidLocation()) {
            return
        }
        // The request is tied to this activity's lifecycle; success calls the subclass hook,
        // failure goes to ErrorReporter.
        squareService.uploadPosition(MyProfileStore.requireUserId(), longitude, latitude, city)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe(
                { onPositionUploaded() },
                {
                    ErrorReporter.handleError(this, it)
                }
            )
    }

    abstract fun onPositionUploaded()

    override fun getEventDispatcher(): JsConfigHolder {
        return eventDispatcher
    }

    /**
     * Consumes a one-shot flag: when set, the level-up dialog shows and the flag is reset to
     * false, so the dialog appears once per trigger; the return value tells callers whether it
     * showed.
     */
    fun checkUserLevelUp(): Boolean {
        val userLevelUp = AppPreferences.getInstance().getBoolean(
            R.string.saved_user_level_changed_trigger, false
        )
        if (userLevelUp) {
            UserLevelUpDialog.show(this)
            AppPreferences.getInstance().putBoolean(
                R.string.saved_user_level_changed_trigger,
                false
            )
        }
        return userLevelUp
    }

    /**
     * 重新请求首页短剧数据
     */
    fun refreshShortPlay(){
        shortPlayManager.resetCurrentLog()
    }

    /**
     * Counts off-days as the active-day count minus the count stored when notifications were last
     * seen enabled. For example active day 8 with a stored 5 gives 3, which is in the allowed set,
     * so the dialog shows once on that day.
     */
    fun showNotificationPermissionDialog(showType: Int) {
        val activeDays =
            AppPreferences.getInstance().getInt(R.string.saved_active_days, 0)

        val isNotificationAllowed = PermissionUtils2.areNotificationsEnabledForApp()
        Logger2.debug(logTag, "isNotificationAllowed: $isNotificationAllowed")
        // While notifications are on, the record moves forward each call, so off-days count from
        // the last day they were seen on.
        if (isNotificationAllowed) {
            AppPreferences.getInstance().putInt(
                R.string.saved_notification_permission_last_turned_on_day_record,
                activeDays
            )
            return
        }
        // With no stored record the base is 0, so off-days equal the active-day count.
        val offDays = activeDays - AppPreferences.getInstance().getInt(
            R.string.saved_notification_permission_last_turned_on_day_record,
            0
        )
        // Prompts only on off-days 1, 2, 3, 5 and 7; every other gap returns here.
        if (offDays != 1 && offDays != 2 && offDays != 3 && offDays != 5 && offDays != 7) {
            return
        }
        val shownLastDay = AppPreferences.getInstance().getInt(
            R.string.saved_notification_permission_request_dialog_shown_last_day,
            -1
        )
        // Stops a second prompt on the same active day, for example when several live screens
        // close in one day.
        if (shownLastDay == activeDays) {
            return
        }
        AppPreferences.getInstance().putInt(
            R.string.saved_notification_permission_request_dialog_shown_last_day,
            activeDays
        )
        NotificationPermissionRequestDialog.show(supportFragmentManager, showType)
    }

    /**
     * Loads at most one ad at a time and only when the config enables splash ads; called on each
     * background event.
     */
    fun loadSplashAd() {
        if (splashAd != null) {
            return
        }
        if (!showAdSplashScreen) {
            return
        }
        // The previous manager's callback is cleared before a new manager replaces it.
        adSplashManager?.callback = null
        val manager = AdSplashManager(object : AdSplashListener {
            override fun onSplashAdLoaded(ad: CSJSplashAd?) {
                // Frees the ad already cached, if any, before keeping the new one.
                splashAd?.mediationManager?.destroy()
                splashAd = ad
            }

            // A failed load leaves nothing cached; the next background event tries again.
            override fun onSplashAdFail() {
            }

            // The ad screen stays open while the ad is showing; onAdFinish closes it.
            override fun onSplashAdShown() {
            }

            override fun onAdFinish() {
                // Tells the resumed ad screen to close; that screen's destroyed event then clears
                // splashAd.
                EventBus.getDefault().post(ResumedAdSplashActivity.CloseAdSplashEvent())
            }
        })
        manager.loadSplashAd(this)
        adSplashManager = manager
    }

    /**
     * Read from the current intent, which onNewIntent replaces, so the value follows the latest
     * launch intent.
     */
    val isFromLoginPage: Boolean
        get() = intent.getBooleanExtra(loginPageExtraKey, false)

    /**
     * 常规流程请求定位权限
     */
    fun askRegularLocation(showDenyNotice: Boolean = false, additionalLocationListener: LocationCallback? = null) {
        // The default null clears any listener from an earlier call; the retry from the denial
        // dialog passes no listener, so a retry drops it.
        this.additionalLocationListener = additionalLocationListener
        PermissionUtils2.requestPermissionWithNotice(this,
            R.string.permission_pre_notice_location,
            {
                PermissionRequester(this@BaseMainActivity)
                    .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { permission ->
                        if (permission.granted) {
                            // Created lazily and reused, so repeated grants restart the same
                            // instance instead of making new ones.
                            if (loadingHelper == null) {
                                loadingHelper = ReplayManager(this@BaseMainActivity)
                            }
                            loadingHelper?.start()
                        } else if (showDenyNotice) {
                            // If the system would still show a rationale, the dialog offers a
                            // retry that calls this method again; otherwise a dialog without a
                            // retry is shown.
                            if (permission.shouldShowRequestPermissionRationale) {
                                PermissionUtils2.showPermissionDeniedDialog(this@BaseMainActivity,
                                    DialogInterface.OnClickListener { _, _ -> askRegularLocation(showDenyNotice) },
                                    null)
                            } else {
                                PermissionUtils2.showNeverAskDialogSimple(this@BaseMainActivity)
                            }
                        }
                    }
            },
            null)
    }

    /**
     * Returns null when no config is loaded or the object reports itself invalid.
     */
    val validAppConfigs: AppConfigs?
        get() = if (appConfigs == null || !appConfigs!!.isValid) null else appConfigs

    /**
     * Counts distinct calendar days on which the screen was created. The first run (no stored
     * time) sets the count to 1; a later run on a later day of the year, or in a later year, adds
     * one; a run on the same day, or with the clock set back, leaves it unchanged.
     */
    fun recordActiveDay() {
        val lastActiveTime =
            AppPreferences.getInstance().getLong(R.string.saved_last_active_time, 0)
        var activeDays = AppPreferences.getInstance().getInt(R.string.saved_active_days, 0)
        if (lastActiveTime != 0L) {
            val lastActiveCal = Calendar.getInstance()
            lastActiveCal.timeInMillis = lastActiveTime
            val day = lastActiveCal.get(Calendar.DAY_OF_YEAR)
            val year = lastActiveCal.get(Calendar.YEAR)
            lastActiveCal.timeInMillis = System.currentTimeMillis()
            val currDay = lastActiveCal.get(Calendar.DAY_OF_YEAR)
            val currYear = lastActiveCal.get(Calendar.YEAR)
            // Comparing year first handles new year: day 365 of one year followed by day 1 of the
            // next still counts as a new day.
            if (currYear > year || (currYear == year && currDay > day)) {
                activeDays++
            }
        } else {
            activeDays++
        }
        // The last-active time is updated on every run, even when the count stays the same.
        AppPreferences.getInstance().putLong(
            R.string.saved_last_active_time,
            System.currentTimeMillis()
        )
        AppPreferences.getInstance().putInt(R.string.saved_active_days, activeDays)
    }

    val isCertificationRequired: Boolean
        get() {
            val configs = validAppConfigs
            return configs?.isNeedCertification ?: false
        }

    fun setCrashReportUser() {
        val profile = MyProfileStore.getProfile() ?: return
        CrashReport.setUserId(profile.id)
    }

    /**
     * Both coordinates must exceed 1 and the city must be non-empty, so the initial zeros and
     * empty city fail.
     */
    fun hasValidLocation(): Boolean {
        return latitude > 1 && longitude > 1 && !TextUtils.isEmpty(city)
    }

    /**
     * Handles the result of the user certification request.
     */
    private fun handleCertificationResult(certificationResult: UserCertificationResult) {
        // A passed result goes straight to publishing; otherwise the certification web page opens.
        if (certificationResult.passed) {
            startLivePublish()
        } else {
            SquareWebViewActivity.start(this, LiveConstants.LIVE_CERTIFICATION_URL)
        }
    }

    /**
     * Asks the server whether the user has passed certification and saves the result.
     *
     * @param startLiveAfterRequest whether to go on to [startLivePublish] (or the certification page) after the request.
     */
    fun checkCertificationBeforeLive(startLiveAfterRequest: Boolean) {
        val accid = MyProfileStore.getUserId() ?: return

        // The progress dialog appears only when the caller will act on the result; silent checks
        // from onResume show nothing.
        val progressDialog: ProgressDialog? = if (startLiveAfterRequest) {
            (CommonUtils.createProgressDialogById(this, R.string.loading) as ProgressDialog).apply {
                show()
            }
        } else {
            null
        }

        // Whatever the flag, a successful result is saved to preferences, so later checks can skip
        // the server; doFinally dismisses the dialog on success, error or disposal.
        squareService.getUserCertificationPassed(accid)
            .compose(RxTransformers.bindLifecycle(this))
            .doFinally {
                if (startLiveAfterRequest) {
                    progressDialog?.dismiss()
                }
            }
            .subscribe({ result ->
                AppPreferences.getInstance().putBoolean(
                    R.string.saved_has_user_certification_approved,
                    result.passed
                )
                // Only user-started checks go on to publish or to the certification page.
                if (startLiveAfterRequest) {
                    handleCertificationResult(result)
                }
            }, {
                ErrorReporter.handleError(this, it)
            })
    }

    /**
     * 需要认证且本地未记录认证通过时，向服务器查询认证结果并保存到 AppPreferences 中
     **/
    fun checkCertificationOnResume() {
        val hasUserCerticatinosApproved = AppPreferences.getInstance().getBoolean(
            R.string.saved_has_user_certification_approved, false
        )
        // 需要认证并且未认证通过，才向服务器请求认证结果
        if (isCertificationRequired && !hasUserCerticatinosApproved) {
            checkCertificationBeforeLive(false)
        }
    }

    //判断从后台回到app的时候（主页）的条件
    // 广告已经加载
    // 没有任务中心
    // 没有正在播放的视频
    // 距上次展示超过 30 分钟，且在后台停留超过 10 分钟
    fun tryShowSplashAd() {
        val currentTimeMillis = System.currentTimeMillis()
        // Each check returns early; the ad launches only when all of them pass.
        if (splashAd == null || !showAdSplashScreen) return
        val squareLifeManager = SquareLifeManager
        if (squareLifeManager.hasResumedAdSplashActivity) return
        if (squareLifeManager.hasTaskCenterActivity) return
        if (squareLifeManager.hasPlayingActivity) return
        // For example an ad shown 20 minutes ago gives 1,200,000 ms, under 1,800,000, so nothing
        // shows; 0 means no ad has been shown yet and skips this check.
        if (lastSplashShownTime != 0L && currentTimeMillis - lastSplashShownTime < SPLASH_INTERVAL_MS) return
        // A background stay of 5 minutes gives 300,000 ms, under 600,000, so nothing shows; the
        // foreground handler resets this field only after calling here.
        if (lastBackgroundTime != 0L && currentTimeMillis - lastBackgroundTime < SPLASH_BACKGROUND_INTERVAL_MS) return
        // Set before launch so another foreground event inside 30 minutes is skipped.
        lastSplashShownTime = currentTimeMillis
        ResumedAdSplashActivity.launch()
    }

    abstract fun onDoubleBackExit()

    /**
     * Always false here.
     */
    override fun isInterceptingBack(): Boolean {
        return false
    }

    abstract fun onAppConfigsUpdated(appConfigs: AppConfigs)

    /**
     * Merges extras into the fragment's existing arguments, with keys in extras overwriting the
     * same keys; null extras clears the arguments.
     */
    fun prepareTabFragment(position: Int, extras: Bundle?): Fragment? {
        val fragment = createTabFragment(position)
        // Arguments can't be set on a fragment whose state is already saved, so the caller gets
        // null and selects nothing.
        if (fragment.isStateSaved) {
            return null
        }
        if (extras != null) {
            val args = fragment.getArguments()
            if (args != null) {
                args.putAll(extras)
                fragment.setArguments(args)
            } else {
                fragment.setArguments(extras)
            }
        } else {
            fragment.setArguments(null)
        }
        return fragment
    }

    /**
     * @param tab the tab name, matched against the slide name of each tab in [tabs]
     * @param extras the extra data to pass into the target page
     */
    fun selectTab(tab: String, extras: Bundle? = null) {
        // Scans every tab without stopping, so if two tabs share a slide name the last one is
        // chosen; with no match nothing happens.
        var tabIndex = -1
        for ((index, curFragment) in tabs.withIndex()) {
            if (curFragment.getSlideName() == tab) {
                tabIndex = index
                continue
            }
        }
        if (tabIndex != -1) {
            selectTab(tabIndex, extras)
        }
    }

    /**
     * @param position: index of the tab fragment in [tabs]
     * @param extras: 传给目标 tab 的参数.
     */
    fun selectTab(position: Int, extras: Bundle? = null) {
        val fm = supportFragmentManager
        // The fragment's arguments are set before the state check below.
        val fragment: Fragment = prepareTabFragment(position, extras) ?: return
        // Fragment transactions can't commit after state is saved, so selection is dropped.
        if (fm.isStateSaved) {
            return
        }
        // Selecting the tab already on screen scrolls a feed page to the top and switches slides
        // from the new arguments; the cast assumes every tab fragment implements AppMainTab.
        if (fragment.isVisible) {
            if (fragment is FeedPage) {
                fragment.scrollToTop()
            }
            (fragment as AppMainTab).switchToSlideFromArguments()
        }
        // A fragment not yet in the manager is added first, so the attach below has something to
        // attach.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_main_fragment_container, fragment, fragment.javaClass.simpleName)
                    .commitNow()
        }
        // Tabs are matched by identity, so createTabFragment must return the same instance held in
        // tabs; otherwise every tab is detached.
        val transaction = supportFragmentManager.beginTransaction()
        for (tabFragment in tabs) {
            if (tabFragment === fragment) {
                transaction.attach(tabFragment as Fragment)
            } else {
                // An entertainment tab is told to refresh its feed when another tab is selected.
                if (tabFragment is EntertainmentFragment) {
                    tabFragment.refreshFeed()
                }
                transaction.detach(tabFragment as Fragment)
            }
        }
        // commitNow applies the switch before onTabSelected runs, so subclasses see the new state.
        transaction.commitNow()
        onTabSelected(position)
    }

    abstract fun createTabFragment(position: Int): Fragment

    /**
     * Replaces all cached configuration in a background Realm transaction; returns quietly once
     * onDestroy has closed Realm.
     */
    fun saveAppConfigs(appConfigs: AppConfigs) {
        if (realm.isClosed) {
            return
        }
        // The transaction gets its own Realm on a background thread; the success callback runs
        // back on this thread.
        realm.executeTransactionAsync({ r ->
            val results = r.where(AppConfigs::class.java).findAll()
            if (!results.isEmpty()) {
                // 保留本地快捷回复的顺序，去掉服务器已删除的，追加服务器新增的
                val fastReplies = ArrayList<String>(results[0]!!.fastReplies)
                // Keeps the local order of fast replies while syncing with the server. For example
                // local [A, B, C] and server [C, D, B]: A is removed, giving [B, C], then D is
                // added, giving [B, C, D].
                val removedReplies = ArrayList<String>()
                for (reply in fastReplies) {
                    if (!appConfigs.fastReplies.contains(reply)) {
                        removedReplies.add(reply)
                    }
                }
                fastReplies.removeAll(removedReplies)
                for (reply in appConfigs.fastReplies) {
                    if (!fastReplies.contains(reply)) {
                        fastReplies.add(reply!!)
                    }
                }
                // The merged list is written into the incoming object so the copy below stores it.
                appConfigs.fastReplies.clear()
                appConfigs.fastReplies.addAll(fastReplies)
            }
            // Old rows of AppConfigs and of each listed config table are deleted before the new
            // object is copied, so stale rows do not build up next to it.
            results.deleteAllFromRealm()
            r.where(FixBannerModeConfig::class.java).findAll().deleteAllFromRealm()
            r.where(EntertainmentTabConfig::class.java).findAll().deleteAllFromRealm()
            r.where(AppLiveShowConfig::class.java).findAll().deleteAllFromRealm()
            r.where(AppTips::class.java).findAll().deleteAllFromRealm()
            r.where(CashInvitationConfig::class.java).findAll().deleteAllFromRealm()
            r.where(CreateLiveShowAppConfigs::class.java).findAll().deleteAllFromRealm()
            r.where(ForestConfig::class.java).findAll().deleteAllFromRealm()
            r.where(ForwardConfig::class.java).findAll().deleteAllFromRealm()
            r.where(SendGiftConfigs::class.java).findAll().deleteAllFromRealm()
            r.where(SendGiftAvailableConfigs::class.java).findAll().deleteAllFromRealm()
            r.where(InsertQuCoinConfig::class.java).findAll().deleteAllFromRealm()
            r.where(MomentConfig::class.java).findAll().deleteAllFromRealm()
            r.where(ShortVideoAppConfig::class.java).findAll().deleteAllFromRealm()
            r.where(SingingScoreConfig::class.java).findAll().deleteAllFromRealm()
            r.where(LiveShowChannelConfig::class.java).findAll().deleteAllFromRealm()
            r.where(ReceivedJointConfig::class.java).findAll().deleteAllFromRealm()
            r.where(CoterieAppConfig::class.java).findAll().deleteAllFromRealm()
            r.where(LiveShowBusyWsThreshold::class.java).findAll().deleteAllFromRealm()
            r.where(LiveShowGlobalConfigs::class.java).findAll().deleteAllFromRealm()
            r.where(AppConfigChatConfig::class.java).findAll().deleteAllFromRealm()
            r.where(AppConfigLiveChatConfig::class.java).findAll().deleteAllFromRealm()
            r.where(AppTabConfigs::class.java).findAll().deleteAllFromRealm()
            r.where(LiveShowPublishConfig::class.java).findAll().deleteAllFromRealm()
            r.copyToRealm(appConfigs)
        }, Realm.Transaction.OnSuccess {
            // The success callback may arrive after the activity is gone; then the field, the
            // subclass hook and the event are all skipped.
            if (!isActivityDestroyed()) {
                this.appConfigs = appConfigs
                onAppConfigsUpdated(appConfigs)
                EventBus.getDefault().post(AppConfigUpdateEvent())
            }
        })

    }

    /**
     * A pending route is followed only when this launch came from the login page, but the pending
     * URL is cleared in every case, so it is not replayed on a later launch.
     */
    fun resumeInterceptedRoute() {
        val squareRouterHelper = SquareRouter.INSTANCE
        val interceptedRouteUrl = squareRouterHelper.getPendingUrl()
        // 不从登录页面启动的无需处理路由
        val fromLoginPage = isFromLoginPage
        if (!TextUtils.isEmpty(interceptedRouteUrl) && fromLoginPage) {
            SquareRouter.route(this, interceptedRouteUrl)
        }
        // analytics
        var url = interceptedRouteUrl
        // A null URL is sent to analytics as the text "null".
        if (url == null) {
            url = "null"
        }
        Analytics.trackEvent(
            "ResumeInterceptedRouteUrl",
            mapOf(
                "url" to url,
                "isFromLoginPage" to fromLoginPage.toString()
            )
        )
        squareRouterHelper.clearPendingUrl()
    }

    override fun getMediaType(): Int {
        return 5
    }

    /**
     * Sets the volume of the current video playback.
     *
     * @param volume the new volume value to set.
     */
    override fun setVolume(volume: Int) {
        getVideoFeedFragment()?.setVolume(volume)
    }

    /**
     * Resumes the video playback.
     */
    override fun resumePlayback() {
        getVideoFeedFragment()?.resumePlayback()
    }

    /**
     * 做好证书锁定的接入方都需要在[HpkpData]表中查到一条数据和isIntegrated为true，
     * 否则退出登录
     */
    fun verifyHpkpData() {
        // Passes only when the table holds exactly one row and that row is marked integrated; zero
        // rows, several rows or an unmarked row all lead to a refresh, a toast and logout.
        val list = realm.where(HpkpData::class.java).findAll()
        if (list.size == 1 && list[0]!!.isIntegrated) {
            return
        }
        HpkpManager.refreshHpkp()
        ToastUtils.show(R.string.log_out_state_overdue)
        LogoutManager.logoutAndFinish(this)
    }

    /**
     * Opens publishing only when camera, microphone and storage permissions are all held;
     * otherwise the permission-check screen opens.
     */
    fun startLivePublish() {
        val hasPermission = PermissionUtils2.hasAllPermissions(
                this,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (hasPermission) {
            LivePublishActivity.start(this)
        } else {
            LivePermissionCheckActivity.start(this)
        }
    }

    /**
     * Starts the live publish activity. If certification is required and the user is not known
     * to be certified yet, asks the server for the result first.
     */
    fun startLiveWithCertificationCheck() {
        // Once approval is saved, the server is not asked again and publishing starts at once.
        val hasUserCertificationApproved = AppPreferences.getInstance().getBoolean(
            R.string.saved_has_user_certification_approved, false
        )

        // 需要认证并且未认证通过，才向服务器请求认证结果
        if (isCertificationRequired && !hasUserCertificationApproved) {
            checkCertificationBeforeLive(true)
        } else {
            startLivePublish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleApi401Event(event: Failure) {
        ErrorReporter.handleError(this, event.exception)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAppBackgroundEvent(event: AppBackgroundEvent) {
        // Stored so the foreground handler can measure how long the app was in background.
        lastBackgroundTime = System.currentTimeMillis()
        loadSplashAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAppForegroundEvent(event: AppForegroundEvent) {
        // Must run before the reset below; with the time reset to 0 first, the background-duration
        // check would always pass.
        tryShowSplashAd()
        lastBackgroundTime = 0L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLivePullActivityExitEvent(exitEvent: LivePullActivityExitEvent?) {
        // Level-up dialog and notification prompt never show for the same exit; the level-up
        // dialog wins.
        if (checkUserLevelUp()) return
        showNotificationPermissionDialog(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMainSwitchTabEvent(switchTabEvent: MainSwitchTabEvent) {
        selectTab(switchTabEvent.tab, switchTabEvent.extras)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePopupWebViewEvent(popupWebViewEvent: PopupWebViewEvent?) {
        SquareWebViewFragment.showPopupWebView(this, popupWebViewEvent)
    }

    /**
     * 收到[ResumedAdSplashActivity]的关闭广告事件时候释放并清空缓存的[CSJSplashAd]，
     * 并清除[AdSplashManager]的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleApi401Event(event: ResumedAdSplashActivity.ActivityDestroyedEvent) {
        // Frees the cached ad so the next background event can load a fresh one.
        splashAd?.mediationManager?.destroy()
        splashAd = null
        adSplashManager?.callback = null
    }

    /**
     * Runs on the posting thread and reports the failing event type, subscriber type and stack
     * trace to analytics.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleSubscriberExceptionEvent(exceptionEvent: SubscriberExceptionEvent) {
        val map = HashMap<String, String>(3)
        map["causingEvent"] = exceptionEvent.causingEvent.javaClass.simpleName
        map["causingSubscriber"] = exceptionEvent.causingSubscriber.javaClass.simpleName
        map["throwable"] = Log.getStackTraceString(exceptionEvent.throwable)
        Analytics.trackEvent("EventBusException", map)
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second press within 2000 ms exits: a press at t and again at t + 1500 calls
        // onDoubleBackExit, while t + 2500 shows the hint again and restarts the window.
        if (currentTime - lastBackPressedTime > 2000) {
            ToastUtils.showShort(R.string.main_back_pressed_hint)
            lastBackPressedTime = currentTime
        } else {
            onDoubleBackExit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Overwrites saved fragment and saved-state entries with null before super.onCreate reads
        // them, so tabs are built fresh rather than restored.
        savedInstanceState?.putParcelable("android:support:fragments", null)
        savedInstanceState?.putParcelable("androidx.lifecycle.BundlableSavedStateRegistry.key", null)
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        // Registered after injection so handlers can use squareService and the other injected
        // fields.
        EventBus.getDefault().register(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        loadingHelper?.release()
        loadingHelper = null
        adSplashManager?.callback = null
        adSplashManager = null
        splashAd?.mediationManager?.destroy()
        splashAd = null
        // Closed last; saveAppConfigs checks isClosed so later saves do nothing.
        realm.close()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so isFromLoginPage and later reads see the new extras.
        setIntent(intent)
        val tab = intent.getStringExtra("main_switch_tab")
        if (tab != null) {
            selectTab(tab, intent.extras)
            // The switch extras are removed after use so a later read of this intent does not
            // repeat the tab switch.
            intent.removeExtra("main_switch_tab")
            intent.removeExtra("main_switch_slide")
            intent.removeExtra("main_switch_recommend_channel_id")
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen resets the double-back window, so the first press always shows
        // the hint.
        lastBackPressedTime = 0
        val pushManager = PushManager.getInstance()
        pushManager.initialize(applicationContext)
    }

    companion object {
        const val TAB_HOME = "home"
        const val TAB_ENTERTAINMENT = "entertainment"
        const val TAB_CHAT = "chat"
        const val TAB_MOMENT = "moment"
        const val TAB_MY_PROFILE = "my_profile"

        /**
         * Used by tryShowSplashAd as the minimum gap between two shown ads.
         */
        val SPLASH_INTERVAL_MS = 1800000 // 30 分钟
        /**
         * Used by tryShowSplashAd as the minimum time in background before an ad may show.
         */
        val SPLASH_BACKGROUND_INTERVAL_MS = 600000 // 10 分钟

        /**
         * Intent extra key read by isFromLoginPage; resumeInterceptedRoute follows a pending route
         * only when it is true.
         */
        var loginPageExtraKey = "com.obnetix.app.EXTRA_KEY_FROM_LOGIN_PAGE"
    }
}
