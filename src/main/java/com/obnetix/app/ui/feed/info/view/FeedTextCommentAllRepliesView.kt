/*
 * Shows every reply to one text comment of a feed. The feed's creator, comment count and inside id
 * come from an assigned feed wrapper, and the reply list gets the feed detail item decoration.
 */
package com.obnetix.app.ui.feed.info.view

import android.content.Context
import android.util.AttributeSet

import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.ui.comment.TextCommentAllRepliesView
import com.obnetix.app.ui.feed.info.FeedDetailRvItemDecoration

class FeedTextCommentAllRepliesView(context: Context, attrs: AttributeSet) : TextCommentAllRepliesView(context, attrs) {
    /**
     * The cast throws ClassCastException if this view is created with a context that is not a
     * BaseActivity.
     */
    private val activity: BaseActivity = context as BaseActivity
    /**
     * Must be assigned before getFeed, isCreatorMyself, getCommentsCount or getFeedInsideId is called, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var feedWrapper: BaseFeedWrapper

    init {
        mRvComments.addItemDecoration(FeedDetailRvItemDecoration(context))
    }

    override fun onHide() {
        super.onHide()
        // Hiding the replies panel finishes the host activity, so the screen closes along with
        // this view.
        activity.finish()
    }

    fun getFeed(): Feed {
        return feedWrapper.feed
    }

    override fun isCreatorMyself(): Boolean {
        val user = getFeed().user
        return user != null && user.isMyself
    }

    override fun getCommentsCount(): Int {
        return feedWrapper.commentsCount
    }

    override fun getFeedInsideId(): String? {
        return feedWrapper.insideId
    }
}
