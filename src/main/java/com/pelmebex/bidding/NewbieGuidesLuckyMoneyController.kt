/*
 * Drives the lucky-money icon in the newbie guide of a live room: it keeps a queue of reward
 * entries (watch, text chat, share), shows a style and hint for the head entry, and reopens the
 * server fetch when a trigger fires. Server results come in through enqueueRewards on startup or
 * handleRewardResult after postRewardFetch, and every path ends in showNextGuide, which restyles
 * the icon from the queue head. rewardQueue is used as a stack: push and peek work on its front,
 * so the entry pushed last is the one shown. A watch entry without an envelope id drives a
 * one-second countdown; when it runs out, the watch reward is fetched again. guideState,
 * currentRewardType, countdownSeconds and luckyRedEnvelopeId hold what the dialog is opened with,
 * and reset and release clear them.
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.newbieguides.NewbieGuidesLuckyMoneyRewards
import com.obnetix.app.model.data.newbieguides.NewbieGuidesLuckyMoneyRewardsResult
import com.obnetix.app.model.data.newbieguides.NewbieGuidesWatchTimeCountEvent
import com.obnetix.app.model.data.newbieguides.NewbieGuidesWatchTimeOutEvent
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 新用户引导红包的业务类
 */
internal class NewbieGuidesLuckyMoneyController(private val activity: LivePullActivity, private val widgetsView: LiveWidgetsView) {
    companion object {
        const val STATE_WATCHING = 2
        const val STATE_IDLE = 3

        /**
         * 分享, chat, 入场三种类型的定义
         */
        const val TYPE_SHARE_LIVE_SHOW = 0
        const val TYPE_SEND_TEXT_CHAT = 1
        const val TYPE_WATCH_LIVE_SHOW = 2
    }

    /**
     * Orders entries only by type, so in a TreeSet two entries of the same type count as equal and
     * the second one is dropped.
     */
    class RewardEntry(var type: Int, var luckyMoneyInfo: NewbieGuidesLuckyMoneyRewards) : Comparable<RewardEntry> {
        override fun compareTo(other: RewardEntry): Int {
            return when {
                this.type > other.type -> 1
                this.type == other.type -> 0
                else -> -1
            }
        }
    }

    @Inject
    lateinit var squareService: SquareService

    /**
     * 因为分享, 发言, 领取提示红包在同一个空间, 所以需要根据规则显示之一
     */
    private val rewardQueue = LinkedList<RewardEntry>()

    /**
     * 控制抖动效果的属性动画
     */
    private val shakeAnimator by lazy {
        // Rotation swings from 30 to -30 degrees down to 0 in 13 keyframes within 800 ms, after a
        // 500 ms delay.
        ObjectAnimator.ofFloat(widgetsView.mNewbieGuidesLuckyMoney, View.ROTATION, 30f, -30f, 25f, -25f, 20f, -20f, 15f, -15f, 10f, -10f, 5f, -5f, 0f).apply {
            startDelay = 500L
            duration = 800L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 最多再重复抖动两次
                    if (shakeCount < 2) {
                        // Restarting from onAnimationEnd while shakeCount is below 2 gives at most
                        // three shakes for each startShakeAnimation call.
                        this@apply.startDelay = 500L
                        start()
                        shakeCount++
                    }
                }
            })
        }
    }

    /**
     * 4, 5 and 6 mean the watch, chat and share guides without an envelope, 7 means an envelope is
     * ready to grab, and -1 means no guide yet.
     */
    private var guideState: Int = -1
    /**
     * Stays -1 until the countdown ticks; showWatchGuide uses this to decide whether to open the
     * dialog on its own.
     */
    private var countdownSeconds = -1L
    private var currentRewardType: Int = -1

    /**
     * 延迟展示首次发言提示
     */
    private val sendTextChatHintRunnable by lazy {
        Runnable {
            widgetsView.showTextChatHint()
        }
    }

    private val uiHandler = Handler()
    private var countdownDisposable: Disposable? = null
    private var luckyRedEnvelopeId: String? = null
    private var shakeCount: Int = 0

    init {
        // Injection must run before squareService is used just below.
        AppComponentHolder.getAppComponent().inject(this)

        RxTransformers.clicks(widgetsView.mNewbieGuidesLuckyMoney).subscribe {
            showLuckyMoneyDialog()
            // The hint stays visible while the text chat guide (state 5) is showing.
            if (guideState != 5) {
                widgetsView.hideHint()
            }
            EventBus.getDefault().post(NewbieGuidesLuckyMoneyClickEvent(guideState))
        }

        // Users past the newbie window never load rewards, so the queue stays empty and
        // hasPendingRewards stays false.
        if (isNewbie()) {
            squareService.getNewbieGuidesLuckyMoney()
                    .compose(RxTransformers.bindActivity<NewbieGuidesLuckyMoneyRewardsResult>(this.activity))
                    .subscribe {
                        enqueueRewards(it)
                    }
        }

    }

    /**
     * Waits 500 ms on the widget's view before fetching, then hands the result and the type that
     * triggered it to handleRewardResult.
     */
    fun postRewardFetch(type: Int) {
        widgetsView.postDelayed({
            squareService.getNewbieGuidesLuckyMoney()
                    .compose(RxTransformers.bindActivity<NewbieGuidesLuckyMoneyRewardsResult>(activity))
                    .subscribe {
                        handleRewardResult(it, type)
                    }
        }, 500L)
    }

    /**
     * Only the part of the result that matches type is used. If its envelope id is empty, the
     * method returns before showNextGuide, so the icon keeps its current guide. A null or unknown
     * type changes nothing in the queue but still refreshes the guide.
     */
    fun handleRewardResult(result: NewbieGuidesLuckyMoneyRewardsResult, type: Int? = null) {
        when (type) {
            TYPE_WATCH_LIVE_SHOW -> {
                if (TextUtils.isEmpty((result.firstWatchLiveShow.luckyRedEnvelopeId))) {
                    return
                }
                replaceReward(result.firstWatchLiveShow, TYPE_WATCH_LIVE_SHOW)
                // Other listeners learn the envelope id once the watch-time reward has been
                // granted.
                result.firstWatchLiveShow.luckyRedEnvelopeId?.let {
                    EventBus.getDefault().post(NewbieGuidesWatchTimeOutEvent(it))
                }
            }
            TYPE_SEND_TEXT_CHAT -> {
                if (TextUtils.isEmpty((result.firstSendTextChat.luckyRedEnvelopeId))) {
                    return
                }
                replaceReward(result.firstSendTextChat, TYPE_SEND_TEXT_CHAT)
            }
            TYPE_SHARE_LIVE_SHOW -> {
                if (TextUtils.isEmpty((result.firstShareLiveShow.luckyRedEnvelopeId))) {
                    return
                }
                replaceReward(result.firstShareLiveShow, TYPE_SHARE_LIVE_SHOW)
            }
            else -> {

            }
        }
        showNextGuide()
    }


    fun disposeCountdown() {
        // Disposing and then nulling the field lets startCountdown and enqueueRewards call this
        // again without harm.
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable?.dispose()
        }
        countdownDisposable = null
    }

    fun startShakeAnimation() {
        shakeCount = 0
        shakeAnimator.start()
    }

    fun startCountdown() {
        disposeCountdown()
        // Only a watch entry still waiting for its envelope (empty id) needs counting down; if
        // none exists, no timer starts.
        val items = rewardQueue.filter { it.type == TYPE_WATCH_LIVE_SHOW && TextUtils.isEmpty(it.luckyMoneyInfo.luckyRedEnvelopeId) }
        if (items.isEmpty()) {
            return
        }
        val firstItem = items[0]
        // interval emits 0, 1, 2… starting one second in. With ttl 60, the first tick sets 60, the
        // tick with value 59 sets 1, and the tick with value 60 sets 0 and triggers the refetch.
        countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.bindActivity<Long>(activity))
                .subscribe {
                    countdownSeconds = firstItem.luckyMoneyInfo.ttl - it
                    if (countdownSeconds > 0) {
                        val timeCount = TimeUtils.formatDuration(countdownSeconds.toInt())
                        widgetsView.mNewbieGuidesLuckyMoney.setLuckyMoneyTimeCount(timeCount)
                        EventBus.getDefault().post(NewbieGuidesWatchTimeCountEvent(countdownSeconds.toInt()))
                    } else {
                        // The timer is stopped before the fetch so the refetch happens only once
                        // per countdown.
                        disposeCountdown()
                        postRewardFetch(TYPE_WATCH_LIVE_SHOW)
                    }
                }
    }

    fun showLuckyMoneyDialog() {
        LuckyMoneyDialog.showNewbieGuides(activity.supportFragmentManager, guideState, countdownSeconds, currentRewardType, luckyRedEnvelopeId)
    }

    /**
     * Both conditions are needed: queued rewards alone do not count once the user is no longer a
     * newbie.
     */
    fun hasPendingRewards(): Boolean {
        return rewardQueue.isNotEmpty() && isNewbie()
    }

    fun reset() {
        currentRewardType = -1
        countdownSeconds = -1L
        guideState = -1
        luckyRedEnvelopeId = null
        // Drops the delayed chat hint and anything else posted on uiHandler before the guide is
        // rebuilt.
        uiHandler.removeCallbacksAndMessages(null)
        val rewardEntry = rewardQueue.peek()
        if (rewardEntry != null) {
            if (rewardEntry.type == TYPE_WATCH_LIVE_SHOW) {
                // Shows the full ttl right away, because the first countdown tick only arrives
                // after one second.
                widgetsView.mNewbieGuidesLuckyMoney.setLuckyMoneyTimeCount(TimeUtils.formatDuration(rewardEntry.luckyMoneyInfo.ttl))
            }
        }
        startCountdown()
        showNextGuide()
    }

    /**
     * Removes every entry of this type and pushes the new one to the front, so the fresh reward
     * becomes the guide shown next.
     */
    fun replaceReward(rewards: NewbieGuidesLuckyMoneyRewards, type: Int) {
        val toBeRemoved = arrayListOf<RewardEntry>()
        rewardQueue.forEach {
            if (it.type == type) {
                toBeRemoved.add(it)
            }
        }
        rewardQueue.removeAll(toBeRemoved)
        rewardQueue.push(RewardEntry(type, rewards))
    }

    /**
     * 显示下一个引导
     */
    fun showNextGuide() {
        // The gift panel is refreshed on every guide change, even when the queue is empty.
        activity.refreshGiftPanel()
        if (hasPendingRewards()) {
            showGuide(rewardQueue.peek())
        } else {
            activity.hideOverlay()
        }
    }


    fun release() {
        disposeCountdown()
        rewardQueue.clear()
        // Listeners are removed before end() so that the end callback cannot start another shake.
        shakeAnimator.removeAllListeners()
        shakeAnimator.end()
        uiHandler.removeCallbacksAndMessages(null)
    }

    fun dismissCurrentGuide() {
        // pop on an empty LinkedList throws NoSuchElementException, so callers need at least one
        // queued entry.
        rewardQueue.pop()
        showNextGuide()
    }

    fun isNewbie(): Boolean {
        // A missing value reads as 0 active days, which counts as a newbie.
        return AppPreferences.instance.getInt(R.string.saved_active_days, 0) <= 3
    }

    fun enqueueRewards(result: NewbieGuidesLuckyMoneyRewardsResult) {
        disposeCountdown()
        // The sets sort by type ascending: share 0, chat 1, watch 2.
        val rewardsWithLuckyMoneyId = TreeSet<RewardEntry>()
        val rewardsWithoutLuckyMoneyId = TreeSet<RewardEntry>()

        collectReward(rewardsWithLuckyMoneyId, rewardsWithoutLuckyMoneyId, result.firstWatchLiveShow, TYPE_WATCH_LIVE_SHOW)
        collectReward(rewardsWithLuckyMoneyId, rewardsWithoutLuckyMoneyId, result.firstSendTextChat, TYPE_SEND_TEXT_CHAT)
        collectReward(rewardsWithLuckyMoneyId, rewardsWithoutLuckyMoneyId, result.firstShareLiveShow, TYPE_SHARE_LIVE_SHOW)

        // Because push adds to the front, pushing entries without an id first and those with an id
        // last puts ready envelopes at the head. Within each group the higher type comes first.
        // For example, with an id {chat} and without {share, watch}, the queue becomes chat,
        // watch, share.
        rewardsWithoutLuckyMoneyId.forEach {
            rewardQueue.push(it)
        }

        rewardsWithLuckyMoneyId.forEach {
            rewardQueue.push(it)
        }

        showNextGuide()
        // The countdown starts after the queue is rebuilt, because it looks for the watch entry
        // there.
        startCountdown()
    }

    fun tryShowFirstShareGuide() {
        if (hasPendingRewards() && AppPreferences.instance.getBoolean(R.string.saved_first_share_rewards, true)) {
            // The flag is cleared before fetching, so this runs at most once per install even if
            // the fetch returns no envelope.
            AppPreferences.instance.putBoolean(R.string.saved_first_share_rewards, false)
            postRewardFetch(TYPE_SHARE_LIVE_SHOW)
        }
    }

    fun tryShowFirstSendTextChatGuide() {
        if (hasPendingRewards() && AppPreferences.instance.getBoolean(R.string.saved_first_send_text_chat, true)) {
            AppPreferences.instance.putBoolean(R.string.saved_first_send_text_chat, false)
            postRewardFetch(TYPE_SEND_TEXT_CHAT)
        }
    }

    fun showWatchGuide(isLuckyMoneyAvailable: Boolean) {
        if (isLuckyMoneyAvailable) {
            widgetsView.mNewbieGuidesLuckyMoney.setGrabStyle()
            guideState = 7
            startShakeAnimation()
            // The dialog opens by itself only after a countdown has run since the last reset.
            if (countdownSeconds != -1L) {
                showLuckyMoneyDialog()
            }
        } else {
            guideState = 4
            widgetsView.mNewbieGuidesLuckyMoney.setWatchLiveStyle()
            // Each hint is shown once, guarded by its own saved flag that is set before showing.
            if (!AppPreferences.instance.getBoolean(R.string.saved_newbie_guides_has_shown_first_watch_live_show_hint, false)) {
                AppPreferences.instance.putBoolean(R.string.saved_newbie_guides_has_shown_first_watch_live_show_hint, true)
                widgetsView.showWatchLiveHint()
            }
        }
    }

    fun showSendTextGuide(isLuckyMoneyAvailable: Boolean) {
        if (isLuckyMoneyAvailable) {
            guideState = 7
            widgetsView.mNewbieGuidesLuckyMoney.setGrabStyle()

            startShakeAnimation()
            if (!AppPreferences.instance.getBoolean(R.string.saved_newbie_guides_has_shown_first_send_text_chat_rewards_hint, false)) {
                AppPreferences.instance.putBoolean(R.string.saved_newbie_guides_has_shown_first_send_text_chat_rewards_hint, true)
                widgetsView.showRewardHint(7)
            }
        } else {
            guideState = 5
            widgetsView.mNewbieGuidesLuckyMoney.setTextChatStyle()
            if (!AppPreferences.instance.getBoolean(R.string.saved_newbie_guides_has_shown_first_send_text_chat_hint, false)) {
                AppPreferences.instance.putBoolean(R.string.saved_newbie_guides_has_shown_first_send_text_chat_hint, true)
                // The chat hint appears after 3 seconds through uiHandler, so reset and release
                // can cancel it.
                uiHandler.postDelayed(sendTextChatHintRunnable, 3000L)
            }
        }
    }

    fun showShareGuide(isLuckyMoneyAvailable: Boolean) {
        if (isLuckyMoneyAvailable) {
            guideState = 7
            widgetsView.mNewbieGuidesLuckyMoney.setGrabStyle()

            startShakeAnimation()
            if (!AppPreferences.instance.getBoolean(R.string.saved_newbie_guides_has_shown_first_share_rewards_hint, false)) {
                AppPreferences.instance.putBoolean(R.string.saved_newbie_guides_has_shown_first_share_rewards_hint, true)
                widgetsView.showRewardHint(7)
            }
        } else {
            guideState = 6
            widgetsView.mNewbieGuidesLuckyMoney.setShareStyle()

            if (!AppPreferences.instance.getBoolean(R.string.saved_newbie_guides_has_shown_first_share_hint, false)) {
                AppPreferences.instance.putBoolean(R.string.saved_newbie_guides_has_shown_first_share_hint, true)
                widgetsView.showShareHint()
            }
        }
    }

    fun showGuide(rewardEntry: RewardEntry) {
        // An empty or null envelope id means the user must still act; a non-empty id means the
        // grab style is shown.
        val isRewardAvailable = !TextUtils.isEmpty(rewardEntry.luckyMoneyInfo.luckyRedEnvelopeId)
        currentRewardType = rewardEntry.type
        luckyRedEnvelopeId = rewardEntry.luckyMoneyInfo.luckyRedEnvelopeId
        when (rewardEntry.type) {
            TYPE_WATCH_LIVE_SHOW -> {
                showWatchGuide(isRewardAvailable)
            }
            TYPE_SEND_TEXT_CHAT -> {
                showSendTextGuide(isRewardAvailable)
            }
            TYPE_SHARE_LIVE_SHOW -> {
                showShareGuide(isRewardAvailable)
            }
            else -> {

            }
        }
    }

    fun collectReward(rewardsWithLuckyMoneyId: TreeSet<RewardEntry>,
                      rewardsWithoutLuckyMoneyId: TreeSet<RewardEntry>,
                      rewardRaw: NewbieGuidesLuckyMoneyRewards,
                      type: Int) {
        // Invisible rewards are skipped and never reach the queue.
        if (rewardRaw.visible) {
            if (!TextUtils.isEmpty(rewardRaw.luckyRedEnvelopeId)) {
                rewardsWithLuckyMoneyId.add(RewardEntry(type, rewardRaw))
            } else {
                rewardsWithoutLuckyMoneyId.add(RewardEntry(type, rewardRaw))
            }
        }
    }
}
