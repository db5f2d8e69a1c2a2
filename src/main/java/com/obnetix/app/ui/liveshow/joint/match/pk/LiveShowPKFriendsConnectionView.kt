/*
 * Drives the friend-invitation panel of the PK dialog through waiting, accepted and failed states
 * by switching which child views are visible in each. While waiting, a half-second ticker counts
 * down the response window and switches to the failed state when it runs out. Once the friend
 * accepts, a one-second ticker counts down and then dismisses the dialog. Both tickers are bound
 * to the dialog's DESTROY event and are also stopped by the state methods. The invitee and request
 * id come from the host activity's pkManager, and back, retry and cancel actions are handed to the
 * dialog's own page methods.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomLiveShowMatchMatchingBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Analytics
import com.trello.rxlifecycle3.android.FragmentEvent
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Construction needs a context that resolves to LivePublishActivity, with a fragment tagged
 * "LiveShowPKDialog" already added; otherwise one of the casts below throws as soon as the view is
 * inflated.
 */
class LiveShowPKFriendsConnectionView(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    companion object {

        /**
         * This length is used both by the ring's TTL in init and by the remaining-time arithmetic
         * in startResponseTimeout.
         */
        const val RESPONSE_TIMEOUT_SECONDS = 15

        // 已经获取对方同意连麦PK，倒计时3s
        const val READY_COUNTDOWN_SECONDS = 3

        const val STATE_IDLE = 1

        const val STATE_WAITING = 2

        const val STATE_ACCEPTED = 3

        const val STATE_FAILED = 4
    }

    @Inject
    lateinit var squareService: SquareService

    private var readyCountdownDisposable: Disposable? = null

    private var responseTimeoutDisposable: Disposable? = null

    /**
     * Only the three show methods assign this, so STATE_IDLE holds only until the first of them
     * runs; resetMatching does not set it back.
     */
    var uiState = STATE_IDLE

    val livePublishActivity = CommonUtils.getActivity(context) as LivePublishActivity

    private val avatarSize = CommonUtils.dpToPxInt(88.0f)

    val pkDialog: LiveShowPKDialog = livePublishActivity.supportFragmentManager
        .findFragmentByTag("LiveShowPKDialog") as LiveShowPKDialog

    /**
     * Reset by every startResponseTimeout call; each tick measures elapsed time from this value
     * rather than counting ticks.
     */
    private var startTimeMillis = System.currentTimeMillis()

    private val matchViewModel = livePublishActivity.pkManager

    private val binding = CustomLiveShowMatchMatchingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injection must run before cancelInvitation, which reads squareService.
        AppComponentHolder.getAppComponent().inject(this)
        binding.cancelMatchingButton.setText(R.string.cancel_invitation)
        binding.cancelMatchingButton.setOnClickListener(this::onCancelInvitationClicked)
        binding.failLeftButton.setText(R.string.pk_find_other_friends)
        binding.failLeftButton.setOnClickListener(this::onFindAnotherClicked)
        binding.failRightButton.setText(R.string.pk_try_match)
        binding.failRightButton.setOnClickListener(this::onTryRandomPkClicked)
        binding.backIcon.setOnClickListener(this::onBackClicked)
        binding.closeIcon.setOnClickListener(this::onCloseClicked)
        binding.startMatchingButton.visibility = View.GONE
        binding.backIcon.visibility = View.GONE
        binding.ruleText.visibility = View.GONE
        binding.hideText.visibility = View.GONE

        // The ring's TTL matches the 15 s window, so the millisecond values from updateCountdown
        // fill the ring to scale.
        binding.progressRing.setTTLSecond(RESPONSE_TIMEOUT_SECONDS)
    }

    private fun onCloseClicked(it: View) {
        pkDialog.dismissAllowingStateLoss()
    }

    private fun onBackClicked(view: View) {
        resetMatching()
    }

    private fun onFindAnotherClicked(view: View) {
        resetMatching()
        Analytics.logEvent("PKFriendNoResponseFindAnotherButtonClick")
    }

    private fun onTryRandomPkClicked(view: View) {
        pkDialog.showMatchUI()
        // Starts random matching on the dialog's own connectionView: onMatchStarted runs first,
        // then showMatchingState.
        pkDialog.connectionView.run { onMatchStarted(); showMatchingState() }
        Analytics.logEvent("PKFriendNoResponseTryRandomPKButtonClick")
    }

    private fun onCancelInvitationClicked(view: View) {
        cancelInvitation()
        resetMatching()
    }

    private fun setConnectionDotColor(resId: Int) {
        val llConnectionDotsGroup = binding.connectionDotsLayout
        for (i in 0 until llConnectionDotsGroup.childCount) {
            llConnectionDotsGroup.getChildAt(i).setBackgroundResource(resId)
        }
    }

    /**
     * The ring takes the raw millisecond value, while the label shows whole seconds.
     */
    fun updateCountdown(remainingTimeMillis: Int) {
        binding.progressRing.setTimeMillis(remainingTimeMillis)
        // Integer division gives whole seconds, so 900 ms shows as 0.
        binding.timerText.setText(TimeUtils.formatDuration(remainingTimeMillis / 1000))
    }

    fun cancelResponseTimeout() {
        // If no ticker was started or it is already disposed, this does nothing, so the state
        // methods can call it freely.
        if (responseTimeoutDisposable != null && !(responseTimeoutDisposable!!.isDisposed)) {
            responseTimeoutDisposable!!.dispose()
        }
    }

    fun startResponseTimeout() {
        // Stops any earlier ticker so that only one of them updates the label and can trigger the
        // failure.
        cancelResponseTimeout()
        startTimeMillis = System.currentTimeMillis()

        // 持续倒计时15s
        responseTimeoutDisposable = Observable
                .interval(0, 500, TimeUnit.MILLISECONDS)
                .compose(pkDialog.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // remaining = 15000 - elapsed + 1000. At elapsed 0 it is 16000, and at elapsed
                    // 14500 it is 1500, shown as 1 s. The first tick at or after 16000 ms elapsed
                    // gives 0 or less and ends the wait, so failure comes about 16 s after the
                    // start.
                    val remainingTimeMillis = (RESPONSE_TIMEOUT_SECONDS * 1000 - (System.currentTimeMillis() - startTimeMillis)).toInt() + 1000
                    if (remainingTimeMillis > 0) {
                        updateCountdown(remainingTimeMillis)
                    } else {
                        // Disposes before switching state so that no later tick runs
                        // updateCountdown over the failed layout.
                        cancelResponseTimeout()
                        showConnectionFailed(CommonUtils.getString(R.string.no_response_from_friend))
                    }
                }
    }

    fun startReadyCountdown() {
        readyCountdownDisposable?.dispose()

        readyCountdownDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(pkDialog.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    // it is the tick index 0, 1, 2, 3 and so on, one per second. Labels 3, 2 and 1
                    // appear at 0, 1 and 2 s; at tick 3 the value reaches 0 and the dialog closes.
                    val remainingCountdownSeconds: Long = READY_COUNTDOWN_SECONDS - it
                    if (remainingCountdownSeconds > 0) {
                        binding.startTimerText.setText(CommonUtils.getFormattedString(R.string.get_ready_for_pk, remainingCountdownSeconds))
                    } else {
                        // Disposes before dismissing so that the dialog is dismissed only once.
                        readyCountdownDisposable?.dispose()
                        pkDialog.dismissAllowingStateLoss()
                    }
                }
    }

    // 正在等待确认
    fun showWaitingForFriend() {
        uiState = STATE_WAITING

        loadSelfAvatar()
        loadAvatar(matchViewModel.user.photoUrl)
        binding.anchorText.setText(MyProfileStore.requireProfile().name)
        binding.oppositeText.setText(matchViewModel.user.name)
        // The ticker delivers on the main thread, so its first update reaches the label after this
        // method returns.
        startResponseTimeout()

        binding.failCoverImage.visibility = View.GONE
        binding.anchorText.visibility = View.VISIBLE
        binding.oppositeText.visibility = View.VISIBLE
        binding.progressRing.visibility = View.VISIBLE
        binding.timerText.visibility = View.VISIBLE
        binding.ruleText.visibility = View.GONE
        binding.cancelMatchingButton.visibility = View.VISIBLE
        binding.startTimerText.visibility = View.GONE
        binding.matchFailLayout.visibility = View.GONE

        setConnectionDotColor(R.drawable.shape_circle_6aabf2)

        binding.titleText.setText(R.string.wait_response_from_friend)
        binding.closeIcon.visibility = View.GONE

        // While waiting, both close controls are disabled or hidden, so the cancel button is the
        // only way out, and it also withdraws the request.
        pkDialog.closeView?.isClickable = false
    }

    // 对方已接受PK
    fun showFriendAccepted() {
        uiState = STATE_ACCEPTED

        // Stops the response ticker so that it cannot later replace the accepted layout with the
        // no-response failure.
        cancelResponseTimeout()

        binding.failCoverImage.visibility = View.GONE
        binding.anchorText.visibility = View.VISIBLE
        binding.oppositeText.visibility = View.VISIBLE
        binding.progressRing.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.ruleText.visibility = View.GONE
        binding.cancelMatchingButton.visibility = View.GONE
        binding.startTimerText.visibility = View.VISIBLE
        binding.matchFailLayout.visibility = View.GONE

        setConnectionDotColor(R.drawable.shape_circle_6aabf2)

        binding.titleText.setText(R.string.friend_accept)
        binding.closeIcon.visibility = View.GONE

        // After about 3 s this countdown dismisses the whole dialog.
        startReadyCountdown()

        pkDialog.closeView?.isClickable = true
    }

    /**
     * The timeout passes the no-response text here, and other callers can supply their own title.
     */
    fun showConnectionFailed(title: String) {
        uiState = STATE_FAILED

        cancelResponseTimeout()

        binding.failCoverImage.visibility = View.VISIBLE
        binding.anchorText.visibility = View.VISIBLE
        binding.oppositeText.visibility = View.VISIBLE
        binding.progressRing.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.ruleText.visibility = View.GONE
        binding.cancelMatchingButton.visibility = View.GONE
        binding.startTimerText.visibility = View.GONE
        binding.matchFailLayout.visibility = View.VISIBLE

        setConnectionDotColor(R.drawable.shape_circle_primary_red)

        binding.titleText.setText(title)
        binding.closeIcon.visibility = View.VISIBLE

        pkDialog.closeView?.isClickable = true
    }

    fun loadSelfAvatar() {
        // Images load through the dialog fragment, so when it is not attached the load is skipped
        // and the avatar view keeps what it had.
        if (!pkDialog.isAdded) return
        ImageLoader4.with(pkDialog)
                .load(MyProfileStore.requireProfile().photoUrl)
                .override(avatarSize)
                .into(binding.anchorAvatar)
    }

    /**
     * Same guard and sizing as loadSelfAvatar, but the image goes to the opposite side's avatar.
     */
    fun loadAvatar(photoUrl: String) {
        if (!pkDialog.isAdded) return
        ImageLoader4.with(pkDialog)
                .load(photoUrl)
                .override(avatarSize)
                .into(binding.oppositeAvatar)
    }

    /**
     * 重新开始匹配
     */
    fun resetMatching() {
        // Stops only the response ticker; a running ready countdown and uiState are left unchanged
        // before the dialog moves on.
        cancelResponseTimeout()
        pkDialog.showNextPage()
        pkDialog.closeView?.isClickable = true
    }

    /**
     * 取消约PK
     */
    fun cancelInvitation() {
        val requestId = matchViewModel.requestId
        // The server request is sent only when a request id exists, and its result and any error
        // are ignored.
        if (!TextUtils.isEmpty(requestId)) {
            squareService.cancelPKInvitationRequest(requestId!!)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({ }, { })
        }
        // The view model is reset every time, even when no request id was present and no request
        // was sent.
        matchViewModel.reset()
    }
}
