/*
 * Wraps the live-chat settings, read from the JSON key live_chat, as a nested Realm object.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AppConfigChatConfig(
        @SerializedName("live_chat")
        var liveChatConfig: AppConfigLiveChatConfig = AppConfigLiveChatConfig()
) : RealmObject()
