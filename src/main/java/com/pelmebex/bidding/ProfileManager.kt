/*
 * Drives the score-challenge overlay of a single-mode live group. Four data-bound views are
 * inflated once and then attached to or detached from two FrameLayouts as round-start and
 * round-sync events arrive. A round start shows a notice that removes itself after 3 seconds. A
 * round sync shows either a progress view with a one-second countdown or a result card that
 * removes itself after 10 seconds. Server calls through squareService fill the shared state
 * (challenge, phase, showing and the countdown value), which later events and clicks read; a
 * quick-gift tap passes a cost reminder, a phase check and a balance check before the activity
 * sends the gift.
 */
package com.pelmebex.bidding

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.obnetix.app.R
import com.obnetix.app.databinding.CustomScoreChallengeContributorBinding
import com.obnetix.app.databinding.CustomScoreChallengeProgressBinding
import com.obnetix.app.databinding.CustomScoreChallengeResultBinding
import com.obnetix.app.databinding.CustomScoreChallengeStartBinding
import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundStart
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.Gift
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.custom.gift.GiftBaseDialog
import com.obnetix.app.ui.custom.gift.LiveGroupGiftLauncher
import com.obnetix.app.ui.finance.PurchaseActivity
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import io.reactivex.Observable

/**
 * The fragment supplies the lifecycle binding, liveGroupId, showId and the activity. Contributor
 * and progress views go on msgLayerScParent, while the start notice and the result go on
 * notifyLayerScParent.
 */
class ProfileManager
/**
 * 单人模式
 */
(
        private val fragment: SingleModeLiveGroupFragment,
        //用来显示贡献值排名和进度的
        private val msgLayerScParent: FrameLayout,
        //用来显示开始提醒和结果的
        private val notifyLayerScParent: FrameLayout
) {
    // Holds the last value given to setPhase: 100002 and 100003 show the contributor view, and
    // only 100003 lets handleGift continue.
    private var phase: Int = 0
    //是否在显示榜一榜二
    private var showing: Boolean = false
    // Built on the first startPulse and reused afterwards; reset ends it but keeps the instance.
    private var pulseAnimator: ObjectAnimator? = null
    // While this ticker is live, startCountdown only overwrites countdownSeconds, so repeated
    // syncs share one ticker.
    private var countdownTimer: Disposable? = null
    //10秒后隐藏结果
    private var resultTimer: Disposable? = null
    // Removes the start notice after 3 seconds; it is disposed when a new start arrives or the
    // close button is tapped.
    private var startTimer: Disposable? = null
    // The setter pushes the value into contributorBinding before storing it, and
    // showGiftDialogIfOther reads it to skip the dialog for a null user or for the current user.
    var user: BaseUser? = null
        set(value) {
            contributorBinding.user = value
            field = value
        }
    // Set only by loadCurrentChallenge; handleRoundSync compares its id with roundSync.gameId.
    var challenge: ScoreChallenge? = null
    @Inject lateinit var squareService: SquareService

    // A value of -1 means no countdown; a tick that finds zero or less calls reset.
    private var countdownSeconds: Int = -1
    //排行榜(榜一，榜二)
    private var contributorBinding: CustomScoreChallengeContributorBinding
    //挑战进度
    private var progressBinding: CustomScoreChallengeProgressBinding
    //挑战结果
    private var resultBinding: CustomScoreChallengeResultBinding
    //开始前提醒

    private var startBinding: CustomScoreChallengeStartBinding

    private fun showGiftDialogIfOther() {
        if (user == null) {
            return
        }

        if (user!!.isMyself()) {
            return
        }

        val activity = fragment.lifecycleActivity as LiveGroupActivity
        LiveGroupGiftLauncher.showGiftDialog(activity)
    }

    // Injection must run first because the load methods use squareService. Roots are inflated
    // without a parent so attachView can add them later, and the same bindings are reused for
    // every round.
    init {
        AppComponentHolder.getAppComponent().inject(this)
        val layoutInflater = LayoutInflater.from(msgLayerScParent.context)
        contributorBinding = CustomScoreChallengeContributorBinding.inflate(layoutInflater)
        contributorBinding.quickGift.setOnClickListener { v -> onQuickGiftClick(v.context) }
        contributorBinding.firstContributor.setOnClickListener { v -> onFirstContributorClick(v) }
        contributorBinding.topContributor.setOnClickListener { v -> onTopContributorClick(v) }

        progressBinding = CustomScoreChallengeProgressBinding.inflate(layoutInflater)
        progressBinding.idLlProgress.setOnClickListener { v -> onProgressClick(v) }

        resultBinding = CustomScoreChallengeResultBinding.inflate(layoutInflater)
        startBinding = CustomScoreChallengeStartBinding.inflate(layoutInflater)
    }

    // Close-button handler for the start notice; it also cancels the pending 3-second removal.
    private fun hideStart() {
        detachView(startBinding)
        startTimer?.dispose()
    }

    private fun hideResult() {
        detachView(resultBinding)
        resultTimer?.dispose()
    }

    private fun onProgressClick(v: View) {
        showGiftDialogIfOther()
    }

    // If the current sync has no top contributor, a tap falls back to the gift dialog; otherwise
    // it opens that contributor's profile. onFirstContributorClick follows the same rule.
    private fun onTopContributorClick(v: View) {
        val topContributor = contributorBinding.roundSync?.topContributor
        if (topContributor == null) {
            showGiftDialogIfOther()
            return
        }

        UserProfileNavigator.openUserProfile(v.context,
                UserDataAdapter(topContributor.user))
    }

    private fun onFirstContributorClick(v: View) {
        val firstContributor = contributorBinding.roundSync?.firstContributor
        if (firstContributor == null) {
            showGiftDialogIfOther()
            return
        }

        UserProfileNavigator.openUserProfile(v.context,
                UserDataAdapter(firstContributor.user))
    }

    // If no quick gift has been loaded, a tap only starts loadQuickGift, so the user must tap
    // again once the gift arrives. The stored don't-remind flag skips the confirmation dialog.
    fun onQuickGiftClick(context: Context) {
        val gift = contributorBinding.gift
        if (gift == null) {
            loadQuickGift()
            return
        }

        val pref = AppPreferences.getInstance()

        // user chose not to be reminded again
        if (pref.getBoolean(R.string.saved_score_challenge_gift_cost_dont_remind_next_time, false)) {
            handleGift(gift)
            return
        }

        Analytics.logEvent("ScoreChallengeQuickGiftAlertShow")
        // The dialog is not cancelable, so the user must confirm or cancel; the checkbox result
        // goes to saveDontRemindNextTime.
        SquareAlertDialogBuilder(context).setTitle(
                CommonUtils.getFormattedString(R.string.sc_gift_cost_notice, gift.cost))
                .setCheckBox(true, this::saveDontRemindNextTime)
                .setCancelable(false)
                .setPositiveButtonRes(R.string.confirm) { _ ->
                    Analytics.logEvent("ScoreChallengeQuickGiftAlertConfirm")
                    handleGift(gift)
                }
                .setNegativeButton(R.string.cancel
                ) { _ -> Analytics.logEvent("ScoreChallengeQuickGiftAlertCancel") }
                .show()
    }

    // Once this stores true, later quick-gift taps go straight to handleGift.
    private fun saveDontRemindNextTime(chk: Boolean) {
        val pref = AppPreferences.getInstance()
        pref.putBoolean(R.string.saved_score_challenge_gift_cost_dont_remind_next_time, chk)
    }

    // ttl is truncated, so 12.7 becomes 12. The first tick fires at once, so the display reads 12,
    // 11 … 1, and the next tick, at 0, calls reset. The subscription is tied to the fragment
    // lifecycle.
    fun startCountdown(ttl: Float) {
        countdownSeconds = ttl.toInt()

        if (countdownTimer != null && !countdownTimer!!.isDisposed) {
            return
        }
        countdownTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.bindLifecycle(fragment))
                .subscribe { t ->
                    if (countdownSeconds <= 0) {
                        // reset disposes this very subscription and ends the pulse. With a ttl of
                        // 0 or less, the first tick resets without updating the text.
                        reset()
                        return@subscribe
                    }

                    progressBinding.idTvProgressTimer.text = TimeUtils.formatTotalDuration(countdownSeconds)

                    // pulse the timer during the last 10 seconds
                    if (countdownSeconds == 10) {
                        startPulse()
                    }

                    countdownSeconds--
                }
    }

    // Stores msg and toggles only the contributor root's visibility.
    fun setPhase(msg: Int) {
        phase = msg
        when (phase) {
            100002, 100003 -> {
                contributorBinding.root.visibility = View.VISIBLE
            }
            else -> {
                contributorBinding.root.visibility = View.GONE
            }
        }
    }

    // retryCount bounds the reload chain. Calls with 0 to 5 are handled, so at most six challenge
    // loads happen before a sync is dropped.
    fun handleRoundSync(roundSync: ScoreChallengeRoundSync, retryCount: Int = 0) {
        // should stop now
        if (retryCount > 5) {
            return
        }

        val challenge = challenge
        when {
            // 3: stopped
            roundSync.status == 3 -> {
                showResult(roundSync)
                contributorBinding.roundSync = roundSync
            }
            // loadCurrentChallenge ignores errors, so on a failed load the callback never runs and
            // the chain stops.
            challenge == null -> // load challenge and continue to handle the sync
                loadCurrentChallenge { this.handleRoundSync(roundSync, retryCount + 1) }
            challenge.id != roundSync.gameId -> // if not match then load challenge and continue to handle the sync
                loadCurrentChallenge { this.handleRoundSync(roundSync, retryCount + 1) }
            else -> {
                // Status 0 shows progress and removes any earlier result. Statuses 1, 2 and 4 show
                // the result. Any other status only updates the contributor data.
                when (roundSync.status) {
                    0 -> {
                        showProgress(challenge, roundSync)
                        detachView(resultBinding)
                    }
                    1, 2, 4 -> showResult(roundSync)
                }
                contributorBinding.roundSync = roundSync
            }
        }
    }

    // Disposing the ticker makes startCountdown's isDisposed check pass, so the next sync builds a
    // new one. end() jumps the pulse to its final scale of 1.0.
    fun reset() {
        countdownSeconds = -1
        countdownTimer?.dispose()
        pulseAnimator?.end()
    }

    // The five keyframes place the 1.1 peak at a quarter of the interpolated cycle and return to
    // 1.0 by half. The scale then holds until the 1000 ms cycle repeats without end.
    fun startPulse() {
        if (pulseAnimator == null) {
            pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(progressBinding.idTvProgressTimer,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f, 1.0f, 1.0f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f, 1.0f, 1.0f, 1.0f))
            pulseAnimator!!.repeatCount = ObjectAnimator.INFINITE
            pulseAnimator!!.duration = 1000
            pulseAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        }
        pulseAnimator?.start()
    }

    // maxDuration is in seconds: 45 gives "45 秒", 120 gives "2 分钟" and 90 gives "1 分 30 秒".
    // Disposing the old timer first makes only the latest 3-second window count.
    fun showStart(e: ScoreChallengeRoundStart) {
        startTimer?.dispose()
        attachView(startBinding, false)
        @StringRes val contentResId: Int
        var durationStr = ""
        val minutes = e.maxDuration / 60
        val seconds = e.maxDuration - minutes * 60

        if (minutes == 0) {
            durationStr = seconds.toString() + " 秒"
        } else if (seconds == 0) {
            durationStr = minutes.toString() + " 分钟"
        } else {
            durationStr = minutes.toString() + " 分 " + seconds.toString() + " 秒"
        }

        // closeShowIfFail picks the alternate text; both strings receive durationStr and
        // targetScore.
        contentResId = if (e.closeShowIfFail) {
            R.string.sc_start_content_close_show_if_fail
        } else {
            R.string.sc_start_content
        }
        startBinding.description = CommonUtils.getFormattedString(
                contentResId, durationStr, e.targetScore)
        startBinding.ivClose.setOnClickListener { v -> hideStart() }

        startTimer = Observable.timer(3, TimeUnit.SECONDS)
                .compose(RxTransformers.bindLifecycle(fragment))
                .subscribe { t -> detachView(startBinding) }
    }

    // Showing attaches the contributor view, reloads the challenge and the quick gift, and reveals
    // the message layer. Hiding hides the whole layer, progress included, and stops the countdown,
    // but it leaves the views attached. The showing flag also decides whether a loaded gift is
    // applied.
    fun setShowing(show: Boolean) {
        showing = show

        if (show) {
            attachView(contributorBinding, true)
            loadCurrentChallenge()
            loadQuickGift()
            msgLayerScParent.visibility = View.VISIBLE
        } else {
            msgLayerScParent.visibility = View.GONE
            reset()
        }
    }

    // Clears the start notice and progress and stops the countdown. It cancels any earlier result
    // timer so only the latest 10-second window applies, and loadShowInfo later fills in the
    // show's actor.
    fun showResult(sync: ScoreChallengeRoundSync) {
        detachView(startBinding)
        detachView(progressBinding)
        reset()
        resultTimer?.dispose()
        attachView(resultBinding, false)
        resultBinding.roundSync = sync
        resultBinding.resultClose.setOnClickListener { v -> hideResult() }
        loadShowInfo(sync.showId)

        // trigger an observable to remove these views after 10s
        resultTimer = Observable.timer(10, TimeUnit.SECONDS)
                .compose(RxTransformers.bindLifecycle(fragment))
                .subscribe { t -> detachView(resultBinding) }
    }

    // attachView skips views that are already attached, so repeated syncs only rebind data and
    // pass the new ttl to the countdown.
    fun showProgress(challenge: ScoreChallenge, sync: ScoreChallengeRoundSync) {
        attachView(progressBinding, true)
        progressBinding.roundSync = sync
        progressBinding.challenge = challenge
        startCountdown(sync.ttl)
    }

    fun showInsufficientBalanceDialog() {
        SquareAlertDialogBuilder(fragment.context)
                .setTitleRes(R.string.insufficient_balance)
                .setContentRes(R.string.insufficient_balance_content)
                .setPositiveButtonRes(R.string.recharge) { view -> PurchaseActivity.start(view.context) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    // The root is added only if it is not already a child of the chosen layer, full width and
    // pinned to the bottom. In this class each binding always uses the same layer.
    fun attachView(binding: ViewDataBinding, msgLayer: Boolean) {
        val parent = if (msgLayer) this.msgLayerScParent else this.notifyLayerScParent
        val pos = parent.indexOfChild(binding.root)
        if (pos == -1) {
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            parent.addView(binding.root, params)
        }
    }

    // The caller does not say which layer holds the view, so it is removed from both.
    // ViewGroup.removeView ignores a view that is not its child.
    fun detachView(binding: ViewDataBinding?) {
        if (binding?.root != null) {
            this.msgLayerScParent.removeView(binding.root)
        }

        if (binding?.root != null) {
            this.notifyLayerScParent.removeView(binding.root)
        }
    }

    // A new round start also clears a result left over from the previous round.
    fun handleRoundStart(roundStart: ScoreChallengeRoundStart) {
        showStart(roundStart)
        detachView(resultBinding)
    }

    // Errors are retried through RetryWithDelay(3, 2000). A gift is applied only while showing. A
    // 404 clears the gift so the next tap reloads it, and any other error keeps the old gift.
    fun loadQuickGift() {
        squareService.getScoreChallengeQuickGift(fragment.liveGroupId)
                .retryWhen(RetryWithDelay(3, 2000))
                .compose(RxTransformers.bindLifecycle(fragment))
                .subscribe(
                        { gift ->
                            if (showing) contributorBinding.gift = gift
                        }) { throwable ->
                    if (ApiUtils.getHttpStatusCode(throwable) == 404) {
                        contributorBinding.gift = null
                    }
                }
    }

    // The response is checked against the requested showId so that a reply for another show does
    // not change the result card. Errors are ignored.
    fun loadShowInfo(showId: String) {
        squareService.getLiveGroupShowInfo(fragment.liveGroupId, showId)
                .compose(RxTransformers.bindLifecycle(fragment))
                .subscribe({ show ->
                    if (showId == show.id) {
                        resultBinding.user = show.actor
                    }
                }) { _ -> }
    }

    // challenge is stored before onLoaded runs, so a retried handleRoundSync sees it. Errors are
    // ignored, so onLoaded then never runs.
    fun loadCurrentChallenge(onLoaded: (() -> Unit)? = null) {
        squareService.getCurrentScoreChallenge(fragment.liveGroupId)
                .compose(RxTransformers.bindLifecycle(fragment))
                .subscribe({ t ->
                    challenge = t
                    onLoaded?.invoke()
                }) { _ -> }
    }

    // Acts only in phase 100003. A cost equal to the balance still sends; a higher cost opens the
    // recharge dialog.
    fun handleGift(gift: Gift) {
        if (phase != 100003) {
            return
        }

        if (gift.cost <= WalletManager.getBalance()) {
            sendGift(gift)
        } else {
            showInsufficientBalanceDialog()
        }
    }

    // Nothing happens unless the activity implements GiftSendListener.
    fun sendGift(gift: Gift) {
        val activity = fragment.lifecycleActivity
        if (activity is GiftBaseDialog.GiftSendListener) {
            activity.onGiftSent(fragment.showId, gift, null, 1)
        }
    }

    companion object {

        /**
         * Statuses 2 and 4 share one gradient, and any other status, 0 included, returns -1.
         */
        @JvmStatic
        @DrawableRes
        fun getTitleGradientDrawable(status: Int): Int {
            var res = -1

            when (status) {
                1 -> res = R.drawable.shape_gradient_sc_title_success
                2, 4 -> res = R.drawable.shape_gradient_sc_title_fail_escape
                3 -> res = R.drawable.shape_gradient_sc_title_stop
            }

            return res
        }

        @JvmStatic
        @DrawableRes
        fun getGradientTitleDrawable(status: Int): Int {
            var res = -1

            when (status) {
                1 -> res = R.drawable.sc_title_success
                2 -> res = R.drawable.sc_title_fail
                3 -> res = R.drawable.sc_title_stop
                4 -> res = R.drawable.sc_title_user_close_show
            }

            return res
        }
    }

}
