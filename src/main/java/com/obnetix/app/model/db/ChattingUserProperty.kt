/*
 * Stores per-session facts about the other chat party in Realm, keyed by session id: the official,
 * reply, feedback and stranger flags, the chat ability and display options. It is built either
 * with defaults or from a ChatUserInfoResponse, and update later refreshes it in place from a
 * newer response.
 */
package com.obnetix.app.model.db

import com.obnetix.app.model.data.chat.ChatUserInfoResponse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChattingUserProperty(@PrimaryKey var sessionId: String = "",
                                var chatSender: SavedUser = SavedUser(),
                                var isOfficial: Boolean = false,
                                var allowReply: Boolean = true,
                                var isFeedbackUser: Boolean = false,
                                var chatAbility: ChatAbility = ChatAbility(),
                                var isStranger: Boolean = false,
                                var lastShowChatType: Int = 0,
                                var showHitOn: Boolean = false
) : RealmObject() {

  companion object {
    const val LAST_SHOW_CHAT_TYPE_TEXT = 0
    const val LAST_SHOW_CHAT_TYPE_VOICE = 1
  }

  /**
   * Compares only sessionId and isStranger, so differences in other fields are ignored. A null
   * argument gives false.
   */
  fun areContentSame(item: ChattingUserProperty?): Boolean {
    if (item == null) return false
    return sessionId == item.sessionId
        && isStranger == item.isStranger
  }

  constructor(sessionId: String, chatSender: SavedUser) : this(sessionId, chatSender, isOfficial = false, allowReply = true, isFeedbackUser = false, chatAbility = ChatAbility(), isStranger = false, lastShowChatType = 0, showHitOn = false)
  /**
   * lastShowChatType starts as text, and the chat ability is the response's ability processed for
   * this session id.
   */
  constructor(sessionId: String, isFeedbackUser: Boolean, info: ChatUserInfoResponse) : this(
      sessionId,
      info.user.savedUser,
      info.isOfficial,
      info.allowReply,
      isFeedbackUser,
      info.getProcessedChatAbility(sessionId),
      info.isStranger,
      LAST_SHOW_CHAT_TYPE_TEXT,
      info.showHitOn)

  /**
   * Leaves sessionId, isFeedbackUser and lastShowChatType untouched.
   */
  fun update(sessionId: String, info: ChatUserInfoResponse) {
    allowReply = info.allowReply
    chatAbility = info.getProcessedChatAbility(sessionId)
    isOfficial = info.isOfficial
    chatSender = SavedUser(info.user)
    // Only a stranger can change its stranger status here.
    if (isStranger) {
      // For example, true can become false, but a false flag stays false even when the response
      // says true.
      isStranger = info.isStranger
    }
    showHitOn = info.showHitOn
  }
}
