package com.pelmebex.bidding

import com.obnetix.app.model.data.videofeed.UserVideoFeedComment

/** The comment a feed message opens the video feed with; the video feed reads it when it starts. */
object VideoFeedCommentHolder {
    private var comment: UserVideoFeedComment? = null

    @JvmStatic
    fun getComment(): UserVideoFeedComment? = comment

    @JvmStatic
    fun setComment(comment: UserVideoFeedComment?) {
        this.comment = comment
    }
}
