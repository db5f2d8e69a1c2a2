/*
 * Holds one feed item parsed from JSON through Gson field names and passed between Android
 * components as a Parcelable. The item wraps either a short video or a solo, as feedableType says,
 * plus counters and flags shown next to it. The mutating methods change those counters locally
 * right after a user action: like toggling, inserting or cancelling a qu coin, and sending a gift.
 * isContentSame lets a list compare two copies with the same id and spot changed counters.
 */
package com.obnetix.app.model.data.videofeed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.coteries.SimpleCoterie
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.model.data.solo.Solo
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.MyProfileStore
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so the var counters changed
 * here travel with the parcel.
 */
@Parcelize
class VideoFeed(
        val id: String,
        val creator: BaseUser,
        val duration: Float?,
        val status: Int,
        @SerializedName("created_at")
        val createdAt: String,
        /**
         * 是视频还是单身汪: 0 短视频 1 单身汪
         */
        @SerializedName("feedable_type")
        val feedableType: Int,
        @SerializedName("play_count")
        var playCount: Int,
        @SerializedName("likes_count")
        var likesCount: Int,
        @SerializedName("comments_count")
        var commentsCount: Int,
        /**
         * 语音评论数量
         */
        @SerializedName("audio_comments_count")
        var audioCommentsCount: Int,
        @SerializedName("forwards_count")
        var forwardsCount: Int,
        @SerializedName("shares_count")
        var sharesCount: Int,
        /**
         * 是否已经 like 这个视频
         */
        var liked: Boolean,
        val solo: Solo?,
        @SerializedName("short_video")
        val shortVideo: ShortVideo?,
        /**
         * 0:无礼物 1:packed  2:opened
         */
        @SerializedName("gift_btn_type")
        var giftBtnType: Int,
        /**
         * 头像列表
         */
        @SerializedName("recent_gift_sender_photo_urls")
        var recentGiftSenderPhotoUrls: ArrayList<String>,
        /**
         * 礼物数量
         */
        @SerializedName("gifts_count")
        var giftsCount: Int,
        val topic: Topic?,
        @SerializedName("tag_urls")
        val tagUrls: ArrayList<String>?,
        val description: String?,
        /**
         * 投币标志位
         */
        @SerializedName("support_qu_coin")
        val supportQuCoin: Boolean,
        /**
         * 表示用户自己是否已经为这条 video_feed 投币过
         */
        @SerializedName("inserted_qu_coin")
        var insertedQuCoin: Boolean,
        /**
         * qu coin 数量
         */
        @SerializedName("qu_coins_count")
        var quCoinsCount: Int,
        val coterie: SimpleCoterie?
) : Parcelable {

    companion object {

        const val HOT_CHANNEL_RECOMMEND = 0

        // not start
        const val HOT_CHANNEL_PREVENT_LOADING = -1

        /**
         * The unknown channelId.
         */
        const val HOT_CHANNEL_UNKNOWN = -100

        /**
         * These are the feedableType values: 0 for a short video and 1 for a solo, as the field's
         * doc says.
         */
        const val FEEDABLE_TYPE_SHORT_VIDEO = 0

        const val FEEDABLE_TYPE_SOLO = 1
    }

    // Equality rests on id alone; counters and flags are ignored, so
    // isContentSame is needed to spot changed counts.
    override fun equals(other: Any?): Boolean {
        return other is VideoFeed && other.id == id
    }

    override fun hashCode(): Int {
        // Hashes only id, so it agrees with equals.
        return id.hashCode()
    }

    override fun toString(): String {
        return "id$id, creator${creator.name}"
    }

    /**
     * 关心内容和外观以及其他
     * - 评论减少/增加
     * - 点赞减少/增加
     * - 分享、转发数和状态
     */
    fun isContentSame(videoFeed: VideoFeed?): Boolean {
        // Branches are checked in order, and the first mismatch returns false. For the same id
        // with likesCount 5 against 6, the likes branch returns false. liked, playCount, the gift
        // fields and the qu coin fields are not compared, so a change in only those still gives
        // true.
        return when {
            videoFeed == null -> {
                false
            }
            !equals(videoFeed) -> {
                false
            }
            videoFeed.audioCommentsCount != audioCommentsCount -> {
                false
            }
            videoFeed.commentsCount != commentsCount -> {
                false
            }
            videoFeed.likesCount != likesCount -> {
                false
            }
            videoFeed.sharesCount != sharesCount -> {
                false
            }
            videoFeed.forwardsCount != forwardsCount -> {
                false
            }
            videoFeed.status != status -> {
                false
            }
            else -> {
                true
            }
        }
    }

    fun oppositeLikeState() {
        // With liked true and 3 likes, this calls dislike and leaves 2 likes with liked false.
        if (liked) dislike() else doLike()
    }

    fun doLike() {
        liked = true
        // There is no guard on liked, so calling doLike twice adds 2.
        likesCount++
    }

    fun dislike() {
        // The count drops even if liked was false, and the clamp keeps it at zero or above: 0
        // becomes -1, then 0.
        likesCount--
        if (likesCount < 0) likesCount = 0
        liked = false
    }

    fun insertQuCoin() {
        // This does nothing when coins are unsupported or one is already inserted, so each feed
        // counts at most one coin from this user until it is cancelled.
        if (!supportQuCoin || insertedQuCoin) {
            return
        }
        insertedQuCoin = true
        quCoinsCount++
        if (!liked) {
            liked = true
            likesCount++
        }
    }

    fun cancelInsetQuCoin() {
        if (!supportQuCoin || !insertedQuCoin) {
            return
        }
        // Cancelling does not undo a like that insertQuCoin added.
        insertedQuCoin = false
        quCoinsCount--
        if (quCoinsCount < 0) quCoinsCount = 0
    }

    fun changDataHaveSendGift() {
        // giftsCount++ 礼物数量+1
        // giftBtnType = 2 变成已打开的状态
        // recentGiftSenderPhotoUrls 添一个本人头像地址
        giftBtnType = 2
        giftsCount++
        MyProfileStore.requireProfile().photoUrl?.let {
            recentGiftSenderPhotoUrls.add(0, it)
        }
    }
}
