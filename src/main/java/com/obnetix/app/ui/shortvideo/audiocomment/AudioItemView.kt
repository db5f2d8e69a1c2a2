/*
 * Renders one audio comment of a short video inside ShortVideoAudioCommentsView and turns taps on
 * it into sharing, profile, reply, like and playback actions. The constructor injects
 * SquareService, inflates the item layout, wires the click listeners and binds the first comment;
 * bindAudio later rebinds the same view to other comments. Playback is driven from outside by
 * assigning uiState, whose setter calls refreshStateUI. That call updates the AudioCommentView,
 * registers or unregisters this item with the comments view, and adds up listened milliseconds.
 * The total is reported to the server when playback finishes or the item is rebound to another
 * comment.
 */
package com.obnetix.app.ui.shortvideo.audiocomment

import com.obnetix.app.ui.voicechat.base.AudioItemState
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Task2
import com.pelmebex.bidding.ImageLoader4
import com.obnetix.app.R
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentShareDialog
import com.obnetix.app.ViewUtils
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.model.data.comment.audio.DurationRequest
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.profile.UserProfileActivity
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.ui.voicechat.base.AudioCommentView
import javax.inject.Inject

class AudioItemView(private val commentsView: ShortVideoAudioCommentsView,
                    currentAudio: AudioComment,
                    val shortVideoId: String?,
                    private val onAudioItemClickListener: OnAudioItemClickListener)
    : FrameLayout(commentsView.getContext()), Task2 {

    /**
     * Replaced by bindAudio; every click listener reads this property when it fires, so actions
     * follow the comment currently bound rather than the one passed to the constructor.
     */
    var currentAudio: AudioComment = currentAudio
    /**
     * The view's context comes from commentsView, and this cast throws unless that context is a
     * BaseActivity.
     */
    private val activity: BaseActivity = context as BaseActivity

    // 状态UI
    var uiState = AudioItemState.STATE_WAIT
        set(value) {
            // Every assignment stores the value and then redraws, even when the state is
            // unchanged. The STATE_WAIT initializer writes the field directly, so refreshStateUI
            // does not run at construction.
            field = value
            refreshStateUI()
        }

    private val iv_share: ImageView by lazy { findViewById<ImageView>(R.id.iv_share) }
    private val audio_comment_view: AudioCommentView by lazy { findViewById<AudioCommentView>(R.id.audio_comment_view) }
    private val iv_avatar: ImageView by lazy { findViewById<ImageView>(R.id.iv_avatar) }
    private val iv_replied_avatar: ImageView by lazy { findViewById<ImageView>(R.id.iv_replied_avatar) }
    private val tv_reply: TextView by lazy { findViewById<TextView>(R.id.tv_reply) }
    private val iv_microphone: ImageView by lazy { findViewById<ImageView>(R.id.iv_microphone) }
    private val iv_like: ImageView by lazy { findViewById<ImageView>(R.id.iv_like) }
    private val ll_content: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_content) }
    private val tv_empty_hint: TextView by lazy { findViewById<TextView>(R.id.tv_empty_hint) }
    private val ll_city: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_city) }
    private val tv_city: TextView by lazy { findViewById<TextView>(R.id.tv_city) }
    private val tv_my_name: TextView by lazy { findViewById<TextView>(R.id.tv_my_name) }
    private val tv_reply_title: TextView by lazy { findViewById<TextView>(R.id.tv_reply_title) }
    private val fl_current_operation_parent: FrameLayout by lazy { findViewById<FrameLayout>(R.id.fl_current_operation_parent) }
    private val tv_likes: TextView by lazy { findViewById<TextView>(R.id.tv_likes) }

    @Inject
    lateinit var squareService: SquareService

    /**
     * One animator is shared by all calls to getTranslationYAnim; only its start and end values
     * change between uses.
     */
    private var translationYAnim = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f).apply {
        interpolator = LinearInterpolator()
        duration = 700
    }

    init {
        // Injection must come first so squareService is set before any like or log request can be
        // made.
        AppComponentHolder.getAppComponent().inject(this)

        // The lazy findViewById lookups above are first touched by the listener setup below, so
        // the layout has to be inflated before them.
        LayoutInflater.from(context).inflate(R.layout.custom_short_video_audio_comment_item, this, true)

        iv_share.setOnClickListener {
            shortVideoId?.let { id ->
                activity.getSupportFragmentManager().let {
                    VideoFeedAudioCommentShareDialog.show(it, id, this.currentAudio)
                }
            }
        }
        audio_comment_view.setOnClickListener {
            onAudioItemClickListener.onAudioItemViewClick(this)
        }

        iv_avatar.setOnClickListener {
            UserProfileActivity.launchWithProfile(context, UserDataAdapter(this.currentAudio.user))
        }

        iv_replied_avatar.setOnClickListener {
            this.currentAudio.repliedUser?.let { user ->
                UserProfileActivity.launchWithProfile(context, UserDataAdapter(user))
            }
        }

        tv_reply.setOnClickListener {
            replyChecked = true
            refreshRepliedState()
            // Tells the comments view which comment a new recording should reply to;
            // cancelReplyChecked later resets this to null.
            commentsView.controlListener.repliedAudioCommentChanged(this.currentAudio)
        }

        iv_microphone.setOnClickListener {
            cancelReplyChecked()
        }

        // Updates the local model first, sends the request, then redraws. The local toggle happens
        // even when the request is skipped for a missing shortVideoId.
        iv_like.setOnClickListener {
            if (this.currentAudio.liked) {
                this.currentAudio.dislike()
                dislikeShortVideoAudioComment()
            } else {
                this.currentAudio.like()
                likeShortVideoAudioComment()
            }
            refreshLikeUI()
        }

        // At this point currentAudio already equals the argument and logPlayTime is still zero, so
        // bindAudio sends no play log here.
        bindAudio(currentAudio)
    }

    /**
     * Returns the shared animator with new values, so a caller holding an earlier result sees
     * these values too.
     */
    fun getTranslationYAnim(beginValue: Float, endValue: Float): ObjectAnimator {
        return translationYAnim.apply {
            setFloatValues(beginValue, endValue)
        }
    }

    fun bindAudio(audioComment: AudioComment) {
        // Flushes the play time gathered for the previous comment before currentAudio is replaced,
        // so the log carries the old comment's id. Rebinding to the same comment keeps the
        // accumulated time.
        if (!currentAudio.isFake() && logPlayTime != 0L && this.currentAudio != audioComment) {
            // 如果正在播放语音不是当前item播放，则标志本次正常播放结束
            this@AudioItemView.sendShortVideoAudioCommentPlayLog()
        }
        this.currentAudio = audioComment
        // A rebound item starts with no reply target selected.
        replyChecked = false

        // A fake comment shows only the empty hint and skips all the bindings below.
        if (audioComment.isFake()) {
            ll_content.visibility = View.GONE
            tv_empty_hint.visibility = View.VISIBLE
        } else {
            ll_content.visibility = View.VISIBLE
            tv_empty_hint.visibility = View.GONE
            // 城市, 没有为空，有填充
            ViewUtils.setGone(ll_city, TextUtils.isEmpty(audioComment.city))
            // Cleared explicitly because a recycled view may still show the previous comment's
            // city.
            if (TextUtils.isEmpty(audioComment.city)) {
                tv_city.text = ""
            } else {
                tv_city.text = ViewUtils.truncate(audioComment.city, 4)
            }
            audio_comment_view.audioDuration = audioComment.duration.toInt()

            bindReplyUI(audioComment)
            refreshRepliedState()
        }
    }

    private fun bindReplyUI(comment: AudioComment) {
        // A plain comment gets a 29dp avatar. In a reply, the author's own comment shows the name
        // text instead of an avatar, and someone else's shows a 16dp avatar beside the replied
        // user's avatar.
        if (comment.repliedUser == null) {
            // 不是回复消息
            loadAvatar(iv_avatar, comment.user)
            iv_avatar.layoutParams.width = ViewUtils.dp(29f)
            iv_avatar.layoutParams.height = ViewUtils.dp(29f)
            iv_avatar.visibility = View.VISIBLE
            tv_my_name.visibility = View.GONE
            iv_replied_avatar.visibility = View.GONE
            tv_reply_title.visibility = View.GONE
        } else {
            if (comment.user.isMyself()) {
                tv_my_name.visibility = View.VISIBLE
                iv_avatar.visibility = View.GONE
            } else {
                tv_my_name.visibility = View.GONE
                iv_avatar.layoutParams.width = ViewUtils.dp(16f)
                iv_avatar.layoutParams.height = ViewUtils.dp(16f)
                iv_avatar.visibility = View.VISIBLE
                loadAvatar(iv_avatar, comment.user)
            }
            iv_replied_avatar.visibility = View.VISIBLE
            tv_reply_title.visibility = View.VISIBLE
            loadAvatar(iv_replied_avatar, comment.repliedUser!!)
        }
    }

    fun onFocused() {
        fl_current_operation_parent.visibility = View.VISIBLE
        refreshLikeUI()
        // The share button is shown according to whether the comment belongs to the current user.
        ViewUtils.setGone(iv_share, !currentAudio.user.isMyself())
    }

    private fun refreshLikeUI() {
        if (currentAudio.liked) {
            // The tint distinguishes liked from not liked.
            iv_like.setColorFilter(-0xc4a9)
        } else {
            iv_like.setColorFilter(-0x1)
        }
        // A zero or negative count hides the label instead of showing 0.
        if (currentAudio.likesCount > 0) {
            tv_likes.visibility = View.VISIBLE
            tv_likes.text = ViewUtils.formatCount(currentAudio.likesCount)
        } else {
            tv_likes.visibility = View.GONE
        }
    }

    fun onLoseFocus() {
        fl_current_operation_parent.visibility = View.GONE
        // Only the flag is cleared here, without refreshing the reply views or notifying
        // controlListener.
        replyChecked = false
    }

    /**
     * Initializers run in declaration order, so this line executes after the init block. bindAudio
     * has already set it to false by then.
     */
    private var replyChecked = false

    private fun refreshRepliedState() {
        // The user cannot reply to their own comment, so both reply controls stay hidden whatever
        // replyChecked holds.
        if (currentAudio.user.isMyself()) {
            tv_reply.visibility = View.GONE
            iv_microphone.visibility = View.GONE
        } else {
            if (replyChecked) {
                tv_reply.visibility = View.GONE
                iv_microphone.visibility = View.VISIBLE
            } else {
                tv_reply.visibility = View.VISIBLE
                iv_microphone.visibility = View.GONE
            }
        }
    }

    private fun loadAvatar(view: ImageView, user: BaseUser) {
        // activity 已销毁时不再加载头像
        if (!activity.isActivityDestroyed()) {
            // The same 29dp override is requested for both avatar sizes.
            ImageLoader4.with(activity)
                    .load(user.photoUrl)
                    .override(ViewUtils.dp(29f))
                    .into(view)
        }
    }

    override fun execute() {
        // Callback of Task2; it only switches the AudioCommentView to its paused look and does not
        // change uiState.
        audio_comment_view.showPaused()
    }

    private fun cancelReplyChecked() {
        replyChecked = false
        refreshRepliedState()
        commentsView.controlListener.repliedAudioCommentChanged(null)
    }

    private fun refreshStateUI() {
        audio_comment_view.setState(uiState)
        // Every state except PLAYING first closes any open timing segment through
        // refreshLogPlayTime. PLAYING and RESUME then open a new segment.
        when (uiState) {
            AudioItemState.STATE_PLAYING -> {
                startPlayTimestamp = System.currentTimeMillis()
                showPlayingUI()
                currentAudio.hasPlayed = true
            }
            AudioItemState.STATE_RESUME -> {
                refreshLogPlayTime()
                startPlayTimestamp = System.currentTimeMillis()
                // Resuming playback drops any pending reply selection and notifies the listener
                // with null.
                cancelReplyChecked()
                showResumeUI()
            }
            AudioItemState.STATE_PAUSED -> {
                refreshLogPlayTime()
                showPausedUI()
            }
            AudioItemState.STATE_WAIT -> {
                refreshLogPlayTime()
                showWaitUI()
            }
            AudioItemState.STATE_FINISHED -> {
                refreshLogPlayTime()
                showFinishedUI()
                // Runs after refreshLogPlayTime so the last segment is included in the reported
                // time.
                sendShortVideoAudioCommentPlayLog()
            }
        }
    }

    private fun showResumeUI() {
        audio_comment_view.apply {
            setAlpha(1f)
        }
        // PLAYING and RESUME register this item with the comments view, WAIT and FINISHED
        // unregister it, and PAUSED leaves the registration as it was.
        commentsView.registerAudioPlay(this)
    }

    private fun showPlayingUI() {
        audio_comment_view.apply {
            setAlpha(1f)
        }
        commentsView.registerAudioPlay(this)
    }

    private fun showPausedUI() {
        audio_comment_view.apply {
            setAlpha(1f)
        }
    }

    private fun showWaitUI() {
        audio_comment_view.apply {
            setAlpha(1f)
        }
        commentsView.unregisterAudioPlay(this)
    }

    private fun showFinishedUI() {
        audio_comment_view.apply {
            // A finished comment is dimmed; every other state restores full opacity.
            setAlpha(0.6f)
        }
        commentsView.unregisterAudioPlay(this)
    }


    /**
     * Cancels the main avatar load, stops the indicator and ends the animator. The replied
     * avatar's load is not cleared here.
     */
    fun recycle() {
        if (!activity.isActivityDestroyed()) {
            ImageLoader4.with(activity).clear(iv_avatar)
        }
        audio_comment_view.stopIndicator()
        translationYAnim.end()
    }

    interface OnAudioItemClickListener {
        fun onAudioItemViewClick(itemView: AudioItemView)
    }

    // 发送log
    private var startPlayTimestamp = 0L
    private var logPlayTime = 0L

    /**
     * Example: play starts at 10 000 ms and pauses at 13 500 ms, adding 3 500 to logPlayTime. The
     * timestamp is zeroed so a second pause or wait adds nothing until playback starts again.
     */
    private fun refreshLogPlayTime() {
        if (startPlayTimestamp != 0L) {
            logPlayTime += System.currentTimeMillis() - startPlayTimestamp
            startPlayTimestamp = 0
        }
    }

    private fun sendShortVideoAudioCommentPlayLog() {
        shortVideoId ?: return
        if (shortVideoId.isNullOrEmpty() || logPlayTime == 0L) return
        // The total is converted from milliseconds to seconds, so 4 500 ms is sent as 4.5.
        squareService.sendAudioCommentPlayLog(currentAudio.id, DurationRequest(logPlayTime / 1000f))
                .compose(RxTransformers.applySchedulers())
                .subscribe()

        // Counters reset after sending, so the next report covers only new listening.
        startPlayTimestamp = 0
        logPlayTime = 0
    }

    // 点赞与不喜欢
    private fun likeShortVideoAudioComment() {
        // Like and dislike requests are sent only when the item belongs to a short video.
        if (shortVideoId.isNullOrEmpty()) return
        squareService.postLikeAudioComment(currentAudio.id)
                .compose(RxTransformers.applySchedulers())
                .subscribe()
    }

    private fun dislikeShortVideoAudioComment() {
        if (shortVideoId.isNullOrEmpty()) return
        squareService.postDislikeAudioComment(currentAudio.id)
                .compose(RxTransformers.applySchedulers())
                .subscribe()
    }
}
