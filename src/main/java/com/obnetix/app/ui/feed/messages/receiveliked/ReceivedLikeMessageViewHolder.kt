/*
 * Binds a message saying someone liked the user's content. likeableType chooses the header text: a
 * moment string, a comment string, or null, which hides the content view. It also chooses the tap
 * action: load the feed, open FeedInfoActivity directly, or load the feed with a text or audio
 * comment. Deletion is allowed only while the liked feed still exists, and the preview comes from
 * the likeable's display fields.
 */
package com.obnetix.app.ui.feed.messages.receiveliked

import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessage
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.info.FeedInfoActivity
import com.obnetix.app.ui.feed.messages.base.BaseFeedMessageViewHolder
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import com.trello.rxlifecycle3.components.support.RxFragment
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class ReceivedLikeMessageViewHolder(itemView: View, host: RxFragment) :
    BaseFeedMessageViewHolder<ReceivedLikeMessage>(itemView, host) {

    /**
     * Passed to the load helpers in bindMessageBody.
     */
    @Inject
    lateinit var squareService: SquareService

    init {
        AppComponentHolder.appComponent.inject(this)
    }

    override fun canDeleteMessage(message: ReceivedLikeMessage) = message.likeable.isFeedableExist()

    /**
     * Types 0 to 3 and 6 to 8 share the moment string, and 4 and 5 share the comment string. Any
     * other type returns null.
     */
    fun getLikeText(receivedLikeMessage: ReceivedLikeMessage): String? {
        return when (receivedLikeMessage.likeable.likeableType) {
            0,
            1,
            2,
            3,
            6,
            7,
            8
            -> CommonUtils.getString(R.string.like_yours_moment)
            4,
            5
            -> CommonUtils.getString(R.string.like_yours_comment)
            else
            -> null
        }
    }

    override fun bindMessageBody(message: ReceivedLikeMessage) {
        // 目标是点赞
        val likeable = message.likeable
        val likeableType = message.likeable.likeableType
        // Both !! reads run before the type check, so a likeable missing feedableId or
        // feedableType throws even when its type would match no branch.
        val feedId = likeable.feedableId!!
        val feedType = likeable.feedableType!!
        val correspondingCommentId = message.likeable.likeableId

        when (likeableType) {
            // Types 0, 1 and 6 load the feed through squareService, while 2, 3, 7 and 8 open
            // FeedInfoActivity at once with the same id and type.
            0,
            1,
            6
            -> {
                loadFeed(squareService, feedId, feedType)
            }
            2,
            3,
            7,
            8
            -> {
                FeedInfoActivity.startByInsideId(itemView.context, feedId, feedType)
            }
            4,
            5
            -> {
                // A like on a comment whose likeableId is null shows a "comment removed" toast,
                // then falls back to loading the plain feed.
                if (correspondingCommentId == null) {
                    ToastUtils.show(R.string.comment_removed)
                    loadFeed(squareService, feedId, feedType)
                } else {
                    // Only 4 and 5 can reach this inner when, so each comment type goes to its own
                    // loader with the comment id.
                    when (likeableType) {
                        4 -> loadFeedWithTextComment(
                            squareService,
                            feedId,
                            feedType,
                            correspondingCommentId
                        )
                        5 -> loadFeedWithAudioComment(
                            squareService,
                            feedId,
                            feedType,
                            correspondingCommentId
                        )
                    }

                }
            }
            else
            -> {
            }
        }
    }

    override fun getUser(message: ReceivedLikeMessage): BaseUser {
        return message.fromUser
    }

    override fun getContentText(message: ReceivedLikeMessage): String {
        return message.createdAt
    }

    override fun bindContent(message: ReceivedLikeMessage) {
        with(message.likeable) {
            // Passes whether the feed still exists alongside the display type, text and image URL.
            showContent(displayType, text, imageUrl, isFeedableExist())
        }
    }

    override fun bindMessage(message: ReceivedLikeMessage) {
        super.bindMessage(message)
        // When getLikeText returns null, the elvis branch builds a lambda that hides tvContent and
        // runs it at once.
        getLikeText(message)
            ?.let {
                showText(it)
            } ?: { tvContent.visibility = View.GONE }()
    }

}
