/*
 * An abstract feed card that inflates an image-cover layout into itself and reuses
 * BaseFeedContentView's text binding. An XML flag picks the card colour, and small helpers reset
 * the tags, unfold the text and wire up clicks.
 */
package com.obnetix.app.ui.feed.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutImageCoverContentBinding

abstract class FeedImageCoverContentView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFeedContentView(context, attrs) {

    val binding: LayoutImageCoverContentBinding =
            LayoutImageCoverContentBinding.inflate(LayoutInflater.from(getContext()), this)
    init {
        context.obtainStyledAttributes(attrs, R.styleable.FeedImageCoverContentView).apply {
            // Defaults to true, so without the attribute the card gets the light grey background.
            val isSquare = getBoolean(0, true)

            if (isSquare) {
                binding.cardContent.setCardBackgroundColor(0xFFF5F5F5.toInt())
            } else {
                binding.cardContent.setCardBackgroundColor(Color.WHITE)
            }
            recycle()
        }
    }

    fun releaseMedia() {
        binding.feedTags.reset()
    }

    fun expandContent() {
        // Turns folding off on the content text, so the full text can show.
        binding.contentText.needFold = false
    }

    fun setClickListeners(cardContentClick: OnClickListener, parentContainerClick: OnClickListener) {
        binding.cardContent.setOnClickListener(cardContentClick)
        binding.parentLayout.setOnClickListener(parentContainerClick)
        // The text shares the container's listener, so tapping the text acts like tapping the
        // surrounding layout rather than the card.
        binding.contentText.setOnClickListener(parentContainerClick)
    }

}
