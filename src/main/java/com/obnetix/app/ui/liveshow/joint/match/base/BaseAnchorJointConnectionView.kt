/*
 * Drives the matching screen of an anchor joint-connection dialog, and always places a custom view
 * inside it. It switches between idle, matching, matched and failed layouts. Each show*State
 * method records the state in uiState and sets the visibility of the same group of views, so each
 * layout is applied in full. Avatars load only while hostDialog is added. Click listeners wired in
 * init move between states and call abstract hooks. Reaching the matched state starts a
 * three-second countdown that dismisses hostDialog.
 */
package com.obnetix.app.ui.liveshow.joint.match.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomLiveShowMatchMatchingBinding
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.AppComponentHolder
import com.trello.rxlifecycle3.android.FragmentEvent
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import com.jakewharton.rxbinding2.view.RxView
import com.pelmebex.bidding.TimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 连麦匹配，默认状态是待匹配
 * */
abstract class BaseAnchorJointConnectionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Read only inside click lambdas and show methods, never while this constructor runs.
     */
    abstract val hostDialog: BaseJointDialog
    /**
     * The view must sit inside a LivePublishActivity, because the `as` cast throws during
     * construction for any other host.
     */
    val publishActivity = CommonUtils.getActivity(context) as LivePublishActivity

    /**
     * Set by the inject call in init.
     */
    @Inject
    lateinit var squareService: SquareService

    /**
     * Written by every show*State method and read by nothing shown here.
     */
    var uiState = STATE_IDLE
    /**
     * Corner radius in pixels for both avatars, taken from 88dp.
     */
    private val avatarRadius = CommonUtils.dpToPxInt(88f)

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child. The init
     * block below can use it because property initializers run first.
     */
    val binding = CustomLiveShowMatchMatchingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so that startCountdown can dispose an earlier countdown before starting a new one.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Values held in uiState.
     */
    companion object {
        const val STATE_IDLE = 1
        const val STATE_MATCHING = 2
        const val STATE_MATCHED = 3
        const val STATE_CONNECTED = 3
        const val STATE_FAILED = 4
    }

    /**
     * Returning null skips the photo carousel, because updateMatchingPhotos returns early.
     */
    abstract fun getMatchingPhotoUrls(): Array<String>?

    open fun showIdleState() {
        uiState = STATE_IDLE
        // Image loads use the dialog's lifecycle, so they run only while it is added. The
        // visibility changes below apply either way.
        if (hostDialog.isAdded) {
            ImageLoader4.with(hostDialog)
                    .load(R.drawable.joint_match_anchor_holder)
                    .into(binding.anchorAvatar)
            ImageLoader4.with(hostDialog)
                    .load(R.drawable.joint_match_opposite_holder)
                    .into(binding.oppositeAvatar)
        }

        binding.anchorText.visibility = View.GONE
        binding.oppositeText.visibility = View.GONE
        binding.progressRing.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        // The rule text, the start button and the back icon show only in this state, which is what
        // isMatchButtonShown relies on.
        binding.ruleText.visibility = View.VISIBLE
        binding.startMatchingButton.visibility = View.VISIBLE
        binding.cancelMatchingButton.visibility = View.GONE
        binding.startTimerText.visibility = View.GONE
        binding.matchFailLayout.visibility = View.GONE
        binding.oppositeAvatar.visibility = View.VISIBLE
        binding.switchView.visibility = View.GONE
        binding.backIcon.visibility = View.VISIBLE
        setConnectionDotColor(R.drawable.shape_circle_6aabf2)
        // Stops the carousel fade that showMatchingState started.
        resetAnimation()
        showActionButton()
    }


    fun showMatchingState() {
        uiState = STATE_MATCHING
        if (hostDialog.isAdded) {
            loadAnchorAvatar()
            // Clears the previous opponent image while a new opponent is searched for.
            binding.oppositeAvatar.setImageDrawable(null)
        }
        binding.anchorText.visibility = View.VISIBLE
        binding.oppositeText.visibility = View.VISIBLE
        binding.progressRing.visibility = View.VISIBLE
        binding.timerText.visibility = View.VISIBLE
        binding.ruleText.visibility = View.GONE
        binding.startMatchingButton.visibility = View.GONE
        binding.cancelMatchingButton.visibility = View.VISIBLE
        binding.startTimerText.visibility = View.GONE
        binding.matchFailLayout.visibility = View.GONE
        binding.oppositeAvatar.visibility = View.GONE
        binding.switchView.visibility = View.VISIBLE
        binding.backIcon.visibility = View.GONE
        setConnectionDotColor(R.drawable.shape_circle_6aabf2)
        binding.oppositeText.setText(R.string.matching)
        // Starts the photo carousel in switchView in place of the hidden opponent avatar.
        updateMatchingPhotos()
        binding.titleText.setText(R.string.matching)

        // While matching, hideText takes the place of the close icon, and both of them dismiss the
        // dialog.
        hideActionButton()
    }

    /**
     * The opponent's avatar and name are not set here; showOpponent does that.
     */
    open fun showMatchedState(matchedUser: BaseUser?) {
        uiState = STATE_MATCHED
        if (hostDialog.isAdded) {
            loadAnchorAvatar()
        }
        binding.anchorText.visibility = View.VISIBLE
        binding.oppositeText.visibility = View.VISIBLE
        binding.progressRing.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.ruleText.visibility = View.GONE
        binding.startMatchingButton.visibility = View.GONE
        binding.cancelMatchingButton.visibility = View.GONE
        binding.startTimerText.visibility = View.VISIBLE
        binding.matchFailLayout.visibility = View.GONE
        binding.oppositeAvatar.visibility = View.VISIBLE
        binding.switchView.visibility = View.GONE
        binding.backIcon.visibility = View.GONE
        setConnectionDotColor(R.drawable.shape_circle_6aabf2)
        resetMatchAnimation()
        binding.titleText.setText(R.string.match_succeed)

        showActionButton()
        // The countdown dismisses the dialog about three seconds after a match.
        startCountdown()
    }

    fun showFailedState() {
        uiState = STATE_FAILED
        if (hostDialog.isAdded) {
            loadAnchorAvatar()
            ImageLoader4.with(hostDialog)
                    .load(R.drawable.match_fail_holder)
                    .into(binding.oppositeAvatar)
        }
        binding.anchorText.visibility = View.VISIBLE
        binding.oppositeText.visibility = View.VISIBLE
        binding.progressRing.visibility = View.GONE
        binding.timerText.visibility = View.GONE
        binding.ruleText.visibility = View.GONE
        binding.startMatchingButton.visibility = View.GONE
        binding.cancelMatchingButton.visibility = View.GONE
        binding.startTimerText.visibility = View.GONE
        binding.matchFailLayout.visibility = View.VISIBLE
        binding.oppositeAvatar.visibility = View.VISIBLE
        binding.switchView.visibility = View.GONE
        binding.backIcon.visibility = View.GONE
        // The connection dots turn red only in the failed state.
        setConnectionDotColor(R.drawable.shape_circle_primary_red)
        binding.oppositeText.setText(R.string.match_fail)
        resetMatchAnimation()
        binding.titleText.setText(R.string.match_fail)

        showActionButton()
    }

    /**
     * closeIcon and hideText are always shown as a pair, one visible and one gone.
     */
    fun hideActionButton() {
        binding.closeIcon.visibility = View.GONE
        binding.hideText.visibility = View.VISIBLE
    }

    fun showActionButton() {
        binding.closeIcon.visibility = View.VISIBLE
        binding.hideText.visibility = View.GONE
    }

    /**
     * Only the image load needs the dialog to be added; the name is set in every case.
     */
    fun showOpponent(photoUrl: String, name: String) {
        if (hostDialog.isAdded) {
            loadOpponentAvatar(photoUrl)
        }
        binding.oppositeText.setText(name)
    }

    /**
     * Gives every child of connectionDotsLayout the same background drawable. Nothing happens if
     * it has no children.
     */
    private fun setConnectionDotColor(colorId: Int) {
        val dotsGroup: ViewGroup = binding.connectionDotsLayout
        for (i in 0 until dotsGroup.childCount) {
            val childImageView = dotsGroup.getChildAt(i)
            childImageView.setBackgroundResource(colorId)
        }
    }

    open fun onConfirmed() {
        //for sub class
    }

    open fun onRematch() {
        //for sub class
    }

    /**
     * The argument goes unchanged to setTimeMillis and is divided by 1000 for the text. For
     * example, 65000 passes 65 to formatTotalDuration, and 999 passes 0.
     */
    fun updateCountdown(remainingTimeSecond: Int) {
        binding.progressRing.setTimeMillis(remainingTimeSecond)
        binding.timerText.text = TimeUtils.formatTotalDuration(remainingTimeSecond / 1000)
    }

    fun resetAnimation() {
        resetMatchAnimation()
    }

    fun resetMatchAnimation() {
        binding.switchView.cancelFade()
    }

    /**
     * interval(0, 1s) emits 0, 1, 2, 3 …, so leftTime is 3, 2, 1 at the 0s, 1s and 2s ticks. At 3s
     * it becomes 0, the stream is disposed and the dialog is dismissed. bindUntilEvent ends the
     * stream early if the dialog is destroyed.
     */
    fun startCountdown() {
        timerDisposable?.dispose()

        // 3 秒倒计时结束后关闭弹窗
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(hostDialog.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe { time: Long? ->
                    val leftTime = 3 - time!!
                    if (leftTime > 0) {
                        setStartTimerText(leftTime.toInt())
                    } else {
                        // Disposing here stops any later tick from dismissing the dialog a second
                        // time.
                        timerDisposable?.dispose()
                        hostDialog.dismissAllowingStateLoss()
                    }
                }
    }

    /**
     * Called with the remaining seconds, 3, 2, then 1.
     */
    abstract fun setStartTimerText(resTime: Int)

    fun updateMatchingPhotos() {
        // With no URLs the carousel stays stopped.
        val photos = getMatchingPhotoUrls() ?: return
        binding.switchView.setPhotoUrls(photos)
        binding.switchView.startFade()
    }

    abstract fun onMatchStopped()
    /**
     * Called from the start button and the fail-left (rematch) button before the matching layout
     * is shown.
     */
    abstract fun onMatchStarted()
    /**
     * Called from the cancel button after the idle layout is restored.
     */
    abstract fun onMatchRestarted()

    /**
     * Injection happens first so that squareService is set before any listener can fire.
     */
    init {
        AppComponentHolder.getAppComponent().inject(this)
        binding.startMatchingButton.setOnClickListener { showMatchingState() }
        // throttleFirst ignores further taps for one second after the first one, so onMatchStarted
        // runs once per burst of taps.
        RxView.clicks(binding.startMatchingButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onMatchStarted()
                    showMatchingState()
                }
        binding.cancelMatchingButton.setOnClickListener {
            showIdleState()
            onMatchRestarted()
        }
        // Rematch calls onMatchStarted, then shows the matching layout, then calls onRematch.
        binding.failLeftButton.setOnClickListener {
            onMatchStarted()
            showMatchingState()
            onRematch()
        }
        binding.failRightButton.setOnClickListener {
            // The second button on the fail screen leaves matching for the friends page.
            hostDialog.showFriendsPage()
            onConfirmed()
        }
        // The back icon is visible only in the idle layout.
        binding.backIcon.setOnClickListener { hostDialog.showNextPage() }
        binding.hideText.setOnClickListener { hostDialog.dismissAllowingStateLoss() }
        binding.closeIcon.setOnClickListener { hostDialog.dismissAllowingStateLoss() }
        // The anchor's own name is set once, because it is the same in every state.
        binding.anchorText.text = MyProfileStore.requireProfile().name
    }

    /**
     * Returns early when the dialog is not added, so callers can call it without checking.
     */
    fun loadAnchorAvatar() {
        if (!hostDialog.isAdded) return
        ImageLoader4.with(hostDialog)
                .load(MyProfileStore.requireProfile().photoUrl)
                .roundedCorners(avatarRadius)
                .into(binding.anchorAvatar)
    }

    /**
     * Same guard as loadAnchorAvatar, with the same radius, applied to the opponent's image.
     */
    fun loadOpponentAvatar(url: String) {
        if (!hostDialog.isAdded) return
        ImageLoader4.with(hostDialog)
                .load(url)
                .roundedCorners(avatarRadius)
                .into(binding.oppositeAvatar)
    }

    /**
     * Of the show*State methods, only showIdleState makes backIcon visible, so a true result means
     * the idle layout with the start button is up.
     */
    fun isMatchButtonShown(): Boolean = binding.backIcon.visibility == View.VISIBLE
}
