/*
 * Shows a music video's top-level text comments, pulling the id, creator flag, play and comment
 * counts from MusicVideoActivity and building page queries and post requests keyed by that id.
 * Comment count changes are pushed back to the activity. Hiding the view removes the whole holder
 * fragment, and expanding a thread asks the same fragment to stack an all-replies view.
 */
package com.obnetix.app.ui.mv

import android.content.Context
import android.util.AttributeSet
import com.obnetix.app.model.data.comment.CommentResultQueryCreator
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.model.data.comment.text.TextCommentContentRequest
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.ui.comment.TextCommentsBaseView
import java.util.HashMap

class MusicVideoTextCommentsView(
    context: Context,
    attrs: AttributeSet?
) : TextCommentsBaseView(context, attrs) {
    private val activity = context as MusicVideoActivity
    /**
     * Read once at construction, so the activity's textCommentsFragment must already be set when
     * this view is built.
     */
    private val holderFragment = activity.textCommentsFragment

    private val mvId: String
        get() = activity.mvId
    private val musicVideo: MusicVideo?
        get() = activity.musicVideo
    private val playsCount: Int
        get() = musicVideo?.playsCount ?: 0

    init {
        // Runs the override below, so the activity receives the initial count too; activity is
        // already assigned because property initializers run first.
        setCommentsCount(musicVideo?.commentsCount ?: 0)
    }

    override fun onShow() {
        super.onShow()
        setPlaysCount(playsCount)
    }

    override fun onHide() {
        super.onHide()
        holderFragment.close()
    }

    override fun onPageUpdated(page: Int) {
    }

    override fun isCreatorMyself() = musicVideo?.creator?.isMyself == true
    override fun getCommentsCount() = musicVideo?.commentsCount ?: 0
    override fun getFeedInsideId() = mvId

    override fun setCommentsCount(count: Int) {
        super.setCommentsCount(count)
        activity.updateCommentsCount(count)
    }

    override fun setIconCommentsCount(count: Int) {
    }

    /**
     * The replies view is stacked above this one rather than replacing it.
     */
    override fun expandReplies(rootComment: TextComment) {
        holderFragment.showAllReplies(rootComment)
    }

    override fun buildCommentParams(page: Int): HashMap<String, Any>? {
        return CommentResultQueryCreator.createMVCommentWrapperResultQueryMap(page, mvId)
    }

    override fun buildCommentRequest(content: String): TextCommentContentRequest? {
        return TextCommentContentRequest.createMVCommentRequest(content, mvId)
    }
}
