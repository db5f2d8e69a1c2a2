/*
 * Gson model of one server chat log between two users. It has one nullable field for each kind of
 * content (text, image, video, gift, voice, moment behavior), along with a purpose string and
 * price, income and finance status figures. The companion constants list the known values for
 * messageType, purpose and financeStatus, and the class itself does no checking of them.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class UserChatLog(
        val id: String,
        @SerializedName("from_user_id") val fromUserId: String,
        @SerializedName("to_user_id") val toUserId: String,
        @SerializedName("message_type") val messageType: Int,
        val text: String?,
        val image: UserChatLogImage?,
        val video: UserChatLogVideo?,
        val gift: ChatGiftInfo?,
        val voice: UserChatLogVoice?,
        @SerializedName("moment_behavior") val momentBehavior: MomentBehaviorChatLog?,
        @SerializedName("created_at") val createdAt: String,
        val purpose: String,
        val price: Int,
        val income: Int,
        @SerializedName("finance_status") val financeStatus: Int,
        @SerializedName("origin_price") val originPrice: Int,
        @SerializedName("origin_income") val originIncome: Int
) {
    companion object {

        /**
         * messageType codes 0 to 6. Text (0), image (1) and voice (5) share their numbers with
         * QuickMessage's TYPE_ constants.
         */
        const val MESSAGE_TYPE_TEXT = 0
        const val MESSAGE_TYPE_IMAGE = 1
        const val MESSAGE_TYPE_VIDEO = 2
        const val MESSAGE_TYPE_GIFT = 3
        const val MESSAGE_TYPE_PACK_GIFT = 4
        const val MESSAGE_TYPE_VOICE = 5
        const val MESSAGE_TYPE_MOMENT_BEHAVIOR = 6

        /**
         * purpose values, sent as plain strings. The USER_ prefix marks user-sent purposes and
         * SYS_ marks system ones.
         */
        const val PURPOSE_USER_DEFAULT = "default"
        const val PURPOSE_USER_HIT_ONS = "hit_ons"
        const val PURPOSE_SYS_DESTINED = "destined"
        const val PURPOSE_SYS_FOLLOWED_EACH_OTHER = "followed_each_other"
        const val PURPOSE_SYS_PARTNER_MOCK = "partner_mock"
        const val PURPOSE_SYS_DESTINED_AUTO_REPLY = "destined_auto_reply"
        const val PURPOSE_SYS_CUBID_MATCH = "cubid_match"

        /**
         * financeStatus values. The numbers do not follow declaration order: NOT_REPLIED is 0,
         * TIME_OUT is 1 and HAS_INCOME_REPLIED is 2.
         */
        const val FINANCE_STATUS_UNKNOWN = -1

        const val FINANCE_STATUS_NO_INCOME_TIME_OUT = 1
        const val FINANCE_STATUS_NO_INCOME_NOT_REPLIED = 0

        // 非免费
        const val FINANCE_STATUS_HAS_INCOME_REPLIED = 2
    }

}
