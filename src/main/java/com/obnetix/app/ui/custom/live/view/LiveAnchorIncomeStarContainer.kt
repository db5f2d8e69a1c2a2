package com.obnetix.app.ui.custom.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutLiveAnchorIncomeStarContainerBinding

class LiveAnchorIncomeStarContainer(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val binding = LayoutLiveAnchorIncomeStarContainerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_scroll_in_vertical))
        binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_scroll_out_vertical))
        // Switches child every 5000 ms.
        binding.viewFlipper.flipInterval = 5000
        // The first child appears without the scroll-in animation.
        binding.viewFlipper.setAnimateFirstView(false)
    }

    fun stopScrolling() {
        // Stopping always returns to the first child.
        binding.viewFlipper.displayedChild = 0
        binding.viewFlipper.stopFlipping()
    }

    fun startScrolling() {
        // The guard keeps a repeated call from jumping back to child 1 mid-rotation. Starting at
        // child 1 shows the second child at once instead of after a full interval.
        if (!binding.viewFlipper.isFlipping) {
            binding.viewFlipper.displayedChild = 1
            binding.viewFlipper.startFlipping()
        }
    }
}
