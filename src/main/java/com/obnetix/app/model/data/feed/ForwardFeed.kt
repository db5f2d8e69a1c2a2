/*
 * Parcelable, Gson-mapped model of a forwarded post, where forwardableType selects which one of
 * the nullable payloads (moment, musicVideo, shortVideoVideoFeed, soloVideoFeed, link) holds the
 * forwarded content. openInsideDetail reads that type, takes the id from the matching payload and
 * opens FeedInfoActivity with a detail type code. The type and its payload must therefore agree,
 * or opening the detail page fails.
 */
package com.obnetix.app.model.data.feed

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.ui.feed.info.FeedInfoActivity
import kotlinx.parcelize.Parcelize

@Parcelize
class ForwardFeed(
        val id: String,
        val user: BaseUser,
        @SerializedName("created_at")
        val createdAt: String,
        val postscripts: List<PostscriptInfo>,
        @SerializedName("forwardable_type")
        val forwardableType: Int,
        val moment: MomentFeed?,
        @SerializedName("music_video")
        val musicVideo: MusicVideo?,
        @SerializedName("short_video")
        val shortVideoVideoFeed: VideoFeed?,
        @SerializedName("solo")
        val soloVideoFeed: VideoFeed?,
        val link: LinkFeed?

) : Parcelable {
    /**
     * Values of forwardableType; each one names the payload field that openInsideDetail
     * dereferences and requires to be non-null.
     */
    companion object {
        const val FORWARDABLE_TYPE_MOMENT = 0
        const val FORWARDABLE_TYPE_SHORT_VIDEO = 1
        const val FORWARDABLE_TYPE_MUSIC_VIDEO = 2
        const val FORWARDABLE_TYPE_SOLO = 3
        const val FORWARDABLE_TYPE_LINK = 4
    }

    // The third argument is the detail page's feed type code
    fun openInsideDetail(context: Context, requestFromFeedRecommendApi: Boolean) {
        // Detail codes differ from forwardableType: moment maps 0 to 0, but short video maps 1 to
        // 2, music video 2 to 3, solo 3 to 4 and link 4 to 5. A value outside 0 to 4 matches no
        // branch, so nothing opens.
        when (forwardableType) {
            FORWARDABLE_TYPE_MOMENT -> FeedInfoActivity.startByInsideId(
                context,
                moment!!.id,
                0,
                requestFromFeedRecommendApi
            )
            // Throws NullPointerException if shortVideoVideoFeed or its shortVideo is null,
            // because the id comes from the inner object and not from the VideoFeed itself.
            FORWARDABLE_TYPE_SHORT_VIDEO -> FeedInfoActivity.startByInsideId(
                context,
                shortVideoVideoFeed!!.shortVideo!!.id,
                2,
                requestFromFeedRecommendApi
            )
            FORWARDABLE_TYPE_MUSIC_VIDEO -> FeedInfoActivity.startByInsideId(
                context,
                musicVideo!!.id,
                3,
                requestFromFeedRecommendApi
            )
            FORWARDABLE_TYPE_SOLO -> FeedInfoActivity.startByInsideId(
                context,
                soloVideoFeed!!.solo!!.id,
                4,
                requestFromFeedRecommendApi
            )
            FORWARDABLE_TYPE_LINK -> FeedInfoActivity.startByInsideId(
                context,
                link!!.id,
                5,
                requestFromFeedRecommendApi
            )
        }
    }
}
