/*
 * A Parcelable feed item that Gson fills from the server's keys, whose counters and flags the
 * methods below change in place. feedableType chooses how the item is handled: getFeedWrapper
 * turns it into a wrapper object, and the companion turns it into a SquareService request for a
 * single feed. The gift and coin methods only update local fields and make no network call.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.coteries.SimpleCoterie
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.MyProfileStore
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
class Feed(val id: String,
           @SerializedName("is_showing") var isShowing: Boolean,
           @SerializedName("live_show_id") val liveShowId: String?,
           @SerializedName("forwards_count") var forwardsCount: Int,
           @SerializedName("likes_count") var likesCount: Int,
           @SerializedName("comments_count") var commentsCount: Int,
           @SerializedName("shares_count") var sharesCount: Int,
           var liked: Boolean,
           @SerializedName("show_hit_on") var showHitOn: Boolean?,
           @SerializedName("created_at") val createdAt: String?,
           val user: BaseUser?,
           @SerializedName("feedable_type") val feedableType: Int?,
           val moment: MomentFeed?,
           val forward: ForwardFeed?,
           @SerializedName("music_video") val musicVideo: MusicVideo?,
           @SerializedName("deleted_at") val deletedAt: String?,
           @SerializedName("short_video") val shortVideoVideoFeed: VideoFeed?,
           @SerializedName("solo") val soloVideoFeed: VideoFeed?,
           val link: LinkFeed?,
           val bio: BioFeed?,
           val location: String?,
           val status: Int?,
           @SerializedName("gift_btn_type") var giftBtnType: Int,
           @SerializedName("recent_gift_sender_photo_urls") var recentGiftSenderPhotoUrls: ArrayList<String>,
           @SerializedName("gifts_count") var giftsCount: Int,
           @SerializedName("tag_urls") val tagUrls: ArrayList<String>?,
           @SerializedName("is_following") var isFollowing: Boolean,
           @SerializedName("support_qu_coin") val supportQuCoin: Boolean,
           @SerializedName("inserted_qu_coin") var insertedQuCoin: Boolean,
           @SerializedName("qu_coins_count") var quCoinsCount: Int,
           var coterie: SimpleCoterie?) : Parcelable {
    companion object {
        /**
         * These are the values of feedableType, and each one selects a wrapper and a fetch request
         * below.
         */
        const val FEED_TYPE_MOMENT = 0
        const val FEED_TYPE_FORWARD = 1
        const val FEED_TYPE_SHORT_VIDEO = 2
        const val FEED_TYPE_MUSIC_VIDEO = 3
        const val FEED_TYPE_SOLO = 4
        const val FEED_TYPE_LINK = 5
        const val FEED_TYPE_BIO = 6

        /**
         * These are the values of status, which no code in this file reads.
         */
        const val STATUS_CREATE_JUST_NOW = 0
        const val STATUS_UPLOAD_SUCCESS = 1
        const val STATUS_LEGAL = 2
        const val STATUS_ILLEGAL = 3

        /**
         * Calls the SquareService lookup that matches the type, always with true as the second
         * argument. For example, type 5 with id "x" calls getFeedByLinkId("x", true).
         * FEED_TYPE_BIO and unknown types give null, so callers must handle a missing Observable.
         */
        fun getFeedObservableById(squareService: SquareService, feedableType: Int, feedInsideId: String): Observable<Feed>? {
            return when (feedableType) {
                FEED_TYPE_MOMENT -> squareService.getFeedByMomentId(feedInsideId, true)
                FEED_TYPE_FORWARD -> squareService.getFeedByForwardId(feedInsideId, true)
                FEED_TYPE_SHORT_VIDEO -> squareService.getFeedByShortVideoId(feedInsideId, true)
                FEED_TYPE_MUSIC_VIDEO -> squareService.getFeedByMusicVideoId(feedInsideId, true)
                FEED_TYPE_SOLO -> squareService.getFeedBySoloId(feedInsideId, true)
                FEED_TYPE_LINK -> squareService.getFeedByLinkId(feedInsideId, true)
                else -> null
            }
        }
    }

    // Unlike the companion lookup, this also covers FEED_TYPE_BIO. A null feedableType or any
    // value outside 0..6 returns null.
    fun getFeedWrapper(): BaseFeedWrapper? = when (feedableType) {
        FEED_TYPE_MOMENT -> MomentFeedWrapper(this)
        FEED_TYPE_FORWARD -> ForwardFeedWrapper(this)
        FEED_TYPE_SHORT_VIDEO -> ShortVideoFeedWrapper(this)
        FEED_TYPE_MUSIC_VIDEO -> MusicVideoFeedWrapper(this)
        FEED_TYPE_SOLO -> SoloFeedWrapper(this)
        FEED_TYPE_LINK -> LinkFeedWrapper(this)
        FEED_TYPE_BIO -> BioFeedWrapper(this)
        else -> null
    }

    // Marks a gift as sent: the button type becomes 2, the count goes up, and the current user's
    // photo is put first when there is one. No duplicates are checked, so a second call adds the
    // count and the photo again.
    fun changDataHaveSendGift() {
        giftBtnType = 2
        giftsCount++
        MyProfileStore.requireProfile().photoUrl?.also {
            recentGiftSenderPhotoUrls.add(0, it)
        }
    }

    // Does nothing unless coins are supported and none has been inserted yet. Inserting a coin
    // also counts as a like. For example, liked=false, likesCount 4 and quCoinsCount 1 become
    // true, 5 and 2.
    fun insertQuCoin() {
        if (supportQuCoin && !insertedQuCoin) {
            insertedQuCoin = true
            quCoinsCount++
            if (!liked) {
                liked = true
                likesCount++
            }
        }
    }

    // Undoes only the coin; the like that insertQuCoin added stays. The count is clamped at 0, so
    // a stored 0 cannot drop to -1.
    fun cancelInsetQuCoin() {
        if (supportQuCoin && insertedQuCoin) {
            insertedQuCoin = false
            quCoinsCount--
            if (quCoinsCount < 0) {
                quCoinsCount = 0
            }
        }
    }
}
