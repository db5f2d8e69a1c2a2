/*
 * Holds one sound URL that Gson reads from the "sound_url" key.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class RoomSoundEffect(
        @SerializedName("sound_url")
        val soundUrl: String
)
