/*
 * Inflates a chat media bubble into this horizontal LinearLayout and exposes its image, failure
 * icon, error row, upload progress and rounded frame as properties bound by id. Callers work on
 * those views directly, while clearChatImage empties the image and setRound chooses the frame's
 * corner radii depending on whether the message is the user's own.
 */
package com.obnetix.app.ui.chat.view

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.common.RoundFrameLayout
import com.obnetix.app.ui.custom.UploadProgressView
import com.pelmebex.bidding.bindView

class MediaChatView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val ivChatFail by bindView<ImageView>(R.id.iv_chat_fail)

    val ivChatImage by bindView<ImageView>(R.id.iv_chat_image)

    val llError by bindView<LinearLayout>(R.id.ll_error)

    val progressView by bindView<UploadProgressView>(R.id.custom_progress)

    val roundParent by bindView<RoundFrameLayout>(R.id.round_parent)

    init {
        // The layout is attached to this view as its children, so it has to contain every id bound
        // by the properties above.
        LayoutInflater.from(context).inflate(R.layout.view_media_chat, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun clearChatImage() {
        ivChatImage.setImageDrawable(null)
    }

    /**
     * Own messages put the 6 scaled radius in the third position and 10 everywhere else, while
     * other messages move the 6 to the first position. Which physical corner each position maps to
     * is decided by RoundFrameLayout.
     */
    fun setRound(isMyself: Boolean) {
        if (isMyself) {
            roundParent.setCornerRadii(
                ExtensionsKt.scaleFloat(10f), ExtensionsKt.scaleFloat(10f),
                ExtensionsKt.scaleFloat(6f), ExtensionsKt.scaleFloat(10f)
            )
        } else {
            roundParent.setCornerRadii(
                ExtensionsKt.scaleFloat(6f), ExtensionsKt.scaleFloat(10f),
                ExtensionsKt.scaleFloat(10f), ExtensionsKt.scaleFloat(10f)
            )
        }
    }
}
