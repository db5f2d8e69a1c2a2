/*
 * Shows one audio comment in a video feed's comment list, with the author and replied-to avatars,
 * city, duration, like state and reply controls. Assigning uiState updates the waveform view and
 * the opacity, and registers or unregisters this item as an observer of commentsView. It also
 * times playback: playStartTime marks when the open stretch began and playedDuration sums the
 * closed stretches. sendPlayLog reports that total in seconds and clears both counters. bindAudio
 * flushes any pending time for the old comment before switching, and like taps change the local
 * model before posting to squareService.
 */
package com.obnetix.app.ui.voicechat.videofeed

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.CustomVideoFeedAudioCommentItemBinding
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.model.data.comment.audio.DurationRequest
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.obnetix.app.ui.voicechat.shortvideo.VideoFeedAudioCommentsView
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.Task2
import javax.inject.Inject

/**
 * The context comes from commentsView. Taps on the audio body go to onAudioItemClickListener,
 * while the reply and stop actions go through commentsView.controlListener.
 */
class VideoFeedAudioItemView(
    private val commentsView: VideoFeedAudioCommentsView,
    var currentAudio: AudioComment,
    val videoFeedId: String?,
    private val onAudioItemClickListener: OnAudioItemClickListener
) : FrameLayout(commentsView.context), Task2 {

    /**
     * Every assignment reruns its branch below, even if the value is unchanged, and the waveform
     * view receives the state first. Example: PLAYING at 1000 ms then PAUSED at 4000 ms adds 3000
     * to playedDuration and clears playStartTime.
     */
    var uiState: AudioItemState = AudioItemState.STATE_WAIT
        set(value) {
            field = value
            binding.audioCommentView.setState(value)
            when (value) {
                AudioItemState.STATE_PLAYING -> {
                    // Opens a new timed stretch. hasPlayed is set on the model object held in
                    // currentAudio.
                    playStartTime = System.currentTimeMillis()
                    showPlayingState()
                    currentAudio.hasPlayed = true
                }
                AudioItemState.STATE_RESUME -> {
                    // Closes any open stretch and opens a new one at the same moment. Example:
                    // playing since 2000 and resumed at 5000 adds 3000 ms and restarts the clock
                    // at 5000. stopPlayback then collapses the reply controls and clears the
                    // selection in controlListener.
                    if (playStartTime != 0L) {
                        playedDuration += System.currentTimeMillis() - playStartTime
                        playStartTime = 0L
                    }
                    playStartTime = System.currentTimeMillis()
                    stopPlayback()
                    showResumedState()
                }
                AudioItemState.STATE_PAUSED -> {
                    // The same close-out runs in every non-playing state and in
                    // accumulatePlayedDuration. It does nothing when playStartTime is 0.
                    if (playStartTime != 0L) {
                        playedDuration += System.currentTimeMillis() - playStartTime
                        playStartTime = 0L
                    }
                    resetAlpha()
                }
                AudioItemState.STATE_WAIT -> {
                    if (playStartTime != 0L) {
                        playedDuration += System.currentTimeMillis() - playStartTime
                        playStartTime = 0L
                    }
                    showIdleState()
                }
                // The final stretch is added before sendPlayLog, so the report includes it.
                // sendPlayLog then zeroes both counters.
                AudioItemState.STATE_FINISHED -> {
                    if (playStartTime != 0L) {
                        playedDuration += System.currentTimeMillis() - playStartTime
                        playStartTime = 0L
                    }
                    showFinishedState()
                    sendPlayLog()
                }
                else -> {
                }
            }
        }

    @Inject
    lateinit var squareService: SquareService

    /**
     * The `as` cast throws ClassCastException unless the view's context is a BaseActivity.
     */
    private val activity: BaseActivity = context as BaseActivity

    /**
     * Inflated and attached to this FrameLayout during construction, so the init block below can
     * wire listeners on it.
     */
    private val binding =
        CustomVideoFeedAudioCommentItemBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var animator: ObjectAnimator

    /**
     * 0 means no stretch is open; any other value is a wall-clock time in milliseconds.
     */
    private var playStartTime: Long = 0L
    /**
     * Milliseconds from closed stretches that have not been reported since the last sendPlayLog.
     */
    private var playedDuration: Long = 0L
    /**
     * When true, the microphone action replaces the reply button. bindAudio, stopPlayback and
     * hideReplyPanel clear it.
     */
    private var expanded = false

    init {
        // Injection has to finish before any listener below can reach squareService.
        AppComponentHolder.getAppComponent().inject(this)
        binding.ivShare.setOnClickListener {
            // Sharing is skipped entirely when the feed id is null.
            videoFeedId?.let {
                VideoFeedAudioCommentShareDialog.show(activity.supportFragmentManager, it, currentAudio)
            }
        }
        binding.audioCommentView.setOnClickListener {
            onAudioItemClickListener.onAudioItemClick(this)
        }
        binding.ivAvatar.setOnClickListener {
            UserProfileNavigator.openUserProfile(context, UserDataAdapter(currentAudio.user))
        }
        binding.ivRepliedAvatar.setOnClickListener {
            currentAudio.repliedUser?.let {
                UserProfileNavigator.openUserProfile(context, UserDataAdapter(it))
            }
        }
        // Reply swaps in the microphone action and passes this comment to controlListener as the
        // selected audio.
        binding.tvReply.setOnClickListener {
            expanded = true
            updateActionVisibility()
            commentsView.controlListener.onAudioChanged(currentAudio)
        }
        binding.ivMicrophone.setOnClickListener { stopPlayback() }
        // The model is toggled and the icon redrawn right away. The request results are not read
        // back.
        binding.ivLike.setOnClickListener {
            if (currentAudio.liked) {
                currentAudio.dislike()
                postDislike()
            } else {
                currentAudio.like()
                postLike()
            }
            updateLikeState()
        }
        // The target value is a placeholder until setAnimatorRange supplies a real range. The
        // animation is linear and lasts 700 ms.
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 700

        // At this point currentAudio equals the argument, so the flush in bindAudio sends nothing.
        bindAudio(currentAudio)
    }

    /**
     * Lets a caller close the open stretch and bank its time without changing uiState.
     */
    fun accumulatePlayedDuration() {
        if (playStartTime != 0L) {
            playedDuration += System.currentTimeMillis() - playStartTime
            playStartTime = 0L
        }
    }

    /**
     * On the user's own comments both actions are hidden. On other comments exactly one of the two
     * is shown, chosen by expanded.
     */
    private fun updateActionVisibility() {
        if (currentAudio.user.isMyself) {
            binding.tvReply.visibility = View.GONE
            binding.ivMicrophone.visibility = View.GONE
        } else {
            if (expanded) {
                binding.tvReply.visibility = View.GONE
                binding.ivMicrophone.visibility = View.VISIBLE
            } else {
                binding.tvReply.visibility = View.VISIBLE
                binding.ivMicrophone.visibility = View.GONE
            }
        }
    }

    /**
     * The icon is tinted with one of two fixed ARGB colors. A count of zero or less hides the
     * label.
     */
    fun updateLikeState() {
        if (currentAudio.liked) {
            binding.ivLike.setColorFilter(0xFFFF3B57.toInt())
        } else {
            binding.ivLike.setColorFilter(0xFFFFFFFF.toInt())
        }
        if (currentAudio.likesCount > 0) {
            binding.tvLikes.visibility = View.VISIBLE
            binding.tvLikes.text = CommonUtils.formatLargeNumber(currentAudio.likesCount)
        } else {
            binding.tvLikes.visibility = View.GONE
        }
    }

    /**
     * The avatar request is cleared only while the activity is alive. end() moves the view to the
     * animator's end value.
     */
    fun release() {
        if (!activity.isActivityDestroyed) {
            ImageLoader4.with(activity).clear(binding.ivAvatar)
        }
        binding.audioCommentView.stopIndicator()
        animator.end()
    }

    /**
     * Only expanded changes here; the buttons keep their visibility until updateActionVisibility
     * runs again.
     */
    fun hideReplyPanel() {
        binding.flCurrentOperationParent.visibility = View.GONE
        expanded = false
    }

    fun showReplyPanel() {
        binding.flCurrentOperationParent.visibility = View.VISIBLE
        updateLikeState()
        // The share icon's visibility follows whether the comment's author is the current user.
        CommonUtils.setViewGone(binding.ivShare, !currentAudio.user.isMyself)
    }

    private fun loadAvatar(imageView: ImageView, user: BaseUser) {
        if (!activity.isActivityDestroyed) {
            // Avatars are requested at 29 dp, even when bindAvatars shrinks the view to 16 dp.
            ImageLoader4.with(activity)
                .load(user.photoUrl)
                .override(CommonUtils.dpToPxInt(29f))
                .into(imageView)
        }
    }

    private fun postLike() {
        // No request is sent when the feed id is null or empty; the local like change still stays.
        if (TextUtils.isEmpty(videoFeedId)) return
        squareService.postLikeAudioComment(currentAudio.id)
            .compose(RxTransformers.lifecycleTransformer())
            .subscribe({ }, { })
    }

    private fun postDislike() {
        if (TextUtils.isEmpty(videoFeedId)) return
        squareService.postDislikeAudioComment(currentAudio.id)
            .compose(RxTransformers.lifecycleTransformer())
            .subscribe({ }, { })
    }

    /**
     * Collapses to the reply button and tells controlListener that no comment is selected.
     */
    private fun stopPlayback() {
        expanded = false
        updateActionVisibility()
        commentsView.controlListener.onAudioChanged(null)
    }

    fun resetAlpha() {
        binding.audioCommentView.alpha = 1f
    }

    /**
     * For a fake comment only the empty hint changes, and the city, avatars and duration keep
     * their old values.
     */
    fun bindAudio(audioComment: AudioComment) {
        // Report the playback time of the previous comment before switching to another one
        if (!currentAudio.isFake() && playedDuration != 0L && currentAudio != audioComment) {
            sendPlayLog()
        }
        // When the new comment equals the old one or the old one is fake, playedDuration is not
        // flushed and carries over.
        currentAudio = audioComment
        expanded = false
        if (audioComment.isFake()) {
            binding.llContent.visibility = View.GONE
            binding.tvEmptyHint.visibility = View.VISIBLE
        } else {
            binding.llContent.visibility = View.VISIBLE
            binding.tvEmptyHint.visibility = View.GONE

            CommonUtils.setViewGone(binding.llCity, TextUtils.isEmpty(audioComment.city))
            if (TextUtils.isEmpty(audioComment.city)) {
                binding.tvCity.text = ""
            } else {
                // A non-empty city is shortened by CommonUtils.truncateText with a limit of 4.
                binding.tvCity.text = CommonUtils.truncateText(audioComment.city, 4)
            }
            binding.audioCommentView.audioDuration = audioComment.duration.toInt()
            bindAvatars(audioComment)
            updateActionVisibility()
        }
    }

    /**
     * Without a replied user, only the author's avatar shows, at 29 dp. With one, the user's own
     * comment shows a name label in place of the avatar, other authors get a 16 dp avatar, and the
     * replied avatar and title are shown.
     */
    private fun bindAvatars(audioComment: AudioComment) {
        if (audioComment.repliedUser == null) {
            loadAvatar(binding.ivAvatar, audioComment.user)
            binding.ivAvatar.layoutParams.width = CommonUtils.dpToPxInt(29f)
            binding.ivAvatar.layoutParams.height = CommonUtils.dpToPxInt(29f)
            binding.ivAvatar.visibility = View.VISIBLE
            binding.tvMyName.visibility = View.GONE
            binding.ivRepliedAvatar.visibility = View.GONE
            binding.tvReplyTitle.visibility = View.GONE
        } else {
            if (audioComment.user.isMyself) {
                binding.tvMyName.visibility = View.VISIBLE
                binding.ivAvatar.visibility = View.GONE
            } else {
                binding.tvMyName.visibility = View.GONE
                binding.ivAvatar.layoutParams.width = CommonUtils.dpToPxInt(16f)
                binding.ivAvatar.layoutParams.height = CommonUtils.dpToPxInt(16f)
                binding.ivAvatar.visibility = View.VISIBLE
                loadAvatar(binding.ivAvatar, audioComment.user)
            }
            binding.ivRepliedAvatar.visibility = View.VISIBLE
            binding.tvReplyTitle.visibility = View.VISIBLE
            // repliedUser was checked for null above; the `!!` reads the property again.
            loadAvatar(binding.ivRepliedAvatar, audioComment.repliedUser!!)
        }
    }

    /**
     * Observer registration follows the state: playing and resumed add this item, idle and
     * finished remove it, and paused leaves it as it was.
     */
    fun showIdleState() {
        binding.audioCommentView.alpha = 1f
        commentsView.removeObserver(this)
    }

    fun showPlayingState() {
        binding.audioCommentView.alpha = 1f
        commentsView.addObserver(this)
    }

    fun showResumedState() {
        binding.audioCommentView.alpha = 1f
        commentsView.addObserver(this)
    }

    fun showFinishedState() {
        // Dims a finished comment to 60% opacity until another state restores full opacity.
        binding.audioCommentView.alpha = 0.6f
        commentsView.removeObserver(this)
    }

    // Reports the accumulated play time in seconds, then resets the counters
    fun sendPlayLog() {
        // Milliseconds are divided by 1000f, so 4500 ms is reported as 4.5. With an empty feed id
        // nothing is sent, and the counters keep accumulating.
        if (!TextUtils.isEmpty(videoFeedId) && playedDuration != 0L) {
            squareService.sendAudioCommentPlayLog(
                    currentAudio.id,
                    DurationRequest(playedDuration / 1000f)
            )
                    .compose(RxTransformers.lifecycleTransformer())
                    .subscribe({ }, { })
            playStartTime = 0L
            playedDuration = 0L
        }
    }

    /**
     * commentsView calls this only while the item is registered as an observer, which covers the
     * playing and resumed states, when the clip begins to play. It starts this item's countdown.
     */
    override fun execute() {
        // Started on each call, for as long as this item stays registered.
        binding.audioCommentView.startTimer()
    }

    /**
     * Each call replaces the range on the one shared animator. The caller starts the returned
     * animator.
     */
    fun setAnimatorRange(start: Float, end: Float): ObjectAnimator {
        animator.setFloatValues(start, end)
        return animator
    }

    /**
     * Receives this view when its audio body is tapped.
     */
    interface OnAudioItemClickListener {
        fun onAudioItemClick(audioItemView: VideoFeedAudioItemView)
    }
}
