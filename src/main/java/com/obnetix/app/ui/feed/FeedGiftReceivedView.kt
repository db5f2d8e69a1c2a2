/*
 * Shows a strip of up to three recent gift senders' photos with a received-gift count, and can
 * reveal the strip with a height animation. showRecentSenders hides the whole view when the URL
 * list is empty. Otherwise it fills the count text and fills each of the three photo slots. show
 * cancels any running animator, then animates the layoutParams height from 0 to the
 * feed_gift_received_height dimension over 300 ms through updateHeight.
 */
package com.obnetix.app.ui.feed

import com.pelmebex.bidding.CommonUtils
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutFeedGiftReceivedBinding
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.scaleToInt

class FeedGiftReceivedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  val binding: LayoutFeedGiftReceivedBinding =
    LayoutFeedGiftReceivedBinding.inflate(LayoutInflater.from(context), this, true)

  private var heightAnimator: ValueAnimator? = null

  private fun updateHeight(view: FeedGiftReceivedView, animation: ValueAnimator) {
    val lp = view.layoutParams
    lp.height = animation.animatedValue as Int
    view.layoutParams = lp
  }

  fun show() {
    // Ending the previous animator first stops two animators from writing the height at once, and
    // end() leaves that animator at its final height.
    cancelAnimation()

    visibility = View.VISIBLE

    val anim = ValueAnimator.ofInt(0, CommonUtils.getDimenPixelOffset(R.dimen.feed_gift_received_height))
    anim.duration = 300L
    anim.addUpdateListener { updateHeight(this, it) }
    heightAnimator = anim
    anim.start()
  }

  fun cancelAnimation() {
    heightAnimator?.end()
    heightAnimator?.removeAllUpdateListeners()
  }

  private fun loadPhoto(photoParent: ViewGroup, iv: ImageView, photoUrl: String?) {
    if (photoUrl == null) {
      photoParent.visibility = View.GONE
    } else {
      photoParent.visibility = View.VISIBLE
      ImageLoader5.loadAvatarSized(photoUrl, iv, scaleToInt(23f))
    }
  }

  fun showRecentSenders(recentSenderPhotoUrls: ArrayList<String>, giftsCount: Int) {

    if (recentSenderPhotoUrls.isEmpty()) {
      visibility = View.GONE
    } else {
      visibility = View.VISIBLE
      binding.giftCountText.text =
        CommonUtils.getFormattedString(R.string.received_gift_counts, giftsCount)

      val senderPhotos = listOf(
        binding.sender1Photo,
        binding.sender2Photo,
        binding.sender3Photo
      )

      val photoContainers = listOf(
        binding.sender1Container,
        binding.sender2Container,
        binding.sender3Container
      )

      (0..2).forEach { index ->
        val photoUrl = recentSenderPhotoUrls.getOrNull(index)
        // With two URLs, slots 0 and 1 load photos and slot 2 gets null from getOrNull, so its
        // container is hidden.
        loadPhoto(photoContainers[index], senderPhotos[index], photoUrl)
      }
    }
  }
}
