/*
 * Binds a message saying someone forwarded content. fromUser is the shown user and the creation
 * time fills the content text slot. The preview comes from the forwarded item's concrete type: an
 * image, text, a default cover or a removed notice. The text line lists the forward's postscripts.
 * Tapping the body opens FeedInfoActivity for the forwarded item, and squareService is filled by
 * injection when the holder is built.
 */
package com.obnetix.app.ui.feed.messages.receivedforward

import android.text.SpannableStringBuilder
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.LinkFeed
import com.obnetix.app.model.data.feed.MomentFeed
import com.obnetix.app.model.data.feed.PostscriptInfo
import com.obnetix.app.model.data.feed.messages.ReceivedForwardFeed
import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessage
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.model.data.solo.Solo
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.info.FeedInfoActivity
import com.obnetix.app.ui.feed.messages.base.BaseFeedMessageViewHolder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.trello.rxlifecycle3.components.support.RxFragment
import javax.inject.Inject

class ReceivedForwardMessageViewHolder(itemView: View, host: RxFragment) :
    BaseFeedMessageViewHolder<ReceivedForwardMessage>(itemView, host) {

    @Inject
    lateinit var squareService: SquareService

    init {
        // Fills the @Inject fields from the app component as the holder is constructed, before any
        // bind call.
        AppComponentHolder.appComponent.inject(this)
    }

    /**
     * Forward messages are always deletable, whatever the state of the forwarded item.
     */
    override fun canDeleteMessage(feedMessage: ReceivedForwardMessage) = true

    override fun getUser(message: ReceivedForwardMessage): BaseUser {
        return message.fromUser
    }

    override fun getContentText(message: ReceivedForwardMessage): String {
        return message.createdAt
    }

    override fun bindContent(feedMessage: ReceivedForwardMessage) {
        loadPreviewImage(feedMessage.forward)
    }

    override fun bindMessageBody(feedMessage: ReceivedForwardMessage) {
        // Opens the forwarded item by its id, passing the literal 1 as the feed type argument.
        FeedInfoActivity.startByInsideId(itemView.context, feedMessage.forward.id, 1)
    }

    /**
     * @param feed Type any
     * - [MomentFeed]
     * - [ReceivedForwardFeed]
     * - [ShortVideo]
     * - [MusicVideo]
     * - [LinkFeed]
     * - [Solo]
     *
     */
    fun loadPreviewImage(feed: Any?) {
        // A type not listed here, or a forwardableType outside 0 to 4, matches no branch and
        // leaves the preview views as they were.
        when (feed) {
            null -> showMomentRemoved()
            is MomentFeed -> feed.imageUrls?.let {
                if (it.isEmpty()) showTextContent(feed.content, true) else showImageUrl(it[0], false)
            }
            is ReceivedForwardFeed -> when (feed.forwardableType) {
                // forwardableType picks which nested field to recurse into. If that field is null,
                // the recursion reaches the null branch and shows the removed notice.
                0 -> loadPreviewImage(feed.moment)
                1 -> loadPreviewImage(feed.shortVideo)
                2 -> loadPreviewImage(feed.musicVideo)
                3 -> loadPreviewImage(feed.solo)
                4 -> loadPreviewImage(feed.link)
            }
            is ShortVideo -> showImageUrl(feed.coverUrl, true)
            is MusicVideo -> showImageUrl(feed.coverUrl, true)
            is LinkFeed -> showImageUrl(feed.imageUrl, feed.withPlayBtn)
            is Solo -> when {
                // Solo uses its first image, or the default album cover when it has none; both
                // cases pass the play flag as true.
                feed.imageUrls.isNotEmpty() -> showImageUrl(feed.imageUrls[0], true)
                else -> showImageResource(R.drawable.accompany_album_cover_default_square, true)
            }
        }
    }

    @Suppress("LiftReturnOrAssignment")
    fun buildPostscriptsText(postscripts: List<PostscriptInfo>): String {
        // With no postscripts the text is empty, so showText receives "".
        if (postscripts.isEmpty()) {
            return ""
        } else {
            val builder = SpannableStringBuilder()
            var haveAudio = false
            for (i in postscripts.indices) {
                // Type 0 entries become "name + text" lines appended back to back. text!! throws
                // if a type 0 entry has no text object.
                if (postscripts[i].postscriptType == 0) {
                    val user = postscripts[i].user
                    val text = postscripts[i].text
                    builder.append(buildPostscriptLine(user, text!!.text))
                }

                // Type 1 entries only set a flag, so the audio label is added once, after every
                // text line. For example, text, audio, text, audio gives two lines followed by one
                // label.
                if (postscripts[i].postscriptType == 1) {
                    haveAudio = true
                }
            }

            if (haveAudio) {
                builder.append(CommonUtils.getString(R.string.audio_message))
            }

            // toString returns plain text, so no spans reach showText.
            return builder.toString()
        }
    }

    override fun bindMessage(message: ReceivedForwardMessage) {
        super.bindMessage(message)
        showText(buildPostscriptsText(message.forward.postscripts))
    }

    /**
     * Shows the removed notice in tvRawContent and hides both the cover and the play icon.
     */
    fun showMomentRemoved() {
        tvRawContent.visibility = View.VISIBLE
        tvRawContent.text = CommonUtils.getString(R.string.moment_removed)
        ivCover.visibility = View.GONE
        ivPlay.visibility = View.GONE
    }

    fun buildPostscriptLine(user: BaseUser, postscriptText: String?): SpannableStringBuilder {
        val postscriptLine = SpannableStringBuilder()
        // The prefix is separator_text formatted with the user's name. A null postscriptText
        // leaves only that prefix.
        postscriptLine.append(CommonUtils.getFormattedString(R.string.separator_text, user.name))
        if (postscriptText != null) {
            postscriptLine.append(postscriptText)
        }
        return postscriptLine
    }

}
