/*
 * Parcelable accompaniment record whose parcel code @Parcelize generates from the four
 * primary-constructor properties.
 */
package com.obnetix.app.model.data.ktv

import android.os.Parcelable

import com.obnetix.app.model.db.Accompany

import kotlinx.parcelize.Parcelize

@Parcelize
class VideoFeedAccompany(

    val accompanyId: String?,
    val accompanyPath: String,
    val length: Int,
    val serverAccompany: Accompany?
) : Parcelable {

    /**
     * Copies the id, the saved background audio path and the audio length out of the Accompany,
     * and keeps the Accompany itself.
     */
    constructor(serverAccompany: Accompany) : this(
        serverAccompany.id,
        serverAccompany.audio.savedBackgroundAudio.path,
        serverAccompany.audio.length,
        serverAccompany
    )
}
