/*
 * Runs the audio-comment strip on a short video page: it adds a ShortVideoAudioCommentsView to the
 * given container, loads comments page by page from SquareService, and plays the chosen comment's
 * audio through one TXVodPlayer. The view reports play, pause, resume, stop and load-more through
 * the AudioItemControlListener callbacks, and the manager answers by driving the player and muting
 * or unmuting the page's own video. Player begin and end events flow back into the view, so a
 * finished clip moves the strip to its next item. commentsList is handed to the view, so the view
 * sees every change made here.
 */
package com.obnetix.app.ui.shortvideo.audiocomment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelmebex.bidding.AppComponentHolder
import com.obnetix.app.R
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.ViewUtils
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.shortvideo.view.ShortVideoActivity
import com.obnetix.app.ui.shortvideo.view.ShortVideoPageFragment
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import javax.inject.Inject

class ShortVideoAudioCommentsManager(
    private val pageFragment: ShortVideoPageFragment,
    containerView: FrameLayout
) : LifecycleObserver, ShortVideoAudioCommentsView.AudioItemControlListener {

    @Inject
    lateinit var squareService: SquareService

    private val activity = pageFragment.activity as ShortVideoActivity

    /**
     * currentPage is -1 until the first page is requested; tryInitAudioComments uses that value to
     * detect a first load.
     */
    private var shortVideoId: String? = null
    private var currentPage = -1
    /**
     * Stays at Integer.MAX_VALUE until a page comes back empty; that page number then caps
     * onLoadMore.
     */
    private var finalPage = Integer.MAX_VALUE
    private var commentsCount = 0

    private val commentsList = ArrayList<AudioComment>()
    private val commentsView = ShortVideoAudioCommentsView(containerView.context, commentsList, this)

    /**
     * One player serves every comment. Looping is off so that PLAY_EVT_PLAY_END fires at the end
     * of each clip.
     */
    private val txVodPlayer = TXVodPlayer(SquareApp.appContext()).apply {
        setPlayerView(pageFragment.mAudioCommentVideoView)
        setLoop(false)
        setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                when (event) {
                    TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                        commentsView.notifyAudioPlayBegin()
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_END -> {
                        commentsView.next()
                    }
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

            }
        })
    }

    init {
        AppComponentHolder.getAppComponent().inject(this)

        commentsView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        containerView.addView(commentsView)

        // Registering here lets the ON_STOP event call forceStop; recycle removes the observer
        // again.
        pageFragment.lifecycle.addObserver(this)
    }

    fun recycle() {
        commentsView.recycle()

        pageFragment.lifecycle.removeObserver(this)
        txVodPlayer.stopPlay(true)
        // Clearing the listener stops late player events from reaching the recycled view.
        txVodPlayer.setVodListener(null)
    }

    override fun onAudioItemStartPlay(audioComment: AudioComment) {
        // A remote audioUrl wins over a local filePath. If both are empty, nothing plays and the
        // page's mute state is left as it was.
        when {
            !TextUtils.isEmpty(audioComment.audioUrl) -> {
                startPlay(audioComment.audioUrl)
                pageFragment.setMute(true)
            }
            !TextUtils.isEmpty(audioComment.filePath) -> {
                startPlay(audioComment.filePath)
                pageFragment.setMute(true)
            }
        }
    }

    override fun onAudioItemResumePlay() {
        resumePlay()
        pageFragment.setMute(true)
    }

    override fun onAudioItemStopPlay() {
        stopPlay()
        pageFragment.setMute(false)
    }

    override fun onAudioItemPausePlay() {
        pausePlay()
        pageFragment.setMute(false)
    }

    /**
     * Example: after page 4 comes back empty, finalPage is 4 and currentPage is 4, so nextPage 5
     * is not below 4 and no request is sent.
     */
    override fun onLoadMore() {
        val nextPage = currentPage + 1
        if (nextPage < finalPage) {
            getShortVideoAudioComments(nextPage)
        }
    }

    override fun repliedAudioCommentChanged(comment: AudioComment?) {
        // A non-null reply target pauses playback before the activity shows it. A null comment
        // goes straight through.
        comment?.let {
            forceStop()
        }

        activity.showAudioComment(comment)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun forceStop() {
        pausePlay()
        commentsView.pause()
    }

    fun showInitialUI() {
        stopPlay()
        commentsView.resetUI()
        commentsView.initUI()
    }

    fun startAutoScroll() {
        if (commentsList.isNotEmpty()) {
            commentsView.next()
        }
    }

    fun addFocusedAudioComment(audioComment: AudioComment) {
        val currentAudioComment = commentsView.currentFocusedAudio?.currentAudio
        // The new comment goes right after the focused one, or first if nothing is focused.
        // Example: focused at index 2 inserts at 3. If the focused item is not in the list,
        // indexOf gives -1 and the index becomes 0.
        val index = if (currentAudioComment == null) {
            0
        } else {
            commentsList.indexOf(currentAudioComment) + 1
        }
        commentsList.add(index, audioComment)
        commentsCount++
        refreshCommentsViewVisibility()
        commentsView.notifyItemInserted(index)
        commentsView.next()
    }

    fun tryInitAudioComments(shortVideo: ShortVideo) {
        // Reloads only on the first call or when the video changes. A repeat call for the same
        // video keeps the loaded pages.
        if (currentPage == -1 || shortVideo.id != shortVideoId) {
            commentsView.resetUI()
            shortVideoId = shortVideo.id
            commentsCount = shortVideo.audioCommentsCount
            commentsView.shortVideoId = shortVideo.id
            currentPage = -1
            getShortVideoAudioComments(1)
        }
    }

    private fun getShortVideoAudioComments(page: Int) {
        if (TextUtils.isEmpty(shortVideoId)) {
            return
        }
        // The page number is recorded before the response arrives and restored if the request
        // fails, so the next onLoadMore asks for the same page again.
        val previousPage = currentPage
        currentPage = page
        squareService
                .getShortVideoAudioComments(shortVideoId, page)
                .compose(RxTransformers.bindLifecycle(pageFragment))
                .map {
                    it.audioComments
                }
                .subscribe({
                    if (it.isEmpty()) {
                        finalPage = page
                    }

                    bindData(it, page)
                }, {
                    // Rolls back only if no newer request has changed currentPage in the meantime.
                    if (currentPage == page) {
                        currentPage = previousPage
                    }
                })
    }

    private fun bindData(audioComments: List<AudioComment>, page: Int) {
        // Page 1 rebuilds the list with the user's own comments first, and returns how many were
        // put there.
        val focusedInfoSize = if (page == 1) {
            commentsList.clear()
            addFocusedUserAudioComments()
        } else {
            0
        }

        audioComments.forEach {
            // contains uses equals, so a comment already present, such as a prepended user
            // comment, is not added twice.
            if (!commentsList.contains(it)) {
                commentsList.add(it)
            }
        }

        if (page == 1 && audioComments.isNotEmpty()) {
            showInitialUI()
            refreshCommentsViewVisibility()
        }

        // If the server count is lower than one page's size, the page size is shown instead.
        if (commentsCount < audioComments.size) {
            commentsCount = audioComments.size
            refreshCommentsViewVisibility()
        }

        // Scrolling starts only when the user's own comments were placed at the front.
        if (focusedInfoSize > 0) {
            startAutoScroll()
        }
    }

    private fun addFocusedUserAudioComments(): Int {
        val userComment = activity.userComment ?: return 0
        // The user comment held by the activity is used only when it belongs to this fragment's
        // video.
        if (userComment.shortVideo.id != pageFragment.shortVideoId) {
            //验证是否是同一个视频
            return 0
        }
        if (userComment.audioCommentSet == null) {
            return 0
        }
        val shortVideoAudioCommentSet = userComment.audioCommentSet
        shortVideoAudioCommentSet.dataList.forEach {
            commentsList.add(it)
        }
        return shortVideoAudioCommentSet.dataList.size
    }

    /**
     * 刷新语音弹幕view显示/隐藏
     */
    private fun refreshCommentsViewVisibility() {
        // Either a zero count or an empty list shows the empty title and hides the items
        // container.
        if (commentsCount == 0 || commentsList.isEmpty()) {
            commentsView.findViewById<TextView>(R.id.tv_comments_title)!!.setText(R.string.short_video_audio_comment_empty_title)
            commentsView.findViewById<FrameLayout>(R.id.fl_items_container)!!.visibility = View.GONE
        } else {
            commentsView.findViewById<TextView>(R.id.tv_comments_title)!!.text = ViewUtils.getString(R.string.short_video_audio_comment_title, commentsCount)
            commentsView.findViewById<FrameLayout>(R.id.fl_items_container)!!.visibility = View.VISIBLE
        }
    }

    private fun startPlay(path: String) {
        pageFragment.setCommentPanelShown(true)
        // Stopping first keeps the previous clip from overlapping the new one.
        txVodPlayer.stopPlay(true)
        txVodPlayer.startPlay(path)
    }

    private fun stopPlay() {
        txVodPlayer.stopPlay(true)
    }

    private fun pausePlay() {
        txVodPlayer.pause()
    }

    private fun resumePlay() {
        txVodPlayer.resume()
    }
}
