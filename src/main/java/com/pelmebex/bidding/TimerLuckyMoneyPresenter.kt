/*
 * Drives one on-screen countdown for timed lucky-money entries by merging normal and gift entries
 * into one sorted list and showing the first entry that still applies. Grabbed ids are kept in
 * memory and saved in Realm, so a result event stops that entry from being offered again. Every
 * list update or result goes through refreshView, which sorts, picks the next entry, restarts the
 * timer and asks the activity's controller to refresh. Countdowns tick once a second until five
 * seconds remain, then every 10 ms. Each tick ages every entry's ttl and posts a timing event
 * through EventBus.
 */
package com.pelmebex.bidding

import android.view.View
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.timerluckymoney.BaseCurrentTimingLuckyMoneyInfo
import com.obnetix.app.model.data.timerluckymoney.CurrentTimingLuckyMoneyInfo
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyGrabbingEvent
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyTimingEvent
import com.obnetix.app.model.data.timerluckymoney.gift.CurrentTimingGiftLuckyMoneyInfo
import com.obnetix.app.model.db.GrabbedTimingLuckyMoneyInfo
import com.obnetix.app.ui.custom.live.view.TimerLuckyMoneyView
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class TimerLuckyMoneyPresenter(mActivity: BaseActivity,private val luckyMoneyView: TimerLuckyMoneyView) {
    private val activity: BaseActivity = mActivity
    /**
     * Keyed by entry id. Only the keys are read later, to decide whether an entry was already
     * grabbed.
     */
    private val grabbedInfos = HashMap<String, GrabbedTimingLuckyMoneyInfo>()
    /**
     * Holds both normal and gift entries. Its sorted order decides which entry findNextInfo
     * returns first.
     */
    private val infoList = ArrayList<BaseCurrentTimingLuckyMoneyInfo>()
    private val normalInfos = ArrayList<CurrentTimingLuckyMoneyInfo>()
    private val giftInfos = ArrayList<CurrentTimingGiftLuckyMoneyInfo>()

    /**
     * At most one countdown is active, because every start path runs after stopTimer or replaces
     * this field.
     */
    private var timerSubscription: Disposable? = null

    /**
     * The activity must implement LuckyMoneyTimerController, or construction fails with a
     * ClassCastException.
     */
    private val controller: LuckyMoneyTimerController = mActivity as LuckyMoneyTimerController

    private var currentInfo: BaseCurrentTimingLuckyMoneyInfo? = null

    private var hasCurrentInfo = false

    init {
        val now = System.currentTimeMillis()
        val db = Realm.getDefaultInstance()
        // Drop grabbed records older than three days
        db.executeTransaction {
            // The cutoff is 3 days in ms (259,200,000). It stays within Int, and subtracting it
            // from the Long timestamp gives a Long.
            val overdues = it.where(GrabbedTimingLuckyMoneyInfo::class.java).lessThan("grabbedTimeStamp", now - 3 * 24 * 60 * 60 * 1000).findAll()
            if (overdues == null || overdues.isEmpty()) {
                return@executeTransaction
            }
            overdues.deleteAllFromRealm()
        }
        // The load runs after the purge, so the map starts with only records grabbed within the
        // last three days.
        db.where(GrabbedTimingLuckyMoneyInfo::class.java).findAll()
                .forEach {
                    grabbedInfos[it.id] = it
                }
        db.close()
        // A click with no current entry does nothing.
        luckyMoneyView.setOnClickListener { currentInfo?.showTimingLuckyMoneyDialog(activity.supportFragmentManager) }
    }

    fun updateNormalInfos(normalInfos: List<CurrentTimingLuckyMoneyInfo>) {
        // Only the previous normal entries are removed, so the gift entries already in infoList
        // survive the update, and the reverse holds in updateGiftInfos.
        infoList.removeAll(this.normalInfos)
        this.normalInfos.clear()
        this.normalInfos.addAll(normalInfos)
        infoList.addAll(this.normalInfos)
        refreshView()
    }

    fun updateGiftInfos(giftInfos: List<CurrentTimingGiftLuckyMoneyInfo>) {
        infoList.removeAll(this.giftInfos)
        this.giftInfos.clear()
        this.giftInfos.addAll(giftInfos)
        infoList.addAll(this.giftInfos)
        refreshView()
    }

    fun refreshView() {
        // Sorting uses the entries' own ordering, so the first match in findNextInfo depends on
        // it.
        infoList.sort()
        showNextInfo()
        controller.refreshTimer()
    }

    fun stopTimer() {
        if (timerSubscription?.isDisposed == false) {
            timerSubscription?.dispose()
        }
        timerSubscription = null
    }

    fun startCountdown(info: BaseCurrentTimingLuckyMoneyInfo) {
        val ttl = info.ttl
        // A ttl of 5 or less goes straight to the 10 ms countdown, and anything above it to the
        // one-second countdown.
        if (ttl <= 5) {
            startMillisCountdown(ttl)
        } else {
            startSecondCountdown(ttl)
        }
    }

    fun setHasCurrentInfo(boolean: Boolean) {
        hasCurrentInfo = boolean
    }

    fun reset() {
        // Only the in-memory set is cleared. The Realm records stay and are reloaded when a new
        // presenter is built.
        stopTimer()
        grabbedInfos.clear()
    }

    fun getHasCurrentInfo(): Boolean {
        return hasCurrentInfo
    }

    /**
     * 获取下一条拆红包的数据
     */
    fun showNextInfo() {
        stopTimer()
        val info = findNextInfo()
        if (info != null) {
            hasCurrentInfo = true
            // Status 0 starts a countdown, and status 1 announces the grab and starts the view's
            // own countdown. Any other status starts neither, but the entry still becomes current.
            when (info.status) {
                0 -> {
                    startCountdown(info)
                }
                1 -> {
                    EventBus.getDefault().post(TimerLuckyMoneyGrabbingEvent(info))
                    luckyMoneyView.startTimeCountDown()
                }
            }
            currentInfo = info
            luckyMoneyView.applyUIMode(resolveDisplayState(info))
            luckyMoneyView.loadPhoto(info.sender.photoUrl)
        } else {
            hasCurrentInfo = false
        }
        // The count is refreshed even when no entry is found.
        luckyMoneyView.updateCount(countUngrabbed())
    }

    fun onResultEvent(event: TimerLuckyMoneyResultEvent) {
        // The record is stamped with the current time, so the three-day purge counts from the
        // moment of the grab.
        val record = GrabbedTimingLuckyMoneyInfo(event.grabbedTimingLuckyMoneyId, System.currentTimeMillis())
        grabbedInfos[event.grabbedTimingLuckyMoneyId] = record
        val db = Realm.getDefaultInstance()
        db.executeTransaction {
            it.copyToRealmOrUpdate(record)
        }
        db.close()
        // Refreshing after recording the id lets findNextInfo skip this entry if its status is 1.
        refreshView()
    }

    /**
     * 根据秒数更新计时器显示的内容
     */
    fun updateCountdown(second: Int) {
        // The view stays visible down to -3. For example, -3 still shows, while -4 stops the timer
        // and hides the view.
        if (second < -3) {
            stopTimer()
            luckyMoneyView.visibility = View.GONE
        } else {
            // This uses the same 60-second threshold as resolveDisplayState: mode 2 shows the
            // seconds, and mode 1 above 60 sets no time text.
            if (second <= 60) {
                luckyMoneyView.applyUIMode(2)
                luckyMoneyView.setTime(second.toString())
            } else {
                luckyMoneyView.applyUIMode(1)
            }
            currentInfo?.let {
                EventBus.getDefault().post(TimerLuckyMoneyTimingEvent(second, it))
            }
        }
    }


    /**
     * Every entry whose id is not grabbed counts, whatever its status.
     */
    fun countUngrabbed(): Int {
        var count = 0
        infoList.forEach {
            if (!grabbedInfos.keys.contains(it.id)) {
                count++
            }
        }
        return count
    }

    /**
     * 从当前所有数据中找出一下条应当展示的数据
     */
    fun findNextInfo(): BaseCurrentTimingLuckyMoneyInfo? {
        // A status-0 entry is returned even if its id is in grabbedInfos. A status-1 entry is
        // returned only while ungrabbed, and other statuses are skipped.
        for (info in infoList) {
            if (info.status == 0) {
                return info
            } else if (info.status == 1 && !grabbedInfos.keys.contains(info.id)) {
                return info
            }
        }
        return null
    }

    fun getActivity(): BaseActivity {
        return activity
    }

    /**
     * For example, status 0 with ttl 45 gives 2, status 0 with ttl 90 gives 1, and any other
     * status gives 3.
     */
    fun resolveDisplayState(info: BaseCurrentTimingLuckyMoneyInfo): Int {
        return if (info.status == 0) {
            if (info.ttl <= 60) {
                2
            } else {
                1
            }
        } else {
            3
        }
    }

    fun decreaseAllTtl(offset: Float) {
        infoList.forEach {
            it.decreaseTTL(offset)
        }
    }

    fun startSecondCountdown(ttl: Float) {
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.bindToLifecycle(activity))
                .subscribe {
                    // The interval emits 0, 1, 2 and so on, starting immediately. With ttl 8,
                    // ticks 0 to 3 give 8, 7, 6 and 5, and at 5 control passes to the 10 ms
                    // countdown.
                    val now = ttl - it
                    // Every tick after the first ages all entries by one second, not just the shown one.
                    if (it > 0) {
                        decreaseAllTtl(1.0f)
                    }
                    if (now <= 5) {
                        // Disposing first ensures this one-second stream stops before
                        // startMillisCountdown stores its own subscription in the same field.
                        stopTimer()
                        startMillisCountdown(now)
                    } else {
                        updateCountdown(now.toInt())
                    }
                }
    }

    fun startMillisCountdown(ttl: Float) {
        timerSubscription = Observable.interval(0, 10, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.bindToLifecycle(activity))
                .subscribe { timeMillis ->
                    decreaseAllTtl(0.01f)
                    // The ceiling keeps whole seconds on screen: with ttl 5, tick 1 gives
                    // ceil(4.99) = 5, tick 500 gives 0, and tick 801 gives -3. Tick 900 gives -4,
                    // which stops the stream in updateCountdown.
                    val now = Math.ceil((ttl - timeMillis * 0.01f).toDouble()).toFloat()
                    updateCountdown(now.toInt())
                }
    }
}
