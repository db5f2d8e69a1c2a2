/*
 * Stores one chat message as a Realm record whose body is kept as a JSON string in payload, tagged
 * by an integer type code. getChatMessage reads type, picks the matching payload class, parses
 * payload with the supplied Gson and wraps the result, together with this record, in a typed
 * message. Any code without a branch yields an unsupported-type message that carries the raw
 * string. isSystemMessageType and HAVE_SENDER_MESSAGE_TYPES sort the same codes into groups, and
 * equals and hashCode rest on id alone.
 */
package com.obnetix.app.model.db

import com.google.gson.Gson
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.ChatBannerNoticeMessage
import com.obnetix.app.model.data.chat.ChatBannerNoticePayload
import com.obnetix.app.model.data.chat.ChatFailedMessage
import com.obnetix.app.model.data.chat.ChatFailedPayload
import com.obnetix.app.model.data.chat.ChatMomentBehaviorMessage
import com.obnetix.app.model.data.chat.ChatMomentBehaviorPayload
import com.obnetix.app.model.data.chat.ChatNoticeMessage
import com.obnetix.app.model.data.chat.ChatNoticePayload
import com.obnetix.app.model.data.chat.ChatSpansNoticeMessage
import com.obnetix.app.model.data.chat.ChatSpansNoticePayload
import com.obnetix.app.model.data.chat.ClickableImageChatMessage
import com.obnetix.app.model.data.chat.ClickableImageChatPayload
import com.obnetix.app.model.data.chat.ClickableTextChatMessage
import com.obnetix.app.model.data.chat.ClickableTextChatPayload
import com.obnetix.app.model.data.chat.GiftChatMessage
import com.obnetix.app.model.data.chat.GiftChatPayload
import com.obnetix.app.model.data.chat.ImageChatMessage
import com.obnetix.app.model.data.chat.ImageChatPayload
import com.obnetix.app.model.data.chat.LiveChatEventMessage
import com.obnetix.app.model.data.chat.LiveChatEventPayload
import com.obnetix.app.model.data.chat.LuckyMoneyChatMessage
import com.obnetix.app.model.data.chat.LuckyMoneyChatPayload
import com.obnetix.app.model.data.chat.QuestionAnswerMessage
import com.obnetix.app.model.data.chat.QuestionsAnswerPayload
import com.obnetix.app.model.data.chat.QuestionsListMessage
import com.obnetix.app.model.data.chat.QuestionsListPayload
import com.obnetix.app.model.data.chat.TextChatMessage
import com.obnetix.app.model.data.chat.TextChatPayload
import com.obnetix.app.model.data.chat.TroubledWarnChatMessage
import com.obnetix.app.model.data.chat.TroubledWarnChatPayload
import com.obnetix.app.model.data.chat.UnFollowingWarnChatMessage
import com.obnetix.app.model.data.chat.UnFollowingWarnChatPayload
import com.obnetix.app.model.data.chat.UnsupportedTypeChatMessage
import com.obnetix.app.model.data.chat.UnsupportedTypeChatPayload
import com.obnetix.app.model.data.chat.VideoChatMessage
import com.obnetix.app.model.data.chat.VideoChatPayload
import com.obnetix.app.model.data.chat.VoiceChatMessage
import com.obnetix.app.model.data.chat.VoiceChatPayload
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.TimeUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor Realm needs to
 * create instances. The class is open so Realm can subclass it. Defaults are evaluated again on
 * each construction.
 */
open class SavedChatMessageObject(
        @PrimaryKey var id: String = CommonUtils.generateUuid(),
        var timestamp: Long = TimeUtils.getNetworkTimeMillis(),
        var expireAt: String? = null,
        var type: Int = -100,
        var sender: SavedUser? = null,
        var payload: String? = null,
        var bindingUserId: String? = MyProfileStore.getUserId(),
        var sessionId: String = "",
        var isSending: Boolean = false,
        var isSendSuccess: Boolean = false,
        var income: Int = 0,
        var financeStatus: Int = -1,
        var originIncome: Int = 0,
        var purpose: String? = "default"
) : RealmObject() {
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_CLICKABLE_TEXT = 1
        const val TYPE_LUCKY_MONEY = 2
        const val TYPE_IMAGE = 3
        const val TYPE_CLICKABLE_IMAGE = 4
        const val TYPE_VIDEO = 5
        const val TYPE_QA = 6
        const val TYPE_QUESTIONS_LIST = 7
        const val TYPE_GIFT = 8
        const val TYPE_VOICE = 9
        const val TYPE_LIVE_CHAT = 10
        const val TYPE_CHAT_SPANS_NOTICE = 11
        const val TYPE_CHAT_BANNER_NOTICE = 12
        const val TYPE_MOMENT_BEHAVIOR = 13

        /**
         * Negative codes: -1, -2, -3 and -5 count as system types in isSystemMessageType, while -4
         * appears in HAVE_SENDER_MESSAGE_TYPES instead.
         */
        const val TYPE_CHAT_FAILED = -1
        const val TYPE_CHAT_NOTICE = -5
        const val TYPE_UN_FOLLOWING_WARN = -2
        const val TYPE_TROUBLED_WARN = -3
        const val TYPE_LIVE_CHAT_EVENT = -4

        /**
         * Twelve codes: 0 through 9, 13 and TYPE_LIVE_CHAT_EVENT. It is an Array<Int>, so a
         * contains check boxes the value and scans linearly.
         */
        val HAVE_SENDER_MESSAGE_TYPES = arrayOf(
                TYPE_TEXT,
                TYPE_CLICKABLE_TEXT,
                TYPE_LUCKY_MONEY,
                TYPE_IMAGE,
                TYPE_CLICKABLE_IMAGE,
                TYPE_VIDEO,
                TYPE_QA,
                TYPE_QUESTIONS_LIST,
                TYPE_GIFT,
                TYPE_VOICE,
                TYPE_LIVE_CHAT_EVENT,
                TYPE_MOMENT_BEHAVIOR
        )
    }

    /**
     * Equality compares ids, and hashCode is the id's hash, so equals and hashCode stay in step.
     */
    override fun equals(other: Any?): Boolean {
        // The is check also accepts subclasses, so any two instances with the same id compare
        // equal even when their other fields differ.
        return other is SavedChatMessageObject && other.id == id
    }

    /**
     * Builds a new message and re-parses payload on every call. Malformed JSON makes Gson throw
     * rather than reaching the unsupported branch. For example, type 8 parses payload as
     * GiftChatPayload and returns a GiftChatMessage that wraps it along with this record.
     */
    fun getChatMessage(gson: Gson): BaseChatMessage<*> {
        return when (type) {
            TYPE_TEXT -> {
                val chatPayload = gson.fromJson(payload, TextChatPayload::class.java)
                TextChatMessage(chatPayload, this)
            }

            TYPE_CLICKABLE_TEXT -> {
                val chatPayload = gson.fromJson(payload, ClickableTextChatPayload::class.java)
                ClickableTextChatMessage(chatPayload, this)
            }

            TYPE_LUCKY_MONEY -> {
                val chatPayload = gson.fromJson(payload, LuckyMoneyChatPayload::class.java)
                LuckyMoneyChatMessage(chatPayload, this)
            }

            TYPE_IMAGE -> {
                val chatPayload = gson.fromJson(payload, ImageChatPayload::class.java)
                ImageChatMessage(chatPayload, this)
            }

            TYPE_CLICKABLE_IMAGE -> {
                val chatPayload = gson.fromJson(payload, ClickableImageChatPayload::class.java)
                ClickableImageChatMessage(chatPayload, this)
            }

            TYPE_VIDEO -> {
                val chatPayload = gson.fromJson(payload, VideoChatPayload::class.java)
                VideoChatMessage(chatPayload, this)
            }

            TYPE_QA -> {
                val chatPayload = gson.fromJson(payload, QuestionsAnswerPayload::class.java)
                QuestionAnswerMessage(chatPayload, this)
            }

            TYPE_QUESTIONS_LIST -> {
                val chatPayload = gson.fromJson(payload, QuestionsListPayload::class.java)
                QuestionsListMessage(chatPayload, this)
            }

            TYPE_GIFT -> {
                val chatPayload = gson.fromJson(payload, GiftChatPayload::class.java)
                GiftChatMessage(chatPayload, this)
            }

            TYPE_VOICE -> {
                val chatPayload = gson.fromJson(payload, VoiceChatPayload::class.java)
                VoiceChatMessage(chatPayload, this)
            }

            TYPE_LIVE_CHAT_EVENT -> {
                val chatPayload = gson.fromJson(payload, LiveChatEventPayload::class.java)
                LiveChatEventMessage(chatPayload, this)
            }

            TYPE_UN_FOLLOWING_WARN -> {
                val chatPayload = gson.fromJson(payload, UnFollowingWarnChatPayload::class.java)
                UnFollowingWarnChatMessage(chatPayload, this)
            }

            TYPE_TROUBLED_WARN -> {
                val chatPayload = gson.fromJson(payload, TroubledWarnChatPayload::class.java)
                TroubledWarnChatMessage(chatPayload, this)
            }

            TYPE_CHAT_FAILED -> {
                val chatPayload = gson.fromJson(payload, ChatFailedPayload::class.java)
                ChatFailedMessage(chatPayload, this)
            }

            TYPE_CHAT_SPANS_NOTICE -> {
                val chatPayload = gson.fromJson(payload, ChatSpansNoticePayload::class.java)
                ChatSpansNoticeMessage(chatPayload, this)
            }

            TYPE_CHAT_BANNER_NOTICE -> {
                val chatPayload = gson.fromJson(payload, ChatBannerNoticePayload::class.java)
                ChatBannerNoticeMessage(chatPayload, this)
            }

            TYPE_MOMENT_BEHAVIOR -> {
                val chatPayload = gson.fromJson(payload, ChatMomentBehaviorPayload::class.java)
                ChatMomentBehaviorMessage(chatPayload, this)
            }

            TYPE_CHAT_NOTICE -> {
                val chatPayload = gson.fromJson(payload, ChatNoticePayload::class.java)
                ChatNoticeMessage(chatPayload, this)
            }

            else -> {
                // Reached for any code without a branch, including the default -100. Because the
                // raw payload string is kept unparsed, no Gson call can fail here.
                UnsupportedTypeChatMessage(UnsupportedTypeChatPayload(payload), this)
            }
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * True for six codes (-1, -2, -3, -5, 11, 12) or for any record without a sender. For example,
     * a type 0 record with a null sender returns true, while a type 13 record with a sender
     * returns false.
     */
    fun isSystemMessageType(): Boolean {
        return type == TYPE_CHAT_FAILED || type == TYPE_UN_FOLLOWING_WARN || type == TYPE_TROUBLED_WARN ||
                type == TYPE_CHAT_SPANS_NOTICE || type == TYPE_CHAT_BANNER_NOTICE || type == TYPE_CHAT_NOTICE ||
                sender == null
    }

    override fun toString(): String {
        // Prints null for the name when there is no sender, and includes the full payload JSON.
        return "id:$id, sender: ${sender?.name}, isSending: $isSending, isSendSuccess: $isSendSuccess, payload:$payload"
    }
}
