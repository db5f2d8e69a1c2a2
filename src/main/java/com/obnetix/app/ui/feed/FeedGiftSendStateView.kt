/*
 * Wraps a two-button layout around a gift image. setGiftImage loads the image and swaps the
 * primary button for the secondary one, resetGiftImage swaps them back, and setViewEnabled toggles
 * both buttons together. The click setters pass each tap, with the clicked view, to the given
 * lambda.
 */
package com.obnetix.app.ui.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.databinding.LayoutFeedGiftSendStateBinding
import com.pelmebex.bidding.ImageLoader4

class FeedGiftSendStateView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  private val binding: LayoutFeedGiftSendStateBinding =
    LayoutFeedGiftSendStateBinding.inflate(LayoutInflater.from(context), this)

  fun setGiftImage(giftImageUrl: String) {
    binding.primaryButton.visibility = View.GONE
    binding.secondaryButton.visibility = View.VISIBLE
    ImageLoader4.with(this).load(giftImageUrl).into(binding.giftImage)
  }

  fun resetGiftImage() {
    binding.primaryButton.visibility = View.VISIBLE
    // Only the buttons change, so the last loaded image stays in giftImage.
    binding.secondaryButton.visibility = View.GONE
  }

  fun setOnPrimaryClickListener(listener: (v: View) -> Unit) {
    binding.primaryButton.setOnClickListener {
      listener(it)
    }
  }

  fun setOnSecondaryClickListener(listener: (v: View) -> Unit) {
    binding.secondaryButton.setOnClickListener {
      listener(it)
    }
  }

  fun setViewEnabled(enabled: Boolean) {
    binding.primaryButton.isEnabled = enabled
    binding.secondaryButton.isEnabled = enabled
  }
}
