/*
 * Stores one AbilityState per chat feature for a session, keyed by sessionId.
 * allowTextVoiceSwitchMode returns voice.visible, or false when voice is null.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every ability is nullable but starts as a default AbilityState, so callers must still handle
 * null.
 */
open class ChatAbility(
        @PrimaryKey var sessionId: String = "",
        var text: AbilityState? = AbilityState(),
        @SerializedName("fast_sayhi")
        var fastSayHi: AbilityState? = AbilityState(),
        var voice: AbilityState? = AbilityState(),
        @SerializedName("video_live_chat")
        var videoLiveChat: AbilityState? = AbilityState(), // 视频聊天能力
        @SerializedName("audio_live_chat")
        var audioLiveChat: AbilityState? = AbilityState(), // 语音聊天能力
        @SerializedName("image_and_video")
        var mediaAbilityState: AbilityState? = AbilityState(), // 多媒体能力，图片和视频
        @SerializedName("gift")
        var giftAbilityState: AbilityState? = AbilityState()
) : RealmObject() {
    // 允许文字/语音输入模式切换
    fun allowTextVoiceSwitchMode() = voice?.visible ?: false
}
