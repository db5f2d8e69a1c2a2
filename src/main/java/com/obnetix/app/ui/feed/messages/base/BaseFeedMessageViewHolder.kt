/*
 * Binds one message row in a feed-message list (avatar, name, subtitle and a content preview) and,
 * on tap, fetches the feed item the message refers to and opens the screen that fits it.
 * Subclasses supply the user, text and body through the abstract hooks, and bindMessage calls them
 * in a fixed order, with bindContent last. The load methods ask SquareService for a feed, and
 * optionally a text or audio comment, and keep a progress dialog up until the stream ends. They
 * then pass the result to the route methods, which choose a video feed, music video or feed info
 * screen by wrapper type. A comment travels to that screen through a shared holder that is set
 * just before launch.
 */
package com.obnetix.app.ui.feed.messages.base

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.model.data.comment.text.EmptyTextCommentSet
import com.obnetix.app.model.data.comment.text.TextCommentSet
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.BioFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.ForwardFeedWrapper
import com.obnetix.app.model.data.feed.LinkFeedWrapper
import com.obnetix.app.model.data.feed.MomentFeedWrapper
import com.obnetix.app.model.data.feed.MusicVideoFeedWrapper
import com.obnetix.app.model.data.feed.ShortVideoFeedWrapper
import com.obnetix.app.model.data.feed.SoloFeedWrapper
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.shortvideo.AudioCommentSet
import com.obnetix.app.model.data.shortvideo.EmptyAudioCommentSet
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.data.videofeed.UserVideoFeedComment
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.info.FeedInfoActivity
import com.obnetix.app.ui.mv.MusicVideoActivity
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper
import com.obnetix.app.ui.voicechat.base.AudioCommentView
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.TextCommentSets
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.BitmapRequest
import com.pelmebex.bidding.VideoFeedCommentHolder
import com.pelmebex.bidding.bindView
import com.trello.rxlifecycle3.components.support.RxFragment

import io.reactivex.Observable

/**
 * MESSAGE is whatever message model a subclass binds; host is both the image-loading scope and the
 * lifecycle that every Rx chain here is bound to.
 */
abstract class BaseFeedMessageViewHolder<MESSAGE>(itemView: View, val host: RxFragment)
    : RecyclerView.ViewHolder(itemView) {
    private val ivAvatar by bindView<ImageView>(R.id.iv_avatar)
    private val tvName by bindView<TextView>(R.id.tv_name)
    /**
     * Protected views are the ones subclasses and the show helpers switch between: a text preview,
     * or a cover image with an optional play icon.
     */
    protected val tvContent by bindView<TextView>(R.id.tv_content)
    private val flParent by bindView<FrameLayout>(R.id.fl_parent)
    protected val ivCover by bindView<ImageView>(R.id.iv_cover)
    private val bottomDivider by bindView<View>(R.id.bottom_divider)
    protected val audioCommentView by bindView<AudioCommentView>(R.id.audio_comment_view)
    protected val tvRawContent by bindView<TextView>(R.id.tv_raw_content)
    protected val ivPlay by bindView<ImageView>(R.id.iv_play)
    protected val tvSubtitle by bindView<TextView>(R.id.tv_subtitle)
    /**
     * One dialog per holder, built from the item view's context and shared by all three load
     * methods; showLoading and hideLoading check isShowing so overlapping loads neither show it
     * twice nor dismiss it twice.
     */
    private val loadingDialog = CommonUtils.createProgressDialogById(itemView.context, R.string.loading)

    /**
     * Passed to onErrorReturn so a failed comment fetch yields an empty set instead of erroring
     * the zip; the zip then treats it like a removed comment and still opens the feed.
     */
    private object EmptyTextCommentOnError : (Throwable) -> TextCommentSet {
        override fun invoke(it: Throwable): TextCommentSet = EmptyTextCommentSet()
    }

    /**
     * Audio counterpart of EmptyTextCommentOnError, used by loadFeedWithAudioComment.
     */
    private object EmptyAudioCommentOnError : (Throwable) -> AudioCommentSet {
        override fun invoke(it: Throwable): AudioCommentSet = EmptyAudioCommentSet()
    }

    protected abstract fun getContentText(message: MESSAGE): String
    protected abstract fun getUser(message: MESSAGE): BaseUser
    protected abstract fun bindMessageBody(message: MESSAGE)
    /**
     * Decides the row's tap action: true runs bindMessageBody, false shows the removed toast.
     */
    protected abstract fun canDeleteMessage(message: MESSAGE): Boolean
    protected abstract fun bindContent(message: MESSAGE)

    /**
     * Forces the text view visible and hides the audio view, so a recycled row that last showed
     * audio switches back to text.
     */
    protected fun showText(text: String) {
        tvContent.visibility = View.VISIBLE
        audioCommentView.visibility = View.GONE
        tvContent.text = text
    }

    /**
     * Click listeners capture this message, so each rebind replaces them and a recycled row never
     * acts on an older message.
     */
    open fun bindMessage(message: MESSAGE) {
        val user = getUser(message)
        ImageLoader4.with(host).load(user.photoUrl).circleCrop().into(ivAvatar)
        ivAvatar.setOnClickListener {
            UserProfileNavigator.openUserProfile(itemView.context, UserDataAdapter(user))
        }
        tvName.text = user.name
        flParent.setOnClickListener {
            if (canDeleteMessage(message)) {
                bindMessageBody(message)
            } else {
                ToastUtils.show(R.string.moment_removed)
            }
        }
        bindSubtitle(message)
        bindContent(message)
    }

    /**
     * The subtitle is the relative-time form of whatever getContentText returns; subclasses
     * override this to show something else.
     */
    open fun bindSubtitle(message: MESSAGE) {
        tvSubtitle.text = TimeUtils.formatRelativeTimeFromString(getContentText(message))
    }

    /**
     * A non-null comment is put into VideoFeedCommentHolder before launch so the video screen can
     * read it; with null the holder is not touched.
     */
    protected fun showVideoFeedWithText(videoFeed: VideoFeed, textCommentSet: TextCommentSet?) {
        if (textCommentSet != null) {
            val comment = UserVideoFeedComment.newTextInstance(videoFeed, textCommentSet)
            VideoFeedCommentHolder.setComment(comment)
        }
        openVideoFeed(videoFeed)
    }

    protected fun showVideoFeedWithAudio(videoFeed: VideoFeed, audioCommentSet: AudioCommentSet?) {
        if (audioCommentSet != null) {
            val comment = UserVideoFeedComment.newAudioInstance(videoFeed, audioCommentSet)
            VideoFeedCommentHolder.setComment(comment)
        }
        openVideoFeed(videoFeed)
    }

    /**
     * Records the entry event before launching, so it is logged from both the text and the audio
     * path.
     */
    private fun openVideoFeed(videoFeed: VideoFeed) {
        Analytics.track("EnterVideoFeed", "entry", "momentMessage")
        VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
                .setShownVideoFeed(videoFeed)
                .setDataSource(3)
                .startActivity(itemView.context)
    }

    /**
     * Shows the cover area without loading an image and clears the raw text, matching the state
     * loadImageRequest leaves.
     */
    protected fun showCoverPlaceholder(showPlayIcon: Boolean) {
        ivCover.visibility = View.VISIBLE
        tvRawContent.visibility = View.GONE
        if (showPlayIcon) {
            ivPlay.visibility = View.VISIBLE
        } else {
            ivPlay.visibility = View.GONE
        }
        tvRawContent.text = ""
    }

    // displayType: 0 = text, 1 = photo, 2 = video
    @Suppress("unused")
    protected fun showContent(displayType: Int, text: String?, imageUrl: String?, isFeedableExist: Boolean) = when (displayType) {
        // Any displayType other than 0, 1 or 2 leaves every view as it was.
        0 -> showTextContent(text, isFeedableExist)
        1 -> showImageUrl(imageUrl, false)
        2 -> showImageUrl(imageUrl, true)
        else -> {}
    }

    /**
     * A non-null comment is stored in the shared TextCommentSets instance before launch; with null
     * the stored value is left alone.
     */
    protected fun openMusicVideo(mv: MusicVideo, textCommentSet: TextCommentSet? = null) {
        textCommentSet?.let {
            TextCommentSets.getInstance().musicVideoTextCommentSet = it
        }
        MusicVideoActivity.launch(itemView.context, mv)
    }

    /**
     * Only shows the dialog if it is not already visible.
     */
    protected fun showLoading() {
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    /**
     * Same handoff as openMusicVideo, but through the feed slot of TextCommentSets.
     */
    protected fun openFeedInfo(feedWrapper: BaseFeedWrapper, textCommentSet: TextCommentSet? = null) {
        textCommentSet?.let {
            TextCommentSets.getInstance().feedTextCommentSet = it
        }
        FeedInfoActivity.startWithWrapper(itemView.context, feedWrapper)
    }

    /**
     * The comment text is shown only when the feed still exists and the text is non-null; for
     * example isFeedableExist true with text null still shows the removed string.
     */
    protected fun showTextContent(text: String?, isFeedableExist: Boolean) {
        ivCover.visibility = View.GONE
        ivPlay.visibility = View.GONE
        tvRawContent.visibility = View.VISIBLE
        if (isFeedableExist && text != null) {
            tvRawContent.text = CommonUtils.getFormattedString(R.string.text_comment_holder, text)
        } else {
            tvRawContent.setText(R.string.moment_removed)
        }
    }

    /**
     * A null url goes straight to the loader; the placeholder set in loadImageRequest covers the
     * view until the load completes.
     */
    protected fun showImageUrl(url: String?, showPlayIcon: Boolean) {
        val request = ImageLoader4.with(host).load(url)
        loadImageRequest(request, showPlayIcon)
    }

    /**
     * Clearing tvRawContent keeps a recycled row from holding text that belonged to an earlier
     * message.
     */
    private fun loadImageRequest(request: BitmapRequest<Drawable>, showPlayIcon: Boolean) {
        ivCover.visibility = View.VISIBLE
        tvRawContent.visibility = View.GONE
        request.centerCrop().placeholder(R.drawable.live_holder).into(ivCover)
        if (showPlayIcon) {
            ivPlay.visibility = View.VISIBLE
        } else {
            ivPlay.visibility = View.GONE
        }
        tvRawContent.text = ""
    }

    /**
     * Same display path as showImageUrl, but loads a drawable resource id.
     */
    protected fun showImageResource(resId: Int, showPlayIcon: Boolean) {
        val request = ImageLoader4.with(host).load(resId)
        loadImageRequest(request, showPlayIcon)
    }

    /**
     * If getFeedObservableById returns null, nothing happens and no dialog appears. zip waits for
     * both the comment and the feed; a feed error ends in the empty error handler, and doFinally
     * still hides the dialog.
     */
    protected fun loadFeedWithTextComment(squareService: SquareService, feedableId: String,
                                          feedableType: Int, textCommentId: String) {
        Feed.getFeedObservableById(squareService, feedableType, feedableId)?.let { feedObservable ->
            showLoading()
            Observable.zip(
                    squareService.getComment(textCommentId).compose(RxTransformers.bindLifecycle(host)).onErrorReturn(EmptyTextCommentOnError),
                    feedObservable.compose(RxTransformers.bindLifecycle(host))
            ) { textCommentSet, feed ->
                when (textCommentSet) {
                    is EmptyTextCommentSet -> {
                        // Reached for a comment that is really empty or for a failed fetch turned
                        // empty by the fallback; the feed opens without a comment.
                        ToastUtils.show(R.string.comment_removed)
                        routeFeedTextComment(feed, null)
                    }
                    else -> routeFeedTextComment(feed, textCommentSet)
                }
            }.compose(RxTransformers.bindLifecycle(host)).doFinally(this::hideLoading).subscribe({ }, { })
        }
    }

    /**
     * Same flow as loadFeedWithTextComment, with the audio comment endpoint and the audio route.
     */
    protected fun loadFeedWithAudioComment(squareService: SquareService, feedableId: String,
                                           feedableType: Int, audioCommentId: String) {
        Feed.getFeedObservableById(squareService, feedableType, feedableId)?.let { feedObservable ->
            showLoading()
            Observable.zip(
                    squareService.getAudioComment(audioCommentId).compose(RxTransformers.bindLifecycle(host)).onErrorReturn(EmptyAudioCommentOnError),
                    feedObservable.compose(RxTransformers.bindLifecycle(host))
            ) { audioCommentSet, feed ->
                when (audioCommentSet) {
                    is EmptyAudioCommentSet -> {
                        // As in the text flow, the user sees the removed toast and the feed opens
                        // with no comment.
                        ToastUtils.show(R.string.comment_removed)
                        routeFeedAudioComment(feed, null)
                    }
                    else -> routeFeedAudioComment(feed, audioCommentSet)
                }
            }.compose(RxTransformers.bindLifecycle(host)).doFinally(this::hideLoading).subscribe({ }, { })
        }
    }

    /**
     * Opens the feed with no comment through the text route; a failed fetch only dismisses the
     * dialog.
     */
    protected fun loadFeed(squareService: SquareService, feedableId: String,
                           feedableType: Int) {
        Feed.getFeedObservableById(squareService, feedableType, feedableId)?.let {
            showLoading()
            it.compose(RxTransformers.bindLifecycle(host))
              .doFinally(this::hideLoading)
              .subscribe({ feed -> routeFeedTextComment(feed, null) }, { })
        }

    }

    /**
     * Runs from doFinally on completion, error or disposal, so the dialog is always released.
     */
    private fun hideLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * Video wrappers go to the video feed screen, music videos to their own screen, and the four
     * post-like wrappers to feed info; any other wrapper type opens nothing.
     */
    private fun routeFeedTextComment(feed: Feed, textCommentSet: TextCommentSet?) {
        when (val feedWrapper = feed.getFeedWrapper()) {
            is ShortVideoFeedWrapper -> showVideoFeedWithText(feedWrapper.videoFeedShortVideo, textCommentSet)
            is SoloFeedWrapper -> showVideoFeedWithText(feedWrapper.videoFeedSolo, textCommentSet)
            is MusicVideoFeedWrapper -> openMusicVideo(feedWrapper.musicVideo, textCommentSet)
            is MomentFeedWrapper -> openFeedInfo(feedWrapper, textCommentSet)
            is ForwardFeedWrapper -> openFeedInfo(feedWrapper, textCommentSet)
            is LinkFeedWrapper -> openFeedInfo(feedWrapper, textCommentSet)
            is BioFeedWrapper -> openFeedInfo(feedWrapper, textCommentSet)
        }
    }

    /**
     * Only the short video and solo wrappers open a screen here; any other feed type just ends the
     * load with the dialog dismissed.
     */
    private fun routeFeedAudioComment(feed: Feed, audioCommentSet: AudioCommentSet?) {
        when (val feedWrapper = feed.getFeedWrapper()) {
            is ShortVideoFeedWrapper -> showVideoFeedWithAudio(feedWrapper.videoFeedShortVideo, audioCommentSet)
            is SoloFeedWrapper -> showVideoFeedWithAudio(feedWrapper.videoFeedSolo, audioCommentSet)
        }
    }
}
