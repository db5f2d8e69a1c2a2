/*
 * Base for message rows about a comment on a feedable, where the comment, its sender and the
 * commented target all come from message.commentMessage. Tapping the body loads the feed with the
 * comment through squareService, picking the text or audio loader by commentType. The subtitle
 * joins an action hint with the relative time of the comment's createdAt. The hint depends on
 * whether the current user sent the comment and whom it replies to.
 */
package com.obnetix.app.ui.feed.messages.base

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.obnetix.app.R
import com.obnetix.app.model.data.feed.messages.BaseCommentMessageWrapper
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.TimeUtils
import com.trello.rxlifecycle3.components.support.RxFragment

import javax.inject.Inject

abstract class BaseFeedCommentMessageViewHolder<MESSAGE : BaseCommentMessageWrapper>(itemView: View,
                                                                                     host: RxFragment
                                                                                     // whether you send the comment
                                                                                     , private val isMySendingComment: Boolean) : BaseFeedMessageViewHolder<MESSAGE>(itemView, host) {
    /**
     * Must be injected before bindMessageBody runs, since reading the unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var squareService: SquareService
    override fun canDeleteMessage(message: MESSAGE): Boolean {
        // Deletion is allowed only while the commented feedable still exists.
        return message.commentMessage.commentable.isFeedableExist()
    }

    override fun bindMessageBody(message: MESSAGE) {
        val commentWrapper = message.commentMessage
        val commentable = commentWrapper.commentable
        val comment = commentWrapper.comment
        // Both !! throw NullPointerException if the commentable lacks an id or a type.
        val feedableId = commentable.commentableId!!
        val feedableType = commentable.commentableType!!
        // Type 0 uses the text comment loader and 1 the audio loader; any other type does nothing
        // on tap.
        when (comment.commentType) {
            0 -> loadFeedWithTextComment(squareService, feedableId, feedableType, comment.id)
            1 -> loadFeedWithAudioComment(squareService, feedableId, feedableType, comment.id)
            else -> {
            }
        }
    }

    override fun getUser(message: MESSAGE): BaseUser {
        return message.commentMessage.comment.fromUser
    }

    override fun getContentText(message: MESSAGE): String {
        // Returns the comment's creation time string, which bindSubtitle formats as relative time.
        return message.commentMessage.comment.createdAt
    }

    override fun bindContent(message: MESSAGE) {
        val commentable = message.commentMessage.commentable
        showContent(commentable.displayType, commentable.text, commentable.imageUrl, commentable.isFeedableExist())
    }

    // bind the action hint text of this message.
    override fun bindSubtitle(message: MESSAGE) {
        super.bindSubtitle(message)
        val builder = SpannableStringBuilder()
        val replyToUser = message.commentMessage.comment.toUser
        // A sent comment with no toUser gets no hint, so only the time is shown.
        if (isMySendingComment) {
            if (replyToUser != null) {
                builder
                        .append(CommonUtils.getFormattedString(R.string.response_someone_comment, replyToUser.name))
                        .append(CommonUtils.getString(R.string.two_spaces))
                // The grey span relies on the formatted text placing the name at index 3. For
                // example, name "Ann" (length 3) gives a span from 3 to 7, colouring indices 3
                // through 6.
                builder.setSpan(ForegroundColorSpan(0xFF666666.toInt()), 3, replyToUser.name.length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else { // Received the reply
            // A received comment with no toUser uses the post_comment_yours wording.
            if (replyToUser == null) {
                builder
                        .append(CommonUtils.getString(R.string.post_comment_yours))
                        .append(CommonUtils.getString(R.string.two_spaces))
            } else {
                // A received reply aimed at the current user gets the reply_yours wording, while a
                // reply to anyone else names that user in grey.
                val isMyselfBeingReplied = MyProfileStore.isCurrentUser(replyToUser.id)
                if (isMyselfBeingReplied) {
                    builder
                            .append(CommonUtils.getString(R.string.reply_yours))
                            .append(CommonUtils.getString(R.string.two_spaces))
                } else {
                    builder
                            .append(CommonUtils.getFormattedString(R.string.response_someone_comment, replyToUser.name))
                            .append(CommonUtils.getString(R.string.two_spaces))
                    builder.setSpan(ForegroundColorSpan(0xFF666666.toInt()), 3, replyToUser.name.length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The relative time is appended last in every branch, after any hint and its two spaces.
        builder.append(TimeUtils.formatRelativeTimeFromString(getContentText(message)))
        tvSubtitle.text = builder
    }
}
