/*
 * Shows audio comments for the feed video on the current page and plays them one at a time, muting
 * the video while one is audible. Calling setVideoFeed starts the flow: loadPage fetches pages
 * from SquareService, appendComments merges them into the comments list, and updateTitle and the
 * view reflect the result. The comments list is handed to VideoFeedAudioCommentsView at
 * construction, so every add or clear here changes what the view shows. The view reports user
 * actions back through PlaybackListener, which drives the player, and player begin and end events
 * go back to the view.
 */
package com.obnetix.app.ui.voicechat.videofeed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.comment.CommentResultQueryCreator
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.model.data.comment.audio.AudioCommentResult
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage
import com.obnetix.app.ui.voicechat.shortvideo.VideoFeedAudioCommentsView
import com.obnetix.app.utils.live.VodPlayExec
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import javax.inject.Inject

class VideoFeedAudioCommentsManager(private val feedPageFragment: VideoFeedPage,
                                    audioCommentVideoView: TXCloudVideoView,
                                    containerView: FrameLayout) : VideoFeedAudioCommentsView.PlaybackListener, LifecycleObserver {

    /**
     * Filled by the first init block, which runs before the property initializers below it, so the
     * service is set before any loadPage call.
     */
    @Inject
    lateinit var squareService: SquareService

    private var videoFeedId: String? = null
    /**
     * Shown in the title. It starts from the feed's own count and can only grow as comments are
     * loaded or inserted.
     */
    private var audioCommentsCount = 0
    /**
     * -1 means no page has been asked for yet. setVideoFeed uses it to force a first load even
     * when the feed id is unchanged.
     */
    private var currentPage: Int = -1
    /**
     * Lowered to the first page that comes back empty, which caps onLoadMore.
     */
    private var lastPage = Int.MAX_VALUE

    private val comments = arrayListOf<AudioComment>()

    init {
        AppComponentHolder.getAppComponent().inject(this)
    }

    private val commentsView = VideoFeedAudioCommentsView(containerView.context, comments, this).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val player = VodPlayExec(SquareApp.appContext(), feedPageFragment)

    init {
        containerView.addView(commentsView)
        with(player) {
            setPlayerView(audioCommentVideoView)
            // With looping off, PLAY_EVT_PLAY_END fires after each clip, and that event is what
            // moves the view on to the next comment.
            isLoop = false
            setVodListener(object : ITXVodPlayListener {
                override fun onNetStatus(player: TXVodPlayer?, state: Bundle?) {

                }

                override fun onPlayEvent(player: TXVodPlayer, event: Int, bundle: Bundle) {
                    when (event) {
                        TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                            commentsView.notifyObservers()
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_END -> {
                            commentsView.playNext()
                        }
                    }
                }
            })
        }
        // The lifecycle hookup lets forceStop run on ON_STOP. destroy removes it again.
        feedPageFragment.lifecycle.addObserver(this)
    }

    private fun pausePlayer() = player.stopPlay(true)
    private fun resumePlayer() = player.resume()
    private fun stopPlayer() = player.pause()

    private fun appendComments(commentsList: List<AudioComment>, page: Int) {
        // On the first page, comments cached by the page are put in front of the loaded ones
        var cachedCount = 0
        if (page == 1) {
            comments.clear()
            cachedCount = loadCachedComments()
        }
        for (comment in commentsList) {
            if (!comments.contains(comment)) comments.add(comment)
        }
        if (page == 1 && commentsList.isNotEmpty()) {
            reset()
        }
        // The count only grows. For example, if the feed reports 3 but the first page returns 5
        // comments, the title shows 5.
        if (audioCommentsCount < commentsList.size) audioCommentsCount = commentsList.size
        updateTitle()
        if (cachedCount > 0) refreshCommentList()
    }

    fun setVideoFeed(videoFeed: VideoFeed) {
        // The same feed is only reloaded before its first load. Switching to another feed id
        // clears the view and starts again from page 1.
        if (currentPage == -1 || videoFeed.id != videoFeedId) {
            commentsView.resetItems()
            videoFeedId = videoFeed.id
            audioCommentsCount = videoFeed.audioCommentsCount
            commentsView.videoFeedId = videoFeed.id
            currentPage = -1
            loadPage(1)
        }
    }

    fun refreshCommentList() {
        if (comments.isNotEmpty()) commentsView.playNext()
    }

    fun reset() {
        pausePlayer()
        commentsView.resetItems()
        commentsView.resetLayout()
    }

    fun destroy() {
        commentsView.detachItems()
        feedPageFragment.lifecycle.removeObserver(this)
    }

    fun insertComment(audioComment: AudioComment) {
        // The new comment goes right after the focused audio. If nothing is focused, or the
        // focused item is not in the list, indexOf gives -1 and the comment goes at index 0.
        val position = (commentsView.currentFocusedAudio?.currentAudio?.let {
            comments.indexOf(it)
        } ?: -1) + 1
        comments.add(position, audioComment)
        audioCommentsCount++
        updateTitle()
        commentsView.refreshItemsFrom(position)
        commentsView.playNext()
    }

    fun loadPage(page: Int) {
        if(TextUtils.isEmpty(videoFeedId)){
            return
        }
        // A failed request puts currentPage back, so the next onLoadMore asks for this page again.
        val previousPage = currentPage
        currentPage = page
        // The empty check above ensures the id is present here. Binding to the fragment's
        // lifecycle ties the request to the page.
        squareService.getAudioComments(CommentResultQueryCreator.createVideoFeedCommentWrapperResultQueryMap(page, videoFeedId!!))
                .compose(RxTransformers.bindToLifecycle<AudioCommentResult>(feedPageFragment))
                .map { it.audioComments }
                .subscribe({ result ->
                    if (result.isEmpty()) lastPage = page
                    appendComments(result, page)
                }, {
                    // The page is only rolled back if no later loadPage has already moved
                    // currentPage on.
                    if (currentPage == page) currentPage = previousPage
                })
    }

    fun loadCachedComments(): Int {
        // Cached comments are added only when they belong to the feed shown now. The return value
        // counts the added comments, or is 0 if none were added.
        val cached = feedPageFragment.videoFeedFragment.getCurrentComment() ?: return 0
        if (cached.videoFeed.id == feedPageFragment.currentVideoFeed().id) {
            cached.audioCommentSet?.run {
                comments.addAll(dataList)
                return dataList.size
            }
        }
        return 0
    }

    fun updateTitle() {
        // The numbered title and the items only show when the count is nonzero and there are
        // comments. Otherwise the empty title replaces them.
        if (audioCommentsCount != 0 && comments.isNotEmpty()) {
            commentsView.getTitleView().text = CommonUtils.getFormattedString(R.string.video_feed_audio_comment_title, audioCommentsCount)
            commentsView.itemsContainer.visibility = View.VISIBLE
        } else {
            commentsView.getTitleView().setText(R.string.video_feed_audio_comment_empty_title)
            commentsView.itemsContainer.visibility = View.GONE
        }
    }

    override fun onAudioResumed() {
        resumePlayer()
        feedPageFragment.setVideoMuted(true)
    }

    override fun onAudioStopped() {
        pausePlayer()
        feedPageFragment.setVideoMuted(false)
    }

    override fun onAudioChanged(repliedComment: AudioComment?) {
        // A non-null reply target stops playback first. Null is still passed on to startReply.
        repliedComment?.let { forceStop() }
        feedPageFragment.videoFeedFragment.startReply(repliedComment)
    }

    override fun onAudioPaused() {
        stopPlayer()
        feedPageFragment.setVideoMuted(false)
    }

    override fun onLoadMore() {
        if (currentPage + 1 < lastPage) loadPage(currentPage + 1)
    }

    override fun onAudioPlay(audioComment: AudioComment) {
        when {
            // audioUrl takes priority over filePath. If both are empty, nothing plays and the
            // video is not muted.
            !audioComment.audioUrl.isNullOrEmpty() -> {
                playAudio(audioComment.audioUrl!!)
                feedPageFragment.setVideoMuted(true)
            }
            !audioComment.filePath.isNullOrEmpty() -> {
                playAudio(audioComment.filePath!!)
                feedPageFragment.setVideoMuted(true)
            }
        }
    }

    private fun playAudio(url: String) {
        // While live chat's float control is set, playback is refused with a toast, and the feed
        // video keeps playing.
        if (LiveChatFloatManager.isFloatControlSet()) {
            ToastUtils.show(R.string.not_allow_while_live_chatting)
        } else {
            feedPageFragment.pauseVideo()
            // The clip already playing is stopped before the new url starts.
            player.stopPlay(true)
            player.startPlay(url)
        }
    }

    /**
     * Also runs when the fragment stops, so audio does not keep playing in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun forceStop() {
        stopPlayer()
        commentsView.pauseCurrentAudio()
    }
}
