/*
 * Renders one seat in a multi-seat live group view: order number, name, avatar, income, lock
 * state, audio state icons, a countdown timer and line scores. The host binds a LiveGroupShowSync
 * through bindShowSync, which updates user info and icons and then starts or stops the animations.
 * The animations alternate the name with the accompaniment text and rotate the audio avatar.
 * Shared flags (microphoneBlocked, microphoneIconShown, hasVoiceOutput) connect bindShowSync with
 * refreshIvRightBottom. reset clears the seat for reuse, and release tears down animators and
 * ripple views when the seat is discarded.
 */
package com.obnetix.app.ui.livegroup.multi.normal

import com.pelmebex.bidding.ExtensionsKt
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutLiveGroupShowingPlaceBinding
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.trello.rxlifecycle3.android.ActivityEvent
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.MusicScoreFloatManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TimeUtils
import com.obnetix.app.ui.liveshow.joint.JointItemUI.TimeOutListener
import com.pelmebex.bidding.VolumeHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * The context must be a LiveGroupActivity; the init block casts it, and any other context throws
 * ClassCastException during construction.
 */
open class BaseNormalShowingPlace(
        context: Context,
        val holder: NormalShowingPlaceHolder,
        val fragment: MultiModeLiveGroupFragment
) : FrameLayout(context) {
    val activity: LiveGroupActivity
    val volumeHandler: VolumeHandler
    private val animatorSet: AnimatorSet
    private val nameAnimator: ObjectAnimator
    private val secondaryAnimator: ObjectAnimator
    private val lineScoreView: MusicScoreFloatManager
    val binding: LayoutLiveGroupShowingPlaceBinding
    private val animationEndListener: AnimatorListenerAdapter
    /**
     * Set from outside this class and read only by refreshIvRightBottom to decide whether the
     * microphone icon is shown.
     */
    var hasVoiceOutput: Boolean = false
    /**
     * Set by bindShowSync while the seat is muted, mic-disabled or playing accompaniment; while
     * true, refreshIvRightBottom leaves the right-bottom icon alone.
     */
    private var microphoneBlocked: Boolean = false
    /**
     * Remembers that the microphone image is already set, so repeated voice updates do not reload
     * it.
     */
    private var microphoneIconShown: Boolean = false
    /**
     * Epoch milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0
    /**
     * Null until the first startCountdown; afterwards it keeps the last subscription, even once
     * disposed, which the countdown queries rely on.
     */
    private var countdownDisposable: Disposable? = null
    private val rotateAnimator: ObjectAnimator
    private var currentUser: BaseUser? = null

    /**
     * The base class always returns null here, which makes setMicVolume and refreshIvRightBottom
     * return at once and leaves stopAnimations with an empty name; subclasses override it to
     * supply the synced seat.
     */
    open val showSync: LiveGroupShowingPlaceSync?
        get() = null

    /** The show's microphone is off when forced mute or disabled by the synced show. */
    val isMicMuted: Boolean
        get() = showSync?.show?.let { it.forceMuted || it.micDisabled } ?: false

    init {
        activity = context as LiveGroupActivity
        volumeHandler = VolumeHandler(this)
        animatorSet = AnimatorSet()
        binding = LayoutLiveGroupShowingPlaceBinding.inflate(LayoutInflater.from(context), this)
        // The lock state is read back from the tag that setLocked stores; a missing tag counts as
        // unlocked and leads to the lock confirmation. Only managers get any dialog.
        binding.lock.setOnClickListener {
            if (activity.isManager) {
                val locked = binding.lock.tag as? Boolean ?: false
                if (locked) {
                    fragment.showUnlockConfirm(holder.position)
                } else {
                    fragment.showLockPlaceConfirm(holder.position, false)
                }
            }
        }
        lineScoreView = MusicScoreFloatManager(context, binding.musicScoreContainer)
        // The name slides up 22dp out of view while the accompaniment text slides from 22dp below
        // into place. Both run together for 800 ms after a 4000 ms delay, and the delay applies
        // again on every restart.
        nameAnimator = ObjectAnimator.ofFloat(binding.name, View.TRANSLATION_Y, 0f, -CommonUtils.dpToPx(22f))
        secondaryAnimator = ObjectAnimator.ofFloat(binding.playingAccompany, View.TRANSLATION_Y,
                CommonUtils.dpToPx(22f), 0f)
        animatorSet.playTogether(nameAnimator, secondaryAnimator)
        animatorSet.setDuration(800L)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.startDelay = 4000L
        // On each end, the animator targets are swapped and the set restarts. The text that just
        // arrived then leaves and the other returns, so each text stays visible about 4 s between
        // 0.8 s transitions. This continues while the synced show still plays an accompaniment.
        animationEndListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val s = showSync
                if (s != null && s.show.isPlayingAccompany && s.show.accompany != null) {
                    // swap the two texts and run again
                    val t = nameAnimator.target
                    nameAnimator.target = secondaryAnimator.target
                    secondaryAnimator.target = t
                    animatorSet.start()
                } else {
                    stopAnimations()
                }
            }
        }
        // One full turn every 13 s at constant speed, repeating until ended or cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(binding.audioAvatarHolder, View.ROTATION, 0f, 360f).apply {
            duration = 13000L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
        binding.volumeRipple.setRippleColor(Color.WHITE)
    }

    private fun setAudioStateRes(res: Int?) {
        if (res == null) {
            binding.audioStateParent.visibility = View.GONE
            binding.audioState.setImageDrawable(null)
        } else {
            binding.audioStateParent.visibility = View.VISIBLE
            binding.audioState.setImageResource(res)
        }
    }

    /**
     * Volume is drawn only for audio-type seats (publishType 1) that are not playing
     * accompaniment. In that state updateAvatarBackground shows the ripple and hides the
     * indicator.
     */
    fun setMicVolume(volume: Float) {
        val show = showSync?.show ?: return
        if (show.publishType == 1 && !show.isPlayingAccompanyInAudioType) {
            binding.volumeIndicator.setVolume(volume)
        }
    }

    fun setIncome(income: Int) {
        binding.income.text = income.toString()
    }

    /**
     * Accompaniment in audio type uses a white circle and the ripple. Otherwise sex 0 or 1 picks
     * the female or male circle for both the background and the indicator. Any other sex value
     * leaves the views as they were.
     */
    fun updateAvatarBackground(sync: LiveGroupShowSync?, user: BaseUser) {
        if (sync != null && sync.isPlayingAccompanyInAudioType) {
            binding.avatarBg.setBackgroundResource(R.drawable.shape_circle_white)
            binding.volumeRipple.visibility = View.VISIBLE
            binding.volumeIndicator.visibility = View.GONE
            binding.volumeIndicator.setVolume(0f)
        } else when (user.sex) {
            0 -> {
                binding.avatarBg.setBackgroundResource(R.drawable.shape_circle_live_group_show_female)
                binding.volumeRipple.visibility = View.GONE
                binding.volumeIndicator.visibility = View.VISIBLE
                binding.volumeIndicator.setRes(R.drawable.shape_circle_live_group_show_female)
            }
            1 -> {
                binding.avatarBg.setBackgroundResource(R.drawable.shape_circle_live_group_show_male)
                binding.volumeRipple.visibility = View.GONE
                binding.volumeIndicator.visibility = View.VISIBLE
                binding.volumeIndicator.setRes(R.drawable.shape_circle_live_group_show_male)
            }
        }
    }

    fun cancelCountdown() {
        countdownDisposable?.let { d ->
            if (!d.isDisposed) d.dispose()
        }
        binding.timer.text = ""
    }

    /**
     * The interval emits 0, 1, 2… starting immediately, each value becoming elapsed seconds. With
     * duration 3 the timer shows 3, 2, 1, then 0 with onTimeOut. At -1 it cancels, disposing the
     * subscription and blanking the text. The stream is also cut off when the activity is
     * destroyed.
     */
    fun startCountdown(duration: Int, timeOutListener: TimeOutListener?) {
        // Disposes any earlier countdown so that two subscriptions never write to the same timer.
        cancelCountdown()
        val o = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
        countdownDisposable = o.subscribe {
            val countdown = (duration - it).toInt()
            when {
                countdown > 0 -> {
                    binding.timer.text = "-${TimeUtils.formatCountdown(0, countdown)}"
                }
                countdown == 0 -> {
                    binding.timer.text = "-${TimeUtils.formatCountdown(0, countdown)}"
                    timeOutListener?.onTimeOut()
                }
                else -> cancelCountdown()
            }
        }
    }

    /**
     * Listeners are cleared before adding, so repeated calls leave exactly one end listener
     * attached. The targets are reset because earlier swaps may have left them reversed.
     */
    fun startAnimations() {
        animatorSet.removeAllListeners()
        animatorSet.addListener(animationEndListener)
        nameAnimator.target = binding.name
        secondaryAnimator.target = binding.playingAccompany
        animatorSet.start()
        binding.volumeRipple.startLoop()
        // The rotation is started only if idle, so rebinding does not snap the avatar back to 0
        // degrees.
        if (!rotateAnimator.isRunning && !rotateAnimator.isStarted) {
            rotateAnimator.start()
        }
    }

    fun setLineScore(lineScore: LiveGroupAccompanyLineScore) {
        lineScoreView.addLineScore(lineScore)
    }

    /**
     * Returns the seat to an empty look. Clearing currentUser forces updateUserInfo to reload the
     * images on the next bind.
     */
    open fun reset() {
        cancelCountdown()
        binding.lock.setImageDrawable(null)
        binding.rightBottom.setImageDrawable(null)
        binding.showingSoundCover.setImageDrawable(null)
        setAudioStateRes(null)
        currentUser = null
        binding.avatarBg.setBackgroundDrawable(null)
        binding.volumeRipple.visibility = View.GONE
        binding.volumeIndicator.visibility = View.GONE
        binding.singingBg.visibility = View.GONE
        binding.soundIndicator.visibility = View.GONE
        lineScoreView.resetViews()
        stopAnimations()
    }

    /**
     * The tag is stored even when the icon is hidden, so the click handler always reads the
     * current state. The icon shows only for managers outside game mode.
     */
    fun setLocked(locked: Boolean) {
        binding.lock.tag = locked
        if (activity.isManager && !activity.isGameMode) {
            if (locked) {
                binding.lock.visibility = View.VISIBLE
                binding.lock.setImageResource(R.drawable.live_group_locked)
            } else {
                binding.lock.visibility = View.VISIBLE
                binding.lock.setImageResource(R.drawable.live_group_unlocked_white)
            }
        } else {
            binding.lock.visibility = View.GONE
        }
    }

    /**
     * Audio-type seats and blocked microphones are skipped. With voice output the microphone image
     * is set once. Without it, the hiding is either delegated to volumeHandler.hideDelayed or done
     * at once, depending on delayHidingMicrophone.
     */
    fun refreshIvRightBottom(delayHidingMicrophone: Boolean = true) {
        val show = showSync?.show ?: return
        if (show.publishType == 1) {
            return
        }
        if (microphoneBlocked) {
            return
        }
        if (hasVoiceOutput) {
            if (!microphoneIconShown) {
                microphoneIconShown = true
                binding.rightBottom.setImageResource(R.drawable.live_group_item_microphone)
            }
        } else {
            if (delayHidingMicrophone) {
                volumeHandler.hideDelayed()
            } else {
                microphoneIconShown = false
                binding.rightBottom.setImageDrawable(null)
            }
        }
    }

    open fun release() {
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        rotateAnimator.cancel()
        nameAnimator.removeAllUpdateListeners()
        nameAnimator.removeAllListeners()
        secondaryAnimator.removeAllUpdateListeners()
        secondaryAnimator.removeAllListeners()
        binding.volumeIndicator.release()
        binding.volumeRipple.stopAndClear()
    }

    /**
     * The audio state is chosen in priority order: forced mute, then accompaniment, then mic
     * disabled, then normal. Audio-type seats show mute states in the square audioState view.
     * Other seats use the right-bottom circle and block the microphone icon.
     */
    fun bindShowSync(showSync: LiveGroupShowSync) {
        with(binding) {
            // update income.
            income.text = showSync.income.toString()
            // update order, username & avatar.
            updateUserInfo(showSync.publishType, showSync.actor)
            // update audio states
            if (showSync.forceMuted) {
                if (showSync.publishType == 1) {
                    // audio type
                    setAudioStateRes(R.drawable.mute_square)
                    rightBottom.setImageDrawable(null)
                } else {
                    setAudioStateRes(null)
                    rightBottom.setImageResource(R.drawable.mute_circle)
                    microphoneBlocked = true
                    microphoneIconShown = false
                }
            } else if (showSync.isPlayingAccompany) {
                microphoneBlocked = true
                microphoneIconShown = false
                setAudioStateRes(R.drawable.music_note)
                if (showSync.micDisabled) {
                    rightBottom.setImageResource(R.drawable.mute2_circle)
                } else {
                    rightBottom.setImageDrawable(null)
                }
                accompanyName.text = showSync.accompany?.name
            } else if (showSync.micDisabled) {
                if (showSync.publishType == 1) {
                    setAudioStateRes(R.drawable.mute2_square)
                    rightBottom.setImageDrawable(null)
                } else {
                    setAudioStateRes(null)
                    rightBottom.setImageResource(R.drawable.mute2_circle)
                    microphoneBlocked = true
                    microphoneIconShown = false
                }
            } else {
                microphoneBlocked = false
                setAudioStateRes(null)
                rightBottom.setImageDrawable(null)
                refreshIvRightBottom(true)
            }
            // update background
            if (showSync.isPlayingAccompanyInAudioType) {
                singingBg.visibility = View.VISIBLE
                startAnimations()
            } else {
                singingBg.visibility = View.GONE
                stopAnimations()
            }
            updateAvatarBackground(showSync, showSync.actor)
        }
    }

    /**
     * True only after a countdown was started and later disposed, whether by cancelCountdown, by
     * counting past zero or by the activity ending; false if none was ever started.
     */
    fun isCountdownFinished(): Boolean {
        if (countdownDisposable != null && countdownDisposable!!.isDisposed) {
            return true
        }
        return false
    }

    /** True while a started countdown has not been disposed; false if none has started. */
    fun isCountdownRunning(): Boolean = countdownDisposable?.isDisposed == false

    /**
     * Accepts at most one click per second. With clicks at 5000, 5600 and 6000 ms, the second is
     * refused without updating lastClickTime, so the third is accepted.
     */
    fun isClickAllowed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 1000L) return false
        lastClickTime = now
        return true
    }

    /**
     * Listeners are removed before end() because end() fires onAnimationEnd, and the end listener
     * would otherwise restart the set. Afterwards the name is reset to its resting position and
     * the accompaniment text is pushed 22dp down out of view.
     */
    private fun stopAnimations() {
        animatorSet.removeAllListeners()
        animatorSet.end()
        rotateAnimator.end()
        binding.volumeRipple.stop()
        val name = showSync?.show?.actor?.name ?: ""
        binding.name.text = name
        binding.name.translationY = 0f
        binding.playingAccompany.translationY = CommonUtils.dpToPx(22f)
    }

    /**
     * The order text is the 1-based seat position. Only publishType 0 and 1 change the sound
     * views; other values leave them untouched.
     */
    fun updateUserInfo(publishType: Int, user: BaseUser) {
        with(binding) {
            order.text = "${holder.position + 1}"
            name.text = user.name
            when (publishType) {
                0 -> {
                    showingSoundCover.visibility = View.GONE
                    soundIndicator.visibility = View.GONE
                }
                1 -> {
                    showingSoundCover.visibility = View.VISIBLE
                    soundIndicator.visibility = View.VISIBLE
                    // Because this method may be called repeatedly, the picture should not be reloaded each time
                    val isSameUser = currentUser == user
                    // Images are reloaded unless the user equals the stored one and has the same
                    // photo URL. This also refreshes the avatar background for the new user.
                    if (!(isSameUser && currentUser?.photoUrl == user.photoUrl)) {
                        // another user or another user photo
                        ImageLoader4.with(activity)
                                .load(user.photoUrl)
                                .circleCrop()
                                .placeholder(R.drawable.avatar_holder)
                                .into(soundAvatar)
                        ImageLoader5.loadThumbnail(user.photoUrl, showingSoundCover)
                        updateAvatarBackground(showSync?.show, user)
                        currentUser = user
                    }
                    adjustTopMargin()
                }
            }
        }
    }

    /**
     * The sound indicator sits lower when fewer seats are shown: 15 for 6 seats, 20 for 4, 35
     * otherwise, each passed through scaleToInt. The layout params are reassigned only when the
     * margin actually changes.
     */
    fun adjustTopMargin() {
        val layoutParams = binding.soundIndicator.layoutParams as FrameLayout.LayoutParams
        val topMargin: Int = when (holder.containerCount) {
            6 -> ExtensionsKt.scaleToInt(15f)
            4 -> ExtensionsKt.scaleToInt(20f)
            else -> ExtensionsKt.scaleToInt(35f)
        }
        if (layoutParams.topMargin != topMargin) {
            layoutParams.topMargin = topMargin
            binding.soundIndicator.layoutParams = layoutParams
        }
    }
}
