/*
 * Binds a live chat event row. Its views are looked up lazily through bindView, and the mutable
 * visual field holds the event data that the click handler reads when the row is tapped. The one
 * click subscription is made once in init, before setupItemListeners runs, so it keeps working
 * while the holder is recycled across rows.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.LiveChatEventMessage
import com.obnetix.app.model.data.chat.LiveChatEventPayload
import com.obnetix.app.model.data.livechat.push.LiveChatEventVisual
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.bindView

class LiveChatEventViewHolder(itemView: View) : BaseChatViewHolder<LiveChatEventPayload, LiveChatEventMessage>(itemView) {

    /**
     * The container is the same constraint layout that the click subscription watches.
     */
    override val containerView: View get() = consChatParent

    val ivStreamType: ImageView by bindView(R.id.iv_stream_type)
    val tvContent: TextView by bindView(R.id.tv_content)
    val consChatParent: ConstraintLayout by bindView(R.id.cons_chat_parent)
    val redPoint: View by bindView(R.id.red_point)
    /**
     * This starts out null, and while it stays null a tap only hides the red dot and opens
     * nothing.
     */
    var visual: LiveChatEventVisual? = null

    init {
        // Clicking the event hides the unread marker and opens the live chat invite for the event's stream type
        RxTransformers.clicks(consChatParent).subscribe {
            redPoint.visibility = View.GONE
            visual?.let {
                // The row's context must resolve to a ChatActivity, because its viewModel supplies
                // the user passed to the invite screen.
                val activity = CommonUtils.getActivity(tvContent.context) as ChatActivity
                LiveChatInviteActivity.start(
                        activity,
                        activity.viewModel.user,
                        it.streamType(),
                        "default"
                )
            }
        }
        setupItemListeners()
    }

}
