/*
 * Persists one chat conversation in Realm, keyed by session id. Equality and hashing use only the
 * session id, while areContentSame compares the shown fields, so two copies of one session stay
 * equal after their contents diverge. The companion builds a pinned-anchor entry marked only by
 * the non-persisted type.
 */
package com.obnetix.app.model.db

import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.MyProfileStore
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class ChatSession(@PrimaryKey var sessionId: String = "",
                       var chattingUser: SavedUser = SavedUser(),
                       var bindingUserId: String = MyProfileStore.requireUserId(),
                       var latestMsg: SavedChatMessageObject? = null,
                       var unreadCount: Int = 0,
                       var chatProperty: ChattingUserProperty? = null
) : RealmObject() {

  /**
   * Ignored by Realm, so it is never stored and only marks this in-memory object.
   */
  @Ignore
  var type = TYPE_NORMAL

  companion object {
    const val TYPE_NORMAL = 1
    const val TYPE_STICK_TOP_ANCHOR = 2

    const val STRANGER_ENTRANCE_ID = "STRANGER_ENTRANCE_ID"

    // Builds a local-only session entry that pins the anchor to the top of the list.
    fun generateStickTopAnchorItem(anchor: BaseUser): ChatSession {
      return ChatSession(
          sessionId = "stickTopAnchorFakeSessionId",
          chattingUser = SavedUser(anchor)
      ).also { it.type = TYPE_STICK_TOP_ANCHOR }
    }
  }

  /**
   * Requires equal session ids first. The last check yields false whenever either chatProperty is
   * null, so two sessions without a property never count as content-same.
   */
  fun areContentSame(item: ChatSession): Boolean {
    return this == item
        && latestMsg == item.latestMsg
        && latestMsg?.isSendSuccess == item.latestMsg?.isSendSuccess
        && latestMsg?.isSending == item.latestMsg?.isSending
        && chattingUser == item.chattingUser
        && unreadCount == item.unreadCount
        && type == item.type
        && chatProperty?.areContentSame(item.chatProperty) == true
  }

  // Sessions are considered equal when their session ids match.
  override fun equals(other: Any?): Boolean {
    return other is ChatSession && other.sessionId == sessionId
  }

  override fun hashCode(): Int {
    return sessionId.hashCode()
  }

  /**
   * Takes bindingUserId from MyProfileStore.requireUserId() and leaves the other fields at their
   * defaults.
   */
  constructor(sessionId: String,
              chattingUser: SavedUser) : this(sessionId, chattingUser, MyProfileStore.requireUserId())
}
