/*
 * Tracks process-level foreground and background changes and each activity's create, resume, pause
 * and destroy callbacks from one singleton. register installs both the process observer and the
 * LifecycleCallbacks instance, which fill the shared lists and name sets that the query properties
 * read. Moving to the foreground records a start time, posts an event and starts the push service,
 * retrying on the main handler. Moving to the background posts the opposite event and reports how
 * long the app was in use. All of this state lives in this object and is changed from lifecycle
 * callbacks, which the platform delivers on the main thread.
 */
package com.obnetix.app.base

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.obnetix.app.R
import com.obnetix.app.push.SquarePushService
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.profile.edit.LaoYouMyProfileEditActivity
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardIndicator
import com.obnetix.app.ui.splash.ResumedAdSplashActivity
import com.obnetix.app.ui.taskcenter.TaskCenterActivity
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppBackgroundEvent
import com.pelmebex.bidding.AppForegroundEvent
import com.pelmebex.bidding.DeviceIds
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.StackedActivity
import com.pelmebex.bidding.VoiceSendHost
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.LinkedList

/**
 * app生命周期监听以及各个activity生命周期的管理
 */

object SquareLifeManager : LifecycleObserver {
    const val TAG = "SquareLife"
    var mainActivity: BaseMainActivity? = null
        private set
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    private val FOREGROUND_STATE = byteArrayOf(Integer.parseInt("00001000", 2).toByte())
    private val BACKGROUND_STATE = byteArrayOf(Integer.parseInt("00000000", 2).toByte())
    @Volatile
    var state: ByteArray = FOREGROUND_STATE
    var webViewUri: Uri? = null
    /**
     * Set on every resume and cleared on every pause, so it is null between one activity's pause
     * and the next one's resume. The weak reference does not keep a finished activity alive.
     */
    var currentActivity: WeakReference<Activity>? = null
        private set

    @get:JvmName("isForeground")
    var isForeground = false
        private set
    /**
     * Keyed by activity.toString(). The has... properties test whether a key contains a class
     * name, so they rely on that string including the class name.
     */
    private val activeActivityNames = HashSet<String>()
    /**
     * Filled in onActivityCreated and emptied in onActivityDestroyed, so it holds every created,
     * not yet destroyed activity, whether or not it is on screen.
     */
    private val visibleActivityNames = HashSet<String>()
    /**
     * Kept in creation order, so the last element is the most recently created activity of that
     * type.
     */
    val baseActivities = LinkedList<BaseActivity>()
    private val activityStack = LinkedList<StackedActivity>()
    private val liveChatActivities = LinkedList<LiveChatActivity>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Schedules the next attempt one second later with the count raised by one.
     */
    private fun postPushServiceRetry(tryCount: Int) {
        mainHandler.postDelayed({
            startPushService(tryCount + 1)
        }, 1000)
    }

    /**
     * Makes at most eleven attempts: the first call with 0 plus retries 1 to 10. A call with 11
     * returns at once. onMoveToForeground calls this on every foreground entry.
     */
    fun startPushService(tryCount: Int = 0): Unit {
        if (tryCount > 10) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // When unsupported, nothing is started and no retry is posted, because the return
                // below is reached in both branches.
                if (DeviceIds.isSupported()) {
                    val activityManager = SquareApp.appContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val processes = activityManager.runningAppProcesses
                    val currentProcess = processes?.find { it.pid == android.os.Process.myPid() }
                    // The service starts only when this process is listed with an importance of at
                    // most foreground. A missing entry or a higher value leads to a retry.
                    if (currentProcess != null && currentProcess.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        try {
                            SquarePushService.startService(SquareApp.appContext())
                        } catch (e: Exception) {
                            Logger2.errorThrowable(e)
                            postPushServiceRetry(tryCount)
                        }
                    } else {
                        postPushServiceRetry(tryCount)
                    }
                }
                return
            }
            // Below Android O the service is started without the process importance check.
            SquarePushService.startService(SquareApp.appContext())
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
            postPushServiceRetry(tryCount)
        }
    }

    /**
     * Only activities created after this call are tracked, so it has to run before the first
     * activity is created.
     */
    fun register(app: Application) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        lifecycleCallbacks = LifecycleCallbacks()
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private var foregroundStartMillis: Long = 0

    /**
     * 用来计算APP使用时长的
     */
    fun reportAppUseDuration() {
        val now = System.currentTimeMillis()
        val duration = now - foregroundStartMillis
        // Reports only when a start time exists and the span is positive and under twelve hours
        // (43,200,000 ms). For example, a start 90,000 ms ago reports 90.0 seconds. Clearing the
        // start time keeps a second call from reporting the same span. An out-of-range span leaves
        // the start time set.
        if (foregroundStartMillis > 0 && duration > 0 && duration < 12 * 3600 * 1000L) {
            Analytics.reportDuration("AppUseDuration", (now - foregroundStartMillis) / 1000F)
            foregroundStartMillis = 0
        }
    }

    /**
     * 通知Activitystack除了currentActivity之前的Activity全部清除
     */
    fun stopOtherActivities(currentActivity: Activity): Unit {
        // Uses identity comparison and only calls stopPlayback. The other activities are neither
        // finished nor removed from the stack.
        activityStack.forEach {
            if (it !== currentActivity) {
                it.stopPlayback()
            }
        }
    }

    /**
     * True when no activity is between its resume and its pause.
     */
    @get:JvmName("hasNoActiveActivities")
    val hasNoActiveActivities: Boolean get() = activeActivityNames.isEmpty()

    /**
     * Substring match against the toString keys of created, undestroyed activities.
     */
    val hasTaskCenterActivity: Boolean
        get() = visibleActivityNames.any { TaskCenterActivity::class.java.name in it }

    val hasResumedAdSplashActivity: Boolean
        get() = visibleActivityNames.any { ResumedAdSplashActivity::class.java.name in it }

    @get:JvmName("hasProfileEditActivity")
    val hasProfileEditActivity: Boolean
        get() = visibleActivityNames.any { LaoYouMyProfileEditActivity::class.java.name in it }

    val hasActiveLaoYouAppActivity: Boolean
        get() = activeActivityNames.any { LaoYouAppActivity::class.java.name in it }

    val hasVisibleLaoYouAppActivity: Boolean
        get() = visibleActivityNames.any { LaoYouAppActivity::class.java.name in it }
    /**
     * Looks at the most recently created stacked activity, which need not be the resumed one.
     */
    val isLivePullOnTop: Boolean get() = activityStack.isNotEmpty() && activityStack.last is LivePullActivity
    val isLiveGroupOnTop: Boolean get() = activityStack.isNotEmpty() && activityStack.last is LiveGroupActivity

    val hasLiveChatActivity: Boolean get() = liveChatActivities.isNotEmpty()


    /**
     * Each type check in onActivityCreated has a matching removal in onActivityDestroyed. A newly
     * tracked type needs both halves, or destroyed activities stay referenced.
     */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is BaseMainActivity) {
                mainActivity = activity
            }
            if (activity is StackedActivity) {
                activityStack.add(activity)
            }
            if (activity is LiveChatActivity) {
                liveChatActivities.add(activity)
            }
            if (activity is BaseActivity) {
                baseActivities.add(activity)
            }
            if (activity is SquareWebViewActivity) {
                webViewUri = activity.intent.data
            }
            // Recorded at creation and removed at destruction under the same toString key.
            visibleActivityNames.add(activity.toString())
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            activeActivityNames.add(activity.toString())
            currentActivity = WeakReference(activity)
            if (activity is VideoDetailListNewActivity) {
                // Checking for the indicator first keeps repeated resumes of the same activity
                // from adding a second overlay.
                if (activity.viewBinding.root.findViewById<View>(R.id.watch_reward_indicator) == null) {
                    val view = LayoutInflater.from(activity).inflate(R.layout.fragment_short_play_reward_hack, null)
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Inserted at index childCount so it becomes the last child and draws above
                    // the existing children.
                    activity.viewBinding.root.addView(view, activity.viewBinding.root.childCount, layoutParams)
                    val indicator = view.findViewById<ShortPlayRewardIndicator>(R.id.watch_reward_indicator)
                    indicator.reward = ShortPlayRewardController.currentTask
                    // Hands the activity and its indicator to the controller. onActivityDestroyed
                    // clears them again when this same activity is destroyed.
                    ShortPlayRewardController.sharedActivity = activity
                    ShortPlayRewardController.sharedIndicator = indicator
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Removing the key on pause keeps activeActivityNames limited to resumed activities.
            activeActivityNames.remove(activity.toString())
            currentActivity = null
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // The payment workaround runs each time an activity saves its state.
            fixPingPlusActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is BaseMainActivity) {
                mainActivity = null
            }
            if (activity is StackedActivity) {
                activityStack.remove(activity)
            }
            if (activity is LiveChatActivity) {
                liveChatActivities.remove(activity)
            }
            if (activity is BaseActivity) {
                baseActivities.remove(activity)
            }
            if (activity is SquareWebViewActivity) {
                webViewUri = null
            }
            // Release the reward controller's references to the destroyed activity.
            if (activity is VideoDetailListNewActivity && ShortPlayRewardController.sharedActivity === activity) {
                ShortPlayRewardController.sharedActivity = null
                ShortPlayRewardController.sharedIndicator?.hide()
                ShortPlayRewardController.sharedIndicator = null
            }
            // Uses the same toString key that was added on creation.
            visibleActivityNames.remove(activity.toString())
        }
    }

    /**
     * 移动到前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {
        // ProcessLifecycleOwner sends ON_RESUME when the first activity of the process resumes,
        // not on every activity switch.
        state = FOREGROUND_STATE
        isForeground = true
        Logger2.debug(TAG, "APP_FOREGROUND_STATE")
        SquareDeepLinkHandler.instance.handlePendingToken()
        // Start time read later by reportAppUseDuration when the app leaves the foreground.
        foregroundStartMillis = System.currentTimeMillis()
        EventBus.getDefault().post(AppForegroundEvent())
        startPushService()
    }

    /**
     * 移动到后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMoveToBackground() {
        // ProcessLifecycleOwner sends ON_PAUSE only after a short delay once the last activity
        // pauses, so a quick switch between activities does not land here.
        state = BACKGROUND_STATE
        isForeground = false
        Logger2.debug(TAG, "APP_BACKGROUND_STATE")
        EventBus.getDefault().post(AppBackgroundEvent())
        reportAppUseDuration()
        // Runs after reportAppUseDuration, so the duration call is made while analytics is still
        // enabled.
        Analytics.getInstance().isEnabled = false
    }

    @get:JvmName("hasPlayingActivity")
    val hasPlayingActivity: Boolean
        get() = activityStack.any { it.isJointActive() }

    /**
     * Takes only the most recently created BaseActivity. If that one is not alive, the result is
     * null with no fallback to earlier entries.
     */
    val topBaseActivity: BaseActivity?
        get() = baseActivities.lastOrNull()?.takeIf { it.isActivityAlive() }
    /**
     * Searches from newest to oldest and returns the first stacked activity that reports
     * isJointActive.
     */
    val visibleStackActivity: StackedActivity?
        get() = activityStack.asReversed().find { it.isJointActive() }
    val lastStackActivity: StackedActivity?
        get() = activityStack.peekLast()

    /**
     * Returns the tracking list itself, so changes made by callers alter what every query here
     * sees.
     */
    val activityStack1: LinkedList<StackedActivity>
        get() = activityStack


    /**
     * Newest stacked activity that implements VoiceSendHost.
     */
    val stackedLiveActivity: VoiceSendHost?
        get() = activityStack.asReversed().find { it is VoiceSendHost } as VoiceSendHost?
    val liveGroupActivity: LiveGroupActivity?
        get() = activityStack.find { it is LiveGroupActivity } as LiveGroupActivity?

    private fun fixPingPlusActivity(activity: Activity) {
        // Acts only up to API 25, only for an activity whose toString contains the payment class
        // name, and only when it is not a FragmentActivity. It calls the framework
        // FragmentManager's noteStateNotSaved by reflection. Any exception is reported to
        // analytics, not thrown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) return
        if (!activity.toString().contains("com.pingplusplus.android.PaymentActivity")) return
        if (activity is FragmentActivity) return
        try {
            val fragmentManager = activity.fragmentManager
            val noteStateNotSaved = fragmentManager.javaClass.getMethod("noteStateNotSaved")
            noteStateNotSaved.invoke(fragmentManager)
        } catch (e: java.lang.Exception) {
            Analytics.reportError("fixPingPlusActivityBugError", e)
        }
    }
}
