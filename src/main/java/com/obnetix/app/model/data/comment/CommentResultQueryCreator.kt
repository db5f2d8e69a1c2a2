/*
 * Builds query maps for paged comment lists. Each map holds the page number and one id, stored
 * under a key that names the type of item being commented on.
 */
package com.obnetix.app.model.data.comment

class CommentResultQueryCreator {
    companion object {
        /**
         * Each call returns a new map with exactly two entries; for example, page 2 and id "a1"
         * give page=2 and moment_feed_id=a1.
         */
        fun createFeedCommentWrapperResultQueryMap(page: Int, id: String): HashMap<String, Any> {
            return HashMap<String, Any>().apply {
                put(QUERY_PAGE, page)
                put(QUERY_MOMENT_FEED_ID, id)
            }
        }

        fun createMVCommentWrapperResultQueryMap(page: Int, id: String): HashMap<String, Any> {
            return HashMap<String, Any>().apply {
                put(QUERY_PAGE, page)
                put(QUERY_MV_ID, id)
            }
        }

        fun createVideoFeedCommentWrapperResultQueryMap(page: Int, id: String): HashMap<String, Any> {
            return HashMap<String, Any>().apply {
                put(QUERY_PAGE, page)
                put(QUERY_VIDEO_FEED_ID, id)
            }
        }

        /**
         * These key strings are shared by all three builders: page is common, and the id key
         * selects the target.
         */
        private const val QUERY_PAGE = "page"
        private const val QUERY_MOMENT_FEED_ID = "moment_feed_id"
        private const val QUERY_MV_ID = "music_video_id"
        private const val QUERY_VIDEO_FEED_ID = "video_feed_id"
    }
}
