/*
 * Parcelable postscript parsed from JSON, holding a user, an integer type code, and nullable text
 * and audio parts; the companion defines the type codes 0 and 1.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser
import kotlinx.parcelize.Parcelize

@Parcelize
class PostscriptInfo(
    @SerializedName("postscript_type")
    val postscriptType: Int,
    val user: BaseUser,
    val text: TextPostscript?,
    val audio: AudioPostscript?
) : Parcelable {

    companion object {
        const val TYPE_POSTSCRIPT_TEXT = 0
        const val TYPE_POSTSCRIPT_AUDIO = 1
    }

}
