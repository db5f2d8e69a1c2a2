/*
 * Shows one of two prompts above a caption: a gift image in a circular frame with a count, or a
 * user avatar inviting a message. The avatar can also pulse endlessly. The layout is inflated in
 * the constructor from a styleable attribute. After that, showGift and showChatUser switch between
 * the modes by flipping visibility, background and caption text, and startAnimation and
 * stopAnimation drive the pulse.
 */
package com.obnetix.app.ui.videofeed.widgets

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

class VideoFeedSendGiftView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val flSendGift by bindView<FrameLayout>(R.id.fl_send_gift)

    val ivSendGift by bindView<ImageView>(R.id.iv_send_gift)

    val ivChatUser by bindView<ImageView>(R.id.iv_chat_user)

    val tvContent by bindView<TextView>(R.id.tv_content)

    private var animator: ObjectAnimator? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VideoFeedSendGiftView)
        // Index 0 of the styleable selects the layout to inflate; without the attribute, the
        // default send-gift layout is used.
        val layoutResId = ta.getResourceId(0, R.layout.layout_video_feed_send_gift)

        LayoutInflater.from(context).inflate(layoutResId, this, true)
        // The typed array is recycled once the id has been read; orientation and gravity are set
        // after inflation and arrange the inflated children vertically and centred.
        ta.recycle()

        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun showGift(giftPhotoUrl: String, giftCount: Int) {
        ivChatUser.visibility = View.GONE
        flSendGift.visibility = View.VISIBLE
        ImageLoader4.with(this).load(giftPhotoUrl).into(ivSendGift)
        flSendGift.setBackgroundResource(R.drawable.shape_circle_video_feed_send_gift)
        // A count of zero shows the send-gift label instead of a number; a count of 3 shows "3".
        tvContent.text = if (giftCount == 0) {
            CommonUtils.getString(R.string.send_gift)
        } else {
            giftCount.toString()
        }
    }

    fun showChatUser(photoUrl: String) {
        ivChatUser.visibility = View.VISIBLE
        flSendGift.visibility = View.GONE
        ImageLoader5.loadAvatarSized(photoUrl, ivChatUser, 34f.scaleToInt())
        // Clears the circle background that showGift sets, so a later switch back to gift mode
        // starts from no background until showGift sets it again.
        flSendGift.background = null
        tvContent.setText(R.string.send_message)
    }

    fun startAnimation() {
        // Pulses ivChatUser from scale 1 to 1.2 and back over 1000 ms, restarting forever; each
        // call builds a new animator and keeps only the latest one for stopAnimation.
        val animator = ObjectAnimator.ofPropertyValuesHolder(ivChatUser,
                                                         PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                                                         PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f))
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 1_000
        this.animator = animator
        animator.start()
    }

    fun stopAnimation() {
        // end() moves the animation to its final keyframe, scale 1, leaving the avatar at normal
        // size; nothing happens if startAnimation was never called.
        animator?.end()
    }
}
