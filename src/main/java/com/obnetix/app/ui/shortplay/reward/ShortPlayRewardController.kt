/*
 * Tracks how long the user watches short-play videos and turns that time into daily watch-duration
 * rewards. Video start and pause events from EventBus set a watching flag, and a 500 ms ticker
 * then compares the stored milliseconds plus the live span against the current task's duration.
 * When a task's duration is reached, the reward is claimed over the network, a red-envelope dialog
 * opens, and the next task in the loaded list becomes current. Watch time is saved to preferences
 * with the day of the year, so it carries over restarts only within the same day.
 */
package com.obnetix.app.ui.shortplay.reward

import org.greenrobot.eventbus.EventBus
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.obnetix.app.R
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchDuration
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchRequest
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchReward
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MgShortPlayVideoPauseEvent
import com.pelmebex.bidding.MgShortPlayVideoStartEvent
import com.pelmebex.bidding.RetryWithDelay
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortPlayRewardController(
        private val activity: BaseMainActivity,
        private val indicator: ShortPlayRewardIndicator
) : DefaultLifecycleObserver {

    /**
     * State shared by every instance; activeIndicator and claimReward prefer sharedActivity while
     * it is still alive, and currentTask can only be written through setCurrentTask.
     */
    companion object {
        var sharedActivity: VideoDetailListNewActivity? = null
        var sharedIndicator: ShortPlayRewardIndicator? = null
        var currentTask: UserTaskDailyWatchDuration? = null
            private set
    }

    @Inject
    lateinit var squareService: SquareService

    private val tasks: ArrayList<UserTaskDailyWatchDuration> = ArrayList()
    /**
     * Start of the current uninterrupted watch span in milliseconds; it only counts toward
     * progress while watching is true.
     */
    private var watchStartTime: Long = System.currentTimeMillis()
    private var lastSaveTime: Long = System.currentTimeMillis()
    /**
     * Milliseconds from finished spans of the current task.
     */
    private var cachedWatchTime: Int = 0
    private var watching: Boolean = false
    private var timerDisposable: Disposable? = null

    init {
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        activity.lifecycle.addObserver(this)

        // The cached watch time only counts for the day it was saved on.
        val currentDayIndex = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        // The default of -1 never equals a day of the year, so with nothing saved the cache stays
        // at 0.
        val savedDayIndex = AppPreferences.getInstance().getInt(R.string.saved_short_play_reward_watch_time_cache_saved_day_index, -1)
        if (currentDayIndex == savedDayIndex) {
            cachedWatchTime = AppPreferences.getInstance().getInt(R.string.saved_short_play_reward_watch_time_cache, 0)
        }

        // The ticker runs from construction but only does work once a start event has set
        // watching.
        startTicker()
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
    }

    fun updateCachedWatchTime(newCache: Int) {
        cachedWatchTime = newCache
        saveWatchTime(newCache)
    }

    /**
     * The value and the day index are always written together, which is what lets init throw away
     * a cache from another day.
     */
    fun saveWatchTime(cacheTime: Int) {
        AppPreferences.getInstance().putInt(R.string.saved_short_play_reward_watch_time_cache, cacheTime)
        AppPreferences.getInstance().putInt(R.string.saved_short_play_reward_watch_time_cache_saved_day_index, Calendar.getInstance()[Calendar.DAY_OF_YEAR])
    }

    fun setCurrentTask(task: UserTaskDailyWatchDuration?) {
        currentTask = task
        sharedIndicator?.reward = task
        indicator.reward = task
    }

    fun startTicker() {
        disposeTimer()
        // disposeTimer runs first so that calling startTicker again never leaves two tickers
        // running, and the zero initial delay makes the first check happen at once.
        timerDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.bindToLifecycle(activity))
                .subscribe {
                    if (watching) {
                        updateProgress()
                    }
                }
    }

    val activeIndicator: ShortPlayRewardIndicator
        get() {
            // Falls back to this controller's own indicator when there is no shared activity, when
            // it is gone, or when sharedIndicator is null.
            return if (sharedActivity == null || CommonUtils.isActivityGone(sharedActivity!!)) {
                indicator
            } else {
                sharedIndicator ?: indicator
            }
        }

    fun showIndicator() {
        activeIndicator.refresh()
    }

    fun hideIndicator() {
        // Stops the ticker as well, so progress stays frozen until startTicker is called again.
        disposeTimer()
        activeIndicator.visibility = View.GONE
        activeIndicator.hide()
        indicator.hide()
    }

    fun startWatching() {
        // Repeated start events without a pause in between do not reset the span that is already
        // running.
        if (!watching) {
            watchStartTime = System.currentTimeMillis()
        }
        watching = true
    }

    fun stopWatching() {
        if (watching) {
            // Example: a cache of 20000 ms and a span of 10000 ms store 30000 ms and persist it.
            updateCachedWatchTime(cachedWatchTime + (System.currentTimeMillis() - watchStartTime).toInt())
        }
        watching = false
    }

    fun updateProgress() {
        if (currentTask == null) return

        // Nothing happens until loadTasks has filled the list with a task of the same name.
        val duration = tasks.firstOrNull { it.name == currentTask!!.name } ?: return

        // Example: a duration of 60 gives 60000 ms; a cache of 20000 plus 10000 live ms gives
        // 30000, so the progress is 0.5.
        val totalWatchTime = (duration.duration * 1000)
        val currentWatchTime = cachedWatchTime + (System.currentTimeMillis() - watchStartTime)

        if (currentWatchTime >= totalWatchTime) {
            updateCachedWatchTime(0)
            val currentName = currentTask!!.name
            claimReward(currentName)
            activeIndicator.applyReceivedState()

            // The next task starts with a zero cache and a fresh watchStartTime, so time spent on
            // the finished task is not carried into it.
            val nextIndex = tasks.indexOf(currentTask) + 1
            if (nextIndex >= tasks.size) {
                setCurrentTask(null)
                hideIndicator()
            } else {
                setCurrentTask(tasks[nextIndex])
                watchStartTime = System.currentTimeMillis()
            }
        } else {
            ensureIndicatorVisible()
            activeIndicator.setProgress(currentWatchTime.toFloat() / totalWatchTime)
            // Throttles writes to preferences to roughly every other 500 ms tick.
            if (System.currentTimeMillis() - lastSaveTime > 900) {
                lastSaveTime = System.currentTimeMillis()
                saveWatchTime(currentWatchTime.toInt())
            }
        }
    }

    /**
     * Replaces the whole task list and restarts from the first task; load errors are ignored.
     */
    fun loadTasks() {
        squareService.getUserTaskDailyWatchDurations()
                .compose(RxTransformers.bindToLifecycle<List<UserTaskDailyWatchDuration>>(activity))
                .subscribe({ userTaskDailyWatchDurations ->
                    tasks.clear()
                    tasks.addAll(userTaskDailyWatchDurations)
                    if (tasks.isEmpty()) {
                        hideIndicator()
                    } else {
                        setCurrentTask(tasks.firstOrNull())
                    }
                }, { })
    }

    fun claimReward(rewardName: String) {
        squareService.createDailyWatchReward(UserTaskDailyWatchRequest(rewardName))
                .retryWhen(RetryWithDelay(5, 1000))
                .compose(RxTransformers.bindToLifecycle<UserTaskDailyWatchReward>(activity))
                .subscribe({ userTaskDailyWatchReward ->
                    if (sharedActivity != null && !CommonUtils.isActivityGone(sharedActivity!!)) {
                        LuckyMoneyDialog.showRedEnvelope(sharedActivity!!.supportFragmentManager, userTaskDailyWatchReward.luckyRedEnvelopeId)
                    } else {
                        LuckyMoneyDialog.showRedEnvelope(activity.supportFragmentManager, userTaskDailyWatchReward.luckyRedEnvelopeId)
                    }
                }, { })
    }

    fun ensureIndicatorVisible() {
        if (activeIndicator.visibility != View.VISIBLE) {
            activeIndicator.refresh()
        }
    }

    /**
     * Start and pause events are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMgShortPlayVideoStartEvent(event: MgShortPlayVideoStartEvent) {
        startWatching()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMgShortPlayVideoPauseEvent(event: MgShortPlayVideoPauseEvent) {
        stopWatching()
    }

    /**
     * Unregisters from EventBus so that events stop reaching this controller after its activity is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }
}
