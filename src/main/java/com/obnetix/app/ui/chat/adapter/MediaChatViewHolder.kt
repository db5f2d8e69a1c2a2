/*
 * Shows an image or video chat message inside a rounded bubble whose size follows the media's
 * aspect ratio, with status overlays for upload progress, errors and send failure. Binding gives
 * the image a fresh transition name, sizes the bubble and aligns it by sender. A tap first checks
 * that the media file exists locally. It then gathers every image and video message from the
 * shared message list, plus the image views now on screen, and opens the detail screen with a
 * shared-element transition.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.Target
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.ImageChatMessage
import com.obnetix.app.model.data.chat.MediaChatPayload
import com.obnetix.app.model.data.chat.VideoChatMessage
import com.obnetix.app.model.data.media.ImageInfo
import com.obnetix.app.model.data.media.MediaTransInfo
import com.obnetix.app.ui.chat.view.MediaChatView
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity
import com.obnetix.app.ui.custom.mediapreview.MediaDetailActivity
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FileUtils2
import com.pelmebex.bidding.ImageLoader4
import com.jakewharton.rxbinding2.view.RxView
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

/**
 * The message list must be the same list the adapter shows, because its indices are matched
 * against the layout manager's positions and the binding adapter position.
 */
abstract class MediaChatViewHolder<P : MediaChatPayload, T : BaseChatMessage<P>>(itemView: View, private val messageList: List<BaseChatMessage<*>>, private val rvChat: RecyclerView) : BaseChatViewHolder<P, T>(itemView) {
    val mediaChatView by bindView<MediaChatView>(R.id.media_chat_view)
    val parentLayout by bindView<FrameLayout>(R.id.fl_parent)

    /**
     * Held so that clearGlideTarget can cancel the image request later; it stays null until
     * something assigns it.
     */
    var imageTarget: Target<*>? = null

    init {
        RxView.clicks(mediaChatView.roundParent).subscribe { onMediaReady(it) }
        setChatFailClickListener(mediaChatView.ivChatFail)

        setupItemListeners()
    }

    override val containerView: View
        get() = mediaChatView.roundParent

    fun setUploadProgress(progress: Float) {
        mediaChatView.progressView.progress = progress
    }

    fun showSendFailed() {
        mediaChatView.ivChatFail.visibility = View.GONE
        mediaChatView.llError.visibility = View.GONE
        mediaChatView.progressView.visibility = View.GONE
        mediaChatView.ivChatFail.visibility = View.VISIBLE
    }

    /**
     * Each status method sets all three overlays, so calling them in any order leaves just the one
     * state that was asked for.
     */
    open fun showError() {
        mediaChatView.ivChatFail.visibility = View.GONE
        mediaChatView.llError.visibility = View.VISIBLE
        mediaChatView.progressView.visibility = View.GONE
        mediaChatView.ivChatFail.visibility = View.GONE
    }

    open fun showProgress() {
        mediaChatView.ivChatFail.visibility = View.GONE
        mediaChatView.llError.visibility = View.GONE
        mediaChatView.progressView.visibility = View.VISIBLE
        mediaChatView.ivChatFail.visibility = View.GONE
    }

    open fun hideStatus() {
        mediaChatView.ivChatFail.visibility = View.GONE
        mediaChatView.llError.visibility = View.GONE
        mediaChatView.progressView.visibility = View.GONE
        mediaChatView.ivChatFail.visibility = View.GONE
    }

    /**
     * Taps are ignored until the media's file exists at its local path, so nothing opens while the
     * file is missing.
     */
    private fun onMediaReady(v: Any) {
        if (FileUtils2.fileExists(item.payload.imageInfo().localPath)) {
            openMediaPreview()
        }
    }

    fun openMediaPreview() {
        val activity = CommonUtils.getActivity(itemView.context)
        // This is read before any early return, so it is the tapped item's position in the
        // adapter.
        val selectIndex = bindingAdapterPosition
        if (activity !is AbsMediaPreviewTransitionActivity) {
            return
        }
        val layoutManager = rvChat.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        val infoArray = ArrayList<MediaTransInfo>()
        val imageViewArray = ArrayList<ImageView>()
        var targetIndex = -1
        // Walks the list from the end, so infoArray holds the newest media first. For example,
        // with media at indices 1, 3 and 4 and index 3 tapped, the order is 4, 3, 1 and
        // targetIndex becomes 1.
        for (index in messageList.indices.reversed()) {
            val message = messageList[index]
            if (message is ImageChatMessage || message is VideoChatMessage) {

                // Check if the item is in screen
                var name: String? = null
                // Only rows inside the visible range can return a view holder, so imageViewArray
                // gets just the on-screen images and can be shorter than infoArray.
                if (index in first..last) {
                    val holder = rvChat.findViewHolderForAdapterPosition(index)
                    if (holder is MediaChatViewHolder<*, *>) {
                        val iv = holder.mediaChatView.ivChatImage
                        // Reads back the unique name that bindImageInfo set, so the detail screen
                        // can match each entry to its view.
                        name = ViewCompat.getTransitionName(iv)
                        imageViewArray.add(iv)
                    }
                }
                when (message) {
                    is ImageChatMessage -> infoArray.add(MediaTransInfo(message.payload, name))
                    is VideoChatMessage -> infoArray.add(MediaTransInfo(message.payload, name))
                }
                if (index == selectIndex) targetIndex = infoArray.size - 1
            }
        }

        // If the tapped position is not an image or video in messageList, no preview is started.
        if (targetIndex != -1) {
            MediaDetailActivity.startWithTransition(activity, mediaChatView.ivChatImage, targetIndex, infoArray, imageViewArray)
        }
    }

    fun clearGlideTarget(activity: BaseActivity) {
        // Returns early while the activity is being torn down, so no clear request is made through
        // it.
        if (activity.isDestroyedOrFinishing) {
            return
        }

        imageTarget?.let {
            ImageLoader4.with(activity).clear(it)
        }
    }

    private fun updateBubbleSize(imageInfo: ImageInfo) {
        val w = imageInfo.width
        val h = imageInfo.height

        val bubbleMaxWidth = 170f.scaleToInt()
        val bubbleMaxHeight = 170f.scaleToInt()
        val bubbleMinWidth = 80f.scaleToInt()
        val bubbleMinHeight = 80f.scaleToInt()

        var bubbleRealWidth = bubbleMaxWidth
        var bubbleRealHeight = bubbleMaxHeight

        // A zero or negative width or height leaves the bubble at the full square maximum.
        if (w > 0 && h > 0) {
            // The longer side gets the maximum and the shorter side scales by integer division,
            // with the minimum as a floor. For example, if 170f scaled to 340 and 80f to 160, a
            // 400x100 image gives 340 by max(85, 160) = 160.
            if (w > h) {
                bubbleRealWidth = bubbleMaxWidth
                bubbleRealHeight = Math.max(bubbleMaxWidth * h / w, bubbleMinHeight)
            } else {
                bubbleRealWidth = Math.max(bubbleMaxHeight * w / h, bubbleMinWidth)
                bubbleRealHeight = bubbleMaxHeight
            }
        }

        setBubbleSize(bubbleRealWidth, bubbleRealHeight)
    }

    open fun setBubbleSize(width: Int, height: Int) {
        val params = mediaChatView.roundParent.layoutParams
        params.width = width
        params.height = height
        mediaChatView.roundParent.layoutParams = params
    }

    open fun setBubbleGravity(gravity: Int) {
        mediaChatView.setGravity(gravity)
    }

    fun bindImageInfo(imageInfo: ImageInfo, isSenderMySelf: Boolean) {
        // Give the image a fresh transition name on every bind
        ViewCompat.setTransitionName(mediaChatView.ivChatImage, CommonUtils.generateUuid())
        updateBubbleSize(imageInfo)
        setBubbleGravity(if (isSenderMySelf) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.START or Gravity.CENTER_VERTICAL)
    }
}
