/*
 * Lists the root text comments of a feed, with the feed wrapper inserted as the first list item on
 * page 1 and new comments placed just after it. Paging queries and new-comment requests are built
 * from the feed id, so both return null until feedWrapper holds a feed with an id. Reply bar
 * actions and like state are passed on to mReplyBar, and expanding a comment's replies opens
 * FeedAllRepliesActivity.
 */
package com.obnetix.app.ui.feed.info.view

import android.content.Context
import android.util.AttributeSet

import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.comment.CommentResultQueryCreator
import com.obnetix.app.model.data.comment.text.RootTextCommentWrapper
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.model.data.comment.text.TextCommentContentRequest
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.ui.comment.TextCommentsBaseView
import com.obnetix.app.ui.feed.info.FeedAllRepliesActivity
import com.obnetix.app.ui.feed.info.FeedDetailRvItemDecoration
import com.pelmebex.bidding.CommonUtils

class FeedTextCommentsView(context: Context, attrs: AttributeSet?) : TextCommentsBaseView(context, attrs) {
    private val activity = context as BaseActivity
    var feedWrapper: BaseFeedWrapper? = null
    /**
     * Cleared by the first appendRootComments call and never set back to true in this class.
     */
    var firstHandleData = true
    private val feed: Feed?
        private get() = if (feedWrapper == null) null else feedWrapper!!.feed

    fun resetComments() {
        updateComments(ArrayList(), 1)
    }

    fun bindReplyBar(like: Function1<BaseFeedWrapper, Unit>, disLike: Function1<BaseFeedWrapper, Unit>, forward: Function1<BaseFeedWrapper, Unit>) {
        // feedWrapper must be set before this call, or the !! throws NullPointerException;
        // expandReplies and getCommentsCount have the same requirement.
        mReplyBar.bindFeedActions(feedWrapper!!, like, disLike, forward)
    }

    fun updateLikeState(liked: Boolean) {
        mReplyBar.updateLikeState(liked)
    }

    override fun expandReplies(rootComment: TextComment) {
        FeedAllRepliesActivity.start(activity, feedWrapper!!, rootComment)
    }

    override fun appendRootComments(data: List<RootTextCommentWrapper>?, page: Int) {
        // The no-comments hint shows only for an empty, non-null first page. For example, page 1
        // with [] shows it, while page 2 with [] or a null page 1 clears it.
        if (page == 1 && data != null && data.isEmpty()) {
            loadMoreItems.noMoreState.setHintText(CommonUtils.getString(R.string.no_comments))
        } else {
            loadMoreItems.noMoreState.setHintText(null)
        }
        firstHandleData = false
        super.appendRootComments(data, page)
    }

    override fun buildCommentParams(page: Int): HashMap<String, Any>? {
        return feed?.id?.let { CommentResultQueryCreator.createFeedCommentWrapperResultQueryMap(page, it) }
    }

    override fun buildCommentRequest(content: String): TextCommentContentRequest? {
        return feed?.id?.let { TextCommentContentRequest.createFeedCommentRequest(content, it) }
    }

    override fun onPageUpdated(page: Int) {
        if (page == 1) {
            // Page 1 starts the list, so the feed wrapper sits at index 0 above the comments. This
            // is why getNewCommentInsertIndex returns 1.
            loadMoreItems.addItemAt(0, feedWrapper)
        }
    }

    override fun isCreatorMyself(): Boolean {
        val feed = feed
        return feed != null && feed.user != null && feed.user!!.isMyself
    }

    override fun getCommentsCount(): Int {
        return feedWrapper!!.commentsCount
    }

    override fun getFeedInsideId(): String? {
        return if (feedWrapper == null) null else feedWrapper!!.insideId
    }

    override fun getNewCommentInsertIndex(): Int {
        return 1
    }

    override fun setIconCommentsCount(commentsCount: Int) {
        // DO NOTHING
    }

    init {
        mRvComments.addItemDecoration(FeedDetailRvItemDecoration(context))
        mTvEmpty.text = ""
    }
}
