/*
 * Describes a gift shown in chat, either read from JSON or built from a Gift or PackGift record.
 * Both constructors set income to 0 and spineBones to null. Only the PackGift path also zeroes
 * exp, drops the spine and mp4 URLs, and sets isPackGift. getWsGift then turns the info, together
 * with a sender, into a WsGift.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.gift.WsGift
import com.obnetix.app.model.data.gift.WsGiftInfo
import com.obnetix.app.model.data.user.LiveRoomUser
import com.obnetix.app.model.db.Gift
import com.obnetix.app.model.db.PackGift
import com.obnetix.app.model.db.SavedUser

class ChatGiftInfo(
    val id: String,
    val name: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    val income: Int,
    val exp: Int,
    @SerializedName("gift_type")
    var giftType: Int = 0,
    @SerializedName("spine_url")
    val spineUrl: String?,
    @SerializedName("mp4_url")
    var mp4Url: String?,
    @SerializedName("spine_bones")
    val spineBones: Map<String, String>?,
    val isPackGift: Boolean = false
) {
    constructor(gift: Gift) : this(gift.id, gift.name, gift.iconUrl,
        0, gift.exp, gift.giftType, gift.spineUrl, gift.mp4Url, null, false)
    /**
     * A pack gift's imageUrl serves as the icon URL.
     */
    constructor(packGift: PackGift) : this(packGift.id, packGift.name, packGift.imageUrl,
        0, 0, packGift.giftType, null, null, null, true)

    fun getWsGift(sender: SavedUser) = WsGift(WsGiftInfo(this), null, 1, LiveRoomUser(sender))
}
