/*
 * Draws a rounded bar for a user's experience within the current level. One child view's width
 * shows experience already earned, and a second shows it with a chosen gift's experience added.
 * Each fraction is multiplied by this view's own width, so calls made before layout see a width of
 * 0 and set both bars to 0.
 */
package com.obnetix.app.ui.custom.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obnetix.app.R
import com.obnetix.app.common.RoundFrameLayout
import com.obnetix.app.databinding.LayoutUserLevelProgressBinding
import com.obnetix.app.model.data.user.UserLevelProgressInfo

class GiftUserLevelProgressView(context: Context, attrs: AttributeSet? = null) : RoundFrameLayout(context, attrs) {

    val binding = LayoutUserLevelProgressBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.shape_rc_d8_30)
    }

    fun setProgress(info: UserLevelProgressInfo) {
        // Float division because the denominator is converted: with minimum 100, next level 300
        // and current 150, progress is 50 / 200 = 0.25.
        val progress = ((info.currentExp - info.currentLevelMinExp)
                /
                ((info.nextLevelMinExp - info.currentLevelMinExp).toFloat()))
        setProgressFillWidth(progress, width)
    }

    /**
     * Adds the gift's experience before dividing: with the numbers above and giftExp 150, (150 +
     * 150 - 100) / 200 = 1.0, the full width.
     */
    fun setProgressWithGift(info: UserLevelProgressInfo, giftExp: Int) {
        val progress = ((info.currentExp + giftExp - info.currentLevelMinExp)
                /
                ((info.nextLevelMinExp - info.currentLevelMinExp).toFloat()))
        setProgressTrackWidth(progress, width)
    }

    fun setProgressFillWidth(progress: Float, maxWidth: Int) {
        val layoutParams = binding.currentExp.layoutParams
        val progressWidth = (maxWidth * progress).toInt()
        // Caps the bar at the full width when a gift would carry progress past the next level,
        // such as 1.5 on a 400 px bar giving 400 rather than 600.
        layoutParams.width = minOf(maxWidth, progressWidth)
        binding.currentExp.layoutParams = layoutParams
    }

    fun setProgressTrackWidth(progress: Float, maxWidth: Int) {
        val layoutParams = binding.selectGiftExp.layoutParams
        val progressWidth = (maxWidth * progress).toInt()
        layoutParams.width = minOf(maxWidth, progressWidth)
        binding.selectGiftExp.layoutParams = layoutParams
    }

}
