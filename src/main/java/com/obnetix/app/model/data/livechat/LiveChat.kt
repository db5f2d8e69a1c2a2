/*
 * Describes one live chat session as Gson parses it, with Parcel support generated by parcelize.
 * It adds derived flags for the audio stream type and for whether the current user is the payer,
 * plus named codes for purpose strings and for the stream, launch and status ints. Because
 * hashCode uses only id, sets and maps keep a single entry per id.
 */
package com.obnetix.app.model.data.livechat

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MyProfileStore

import kotlinx.parcelize.Parcelize

@Parcelize
class LiveChat(
    val id: String,
    @SerializedName("publish_url") val publishUrl: String,
    @SerializedName("cost_per_min") val costPerMin: Int,
    @SerializedName("income_per_min") val incomePerMin: Int,
    @SerializedName("payer_id") val payerUserId: String,
    @SerializedName("low_latency_pull_url") val lowLatencyPullUrl: String,
    val status: Int,
    @SerializedName("stream_type") val streamType: Int,
    @SerializedName("launch_way") val launchWay: Int,
    val duration: Int?
) : Parcelable {

    /**
     * Equality compares only ids; every other field is ignored. Two copies of one chat
     * with different status or duration are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveChat && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * True only when streamType is 0; 1 (video) or any other value gives false.
     */
    val isAudioStream
        get() = streamType == STREAM_TYPE_AUDIO

    /**
     * Calls MyProfileStore on every read, so the result tracks whoever is the current user at that
     * moment.
     */
    val isMyselfPayer
        get() = MyProfileStore.isCurrentUser(payerUserId)

    companion object {
        const val PURPOSE_DEFAULT = "default"
        const val PURPOSE_RANDOM_MATCH = "random_match"

        const val STREAM_TYPE_AUDIO = 0
        const val STREAM_TYPE_VIDEO = 1

        const val LAUNCH_WAY_NORMAL = 0
        const val LAUNCH_WAY_INVITE = 1

        const val STATUS_NEW = 0
        const val STATUS_DENIED = 1
        const val STATUS_CANCEL = 2
        const val STATUS_TIME_OUT = 3
        const val STATUS_CHATTING = 4
        const val STATUS_HANG_UP_BY_USER = 5
        const val STATUS_HANG_UP_INSUFFICIENT_BALANCE = 6
        const val STATUS_HANG_UP_NETWORK_ERROR = 7

        // This is a getter, not a stored value: each read builds a new string from the fixed
        // prefix and a fresh uuid from CommonUtils.
        val fakeId: String
            get() = "live_chat_fake_id${CommonUtils.generateUuid()}"

    }
}
