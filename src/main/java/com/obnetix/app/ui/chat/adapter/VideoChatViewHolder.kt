/*
 * Adapts the media bubble holder for video messages. It keeps a play icon and a duration label in
 * step with the media status, and it copies bubble size and gravity onto the inner video frame.
 * Each override runs the parent version first and then adjusts only the video-specific views.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.VideoChatMessage
import com.obnetix.app.model.data.chat.VideoChatPayload
import com.pelmebex.bidding.bindView

class VideoChatViewHolder(itemView: View, messageList: List<BaseChatMessage<*>>, rvChat: RecyclerView) :
    MediaChatViewHolder<VideoChatPayload, VideoChatMessage>(itemView, messageList, rvChat) {

    val tvDuration: TextView by bindView(R.id.tv_duration)
    val ivPlay: ImageView by bindView(R.id.iv_play)
    val flVideoParent: FrameLayout by bindView(R.id.fl_video_parent)

    /**
     * The error state and the progress state both hide the play icon and the duration. Only
     * hideStatus shows them again, so they appear only when no status is displayed.
     */
    override fun showError() {
        super.showError()
        ivPlay.visibility = View.GONE
        tvDuration.visibility = View.GONE
    }

    override fun showProgress() {
        super.showProgress()
        ivPlay.visibility = View.GONE
        tvDuration.visibility = View.GONE
    }

    override fun hideStatus() {
        super.hideStatus()
        ivPlay.visibility = View.VISIBLE
        tvDuration.visibility = View.VISIBLE
    }

    /**
     * Gives flVideoParent the same width and height the parent applied to the bubble. Assigning
     * layoutParams back to the view is what triggers a new layout, so changing the fields alone
     * would not resize it.
     */
    override fun setBubbleSize(width: Int, height: Int) {
        super.setBubbleSize(width, height)
        with(flVideoParent.layoutParams) {
            this.width = width
            this.height = height
            flVideoParent.layoutParams = this
        }
    }

    /**
     * The cast assumes flVideoParent sits in a FrameLayout. Any other parent layout would throw a
     * ClassCastException here.
     */
    override fun setBubbleGravity(gravity: Int) {
        super.setBubbleGravity(gravity)
        (flVideoParent.layoutParams as FrameLayout.LayoutParams).run {
            this.gravity = gravity
            flVideoParent.layoutParams = this
        }
    }
}
