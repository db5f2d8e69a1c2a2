/*
 * Parcelable forwarded post: sender, timestamp string, postscripts, a forwardableType code, and
 * five nullable payloads (moment, music video, short video, solo, link); nothing here checks which
 * payload matches the code.
 */
package com.obnetix.app.model.data.feed.messages

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.feed.LinkFeed
import com.obnetix.app.model.data.feed.MomentFeed
import com.obnetix.app.model.data.feed.PostscriptInfo
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.model.data.solo.Solo
import com.obnetix.app.model.data.user.BaseUser
import kotlinx.parcelize.Parcelize

@Parcelize
class ReceivedForwardFeed(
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
    val shortVideo: ShortVideo?,
    @SerializedName("solo")
    val solo: Solo?,
    val link: LinkFeed?
) : Parcelable
