/*
 * Adapts the shared all-replies comment view to one music video by reading its id, creator flag
 * and comment count from the hosting activity on each call.
 */
package com.obnetix.app.ui.mv

import android.content.Context
import android.util.AttributeSet
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.ui.comment.TextCommentAllRepliesView

class MusicVideoTextCommentAllRepliesView(
    context: Context,
    attrs: AttributeSet?
) : TextCommentAllRepliesView(context, attrs) {
    /**
     * Throws ClassCastException unless the view is created with a MusicVideoActivity context.
     */
    private val activity = context as MusicVideoActivity

    private val mvId: String
        get() = activity.mvId
    private val musicVideo: MusicVideo?
        get() = activity.musicVideo

    override fun isCreatorMyself() = musicVideo?.creator?.isMyself == true
    override fun getCommentsCount() = musicVideo?.commentsCount ?: 0
    override fun getFeedInsideId() = mvId
}
