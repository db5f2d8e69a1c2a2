/*
 * Parcelable Solo record that Gson fills from JSON, with SerializedName mapping the snake_case
 * keys. It links a creator, an accompaniment, optional media, images and an optional origin. Only
 * id decides equality and hashing, so two instances with the same id match in sets and maps.
 */
package com.obnetix.app.model.data.solo

import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.Accompany

import kotlinx.parcelize.Parcelize

@Parcelize
class Solo(
    val id: String,
    val creator: BaseUser,
    val accompany: Accompany,
    val grade: String?,
    val duration: Float?,
    @SerializedName("media_url")
    val mediaUrl: String?,
    @SerializedName("play_count")
    val playCount: Int,
    val content: String,
    @SerializedName("image_urls")
    val imageUrls: List<String>,
    val from: SoloFrom?
) : Parcelable {
    /**
     * Equality compares only id, and hashCode is id's hash, so other fields never count.
     */
    override fun equals(other: Any?): Boolean {
        return other is Solo && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * TextUtils.isEmpty is true for null or length 0, so a null or "" mediaUrl both give false.
     */
    val isMediaUrlExisted: Boolean
        get() = !TextUtils.isEmpty(mediaUrl)
}
