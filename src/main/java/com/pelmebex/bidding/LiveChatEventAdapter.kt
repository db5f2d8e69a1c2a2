/*
 * Binds live-call event chat messages into bubble rows. On each bind the message's JSON payload is
 * decoded with the injected Gson into a fail or finish visual. For those two kinds the adapter
 * then styles and anchors the bubble by sender, picks an audio or video icon, mirrors the icon and
 * text layout, and sets the event text. Gson is injected in the init block, which must run before
 * parseVisual is called. Any other event kind gets only the base adapter's binding.
 */
package com.pelmebex.bidding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.LiveChatEventMessage
import com.obnetix.app.model.data.chat.LiveChatEventPayload
import com.obnetix.app.model.data.livechat.push.LiveChatEventVisual
import com.obnetix.app.model.data.livechat.push.LiveChatFail
import com.obnetix.app.model.data.livechat.push.LiveChatFinish
import com.obnetix.app.model.data.livechat.push.LiveChatPush
import com.obnetix.app.ui.chat.adapter.LiveChatEventViewHolder
import javax.inject.Inject

class LiveChatEventAdapter(messageList: MutableList<BaseChatMessage<*>>) : BaseChatMessageAdapter<LiveChatEventPayload, LiveChatEventMessage, LiveChatEventViewHolder>(messageList) {

    @Inject
    lateinit var gson: Gson

    init {
        // Injecting here fills the lateinit gson before any bind; if parseVisual ran before
        // injection, reading gson would throw UninitializedPropertyAccessException.
        AppComponentHolder.appComponent.inject(this)
    }

    override fun getItemLayoutRes(): Int =
        R.layout.item_chat_live_chat_event

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveChatEventViewHolder {
        return LiveChatEventViewHolder(createItemView(inflater, parent))
    }

    override fun onBindViewHolder(holder: LiveChatEventViewHolder, item: LiveChatEventMessage) {
        super.onBindViewHolder(holder, item)
        // A null result means the push event was neither "fail" nor "finish".
        var visual: LiveChatEventVisual? = parseVisual(item)

        // The result is stored even when null, so a recycled holder does not keep the previous
        // row's visual.
        holder.visual = visual

        if (visual != null) {
            // The unread flag is the inverse of payload.hasRead.
            bindBubbleStyle(holder, !item.payload.hasRead, item)
            setStreamIcon(holder.ivStreamType, visual.streamType())
            // isSentByMe is passed as reverse, so the sender's own rows put the text at the left
            // and the icon to its right.
            alignBubbleSide(holder, isSentByMe(item))
        }
        if (visual != null) {
            when (visual) {

                is LiveChatFail -> bindFail(holder, item, visual)

                is LiveChatFinish -> bindFinish(holder, visual)
            }
        }
    }

    // Reads the push event name first, then parses the matching typed payload.
    fun parseVisual(message: LiveChatEventMessage): LiveChatEventVisual? {
        val json = message.payload.json
        // The JSON is decoded twice: once as LiveChatPush only to read the event name, then as the
        // typed class. An event such as "start" yields null.
        val livePushEvent = gson.fromJson(json, LiveChatPush::class.java).event
        return when (livePushEvent) {

            "fail" -> {
                LiveChatPushHandler.parseLiveChatPush(gson, json, LiveChatFail::class.java).payload
            }
            "finish" -> {
                LiveChatPushHandler.parseLiveChatPush(gson, json, LiveChatFinish::class.java).payload
            }

            else -> null
        }
    }

    /**
     * Type 0 shows the audio icon and 1 the video icon; any other value leaves whatever image the
     * recycled view already had.
     */
    fun setStreamIcon(ivIcon: ImageView, type: Int) {
        when (type) {
            0 -> ivIcon.setImageResource(R.drawable.live_chat_msg_audio)
            1 -> ivIcon.setImageResource(R.drawable.live_chat_msg_video)
        }
    }

    fun bindFinish(holder: LiveChatEventViewHolder, finish: LiveChatFinish) {
        // Reason "no_balance" or "error" picks the error string, and any other reason picks the
        // normal one. Both are formatted with the total duration.
        holder.tvContent.text =
                CommonUtils.getFormattedString(
                        when(finish.reason) {
                            "no_balance", "error" -> R.string.live_chat_duration_error
                            else -> R.string.live_chat_duration
                        }, TimeUtils.formatTotalDuration(finish.duration))
    }

    fun bindFail(holder: LiveChatEventViewHolder, message: LiveChatEventMessage, fail: LiveChatFail) {
        // Each known reason picks a "myself" or "opposite" string by sender. An unlisted reason
        // leaves the text from the previous bind.
        when(fail.reason) {
            "cancel" -> {
                if (isSentByMe(message)) {
                    holder.tvContent.setText(R.string.live_chat_cancel_myself)
                } else {
                    holder.tvContent.setText(R.string.live_chat_cancel_opposite)
                }
            }
            "timeout" -> {
                if (isSentByMe(message)) {
                    holder.tvContent.setText(R.string.live_chat_timeout_myself)
                } else {
                    holder.tvContent.setText(R.string.live_chat_timeout_opposite)
                }
            }
            "reject" -> {
                if (isSentByMe(message)) {
                    holder.tvContent.setText(R.string.live_chat_reject_myself)
                } else {
                    holder.tvContent.setText(R.string.live_chat_reject_opposite)
                }
            }
            "busy" -> {
                if (isSentByMe(message)) {
                    holder.tvContent.setText(R.string.live_chat_busy_myself)
                } else {
                    holder.tvContent.setText(R.string.live_chat_busy_opposite)
                }
            }
        }
    }

    fun bindBubbleStyle(holder: LiveChatEventViewHolder, isUnread: Boolean, message: LiveChatEventMessage) {
        val isMine = isSentByMe(message)
        // The cast assumes the bubble sits in a ConstraintLayout. The sender's own bubble is
        // anchored to the parent's right, others to the left. The opposite edge is unset, because
        // keeping both edges would center the bubble.
        val layoutParams = holder.consChatParent.layoutParams as ConstraintLayout.LayoutParams

        if (isMine) {
            layoutParams.apply {
                rightToRight = ConstraintSet.PARENT_ID
                leftToLeft = ConstraintSet.UNSET
            }
        } else {
            layoutParams.apply {
                rightToRight = ConstraintSet.UNSET
                leftToLeft = ConstraintSet.PARENT_ID
            }
        }

        // Assigning the params back makes the view request a layout with the new constraints.
        holder.consChatParent.layoutParams = layoutParams
        // The red dot shows only for unread rows from the other side, since one's own messages are
        // never unread to oneself.
        if (isUnread && !isMine) {
            holder.redPoint.setVisibility(VISIBLE)
        } else {
            holder.redPoint.setVisibility(GONE)
        }

        // Own rows get white text and a white icon tint, and other rows a fixed color. The bubble
        // drawable comes from the sender in both cases.
        if (isMine) {
            holder.tvContent.setTextColor(Color.WHITE)
            holder.ivStreamType.setColorFilter(Color.WHITE)
            holder.consChatParent.setBackgroundDrawable(ChatSessionManager.getBubbleDrawable(message.msgObj.sender))
        } else {
            holder.tvContent.setTextColor(-0xcccccd)
            holder.ivStreamType.setColorFilter(-0xcccccd)
            holder.consChatParent.setBackgroundDrawable(ChatSessionManager.getBubbleDrawable(message.msgObj.sender))
        }
    }

    // Places the icon on the side of the text that faces the bubble's inner edge.
    fun alignBubbleSide(holder: LiveChatEventViewHolder, reverse: Boolean) {
        val iconLp = holder.ivStreamType.layoutParams as ConstraintLayout.LayoutParams
        val contentLp = holder.tvContent.layoutParams as ConstraintLayout.LayoutParams

        // With reverse, the text is pinned to the parent's left and the icon follows it with a
        // 5-unit margin scaled by scaleToInt. Otherwise the text is pinned right and the icon sits
        // before it. Every constraint and margin is set in both branches so that recycled views
        // are fully reset.
        if (reverse) {
            contentLp.rightToRight = ConstraintSet.UNSET
            contentLp.leftToLeft = ConstraintSet.PARENT_ID
            iconLp.rightToLeft = ConstraintSet.UNSET
            iconLp.leftToRight = holder.tvContent.id
            iconLp.leftMargin = ExtensionsKt.scaleToInt(5f)
            iconLp.rightMargin = 0
        } else {
            contentLp.rightToRight = ConstraintSet.PARENT_ID
            contentLp.leftToLeft = ConstraintSet.UNSET
            iconLp.rightToLeft = holder.tvContent.id
            iconLp.leftToRight = ConstraintSet.UNSET
            iconLp.leftMargin = 0
            iconLp.rightMargin = ExtensionsKt.scaleToInt(5f)
        }

        // Reassigning both params applies the changed constraints and margins.
        holder.ivStreamType.layoutParams = iconLp
        holder.tvContent.layoutParams = contentLp
    }
}
