/*
 * Chat broadcast with an image button, built from a ChatWithImageButton payload. Its imageUrl and
 * redirectUrl are passed through unchanged.
 */
package com.obnetix.app.model.data.broadcast

import android.text.TextUtils
import com.obnetix.app.model.data.user.LiveRoomUser

class ChatImageButtonBroadcast(fromName: String?, from: LiveRoomUser?, text: String,
                               val imageUrl: String,
                               val redirectUrl: String) :
        BroadcastWithUser(from, fromName, text, "") {
    constructor(chatWithImageButton: ChatWithImageButton) : this(
            chatWithImageButton.fromName,
            chatWithImageButton.from,
            chatWithImageButton.text,
            chatWithImageButton.imageUrl,
            chatWithImageButton.redirectUrl
    )

    /**
     * When fromName is null or empty, the profile can be shown and the displayed name is
     * from.name. Otherwise fromName is displayed instead, and the profile is not shown.
     */
    override fun canShowProfile() = TextUtils.isEmpty(fromName)

    override fun getUIFromName(): String = if (TextUtils.isEmpty(fromName)) {
        from.name!!
    } else {
        fromName!!
    }
}
