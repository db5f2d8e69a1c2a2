/*
 * Gson model of a chat message with an image button. Both fromName and from may be null, and
 * ChatImageButtonBroadcast's secondary constructor converts it.
 */
package com.obnetix.app.model.data.broadcast

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.LiveRoomUser

class ChatWithImageButton(@SerializedName("from_name") val fromName: String?,
                          val from: LiveRoomUser?,
                          val text: String,
                          @SerializedName("image_url") val imageUrl: String,
                          @SerializedName("redirect_url") val redirectUrl: String)
