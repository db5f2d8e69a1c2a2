/*
 * Shows an icon that switches between a checked and an unchecked drawable, plus a count label,
 * both set up from XML attributes and later setters. Setting checked, or calling either icon
 * setter, runs updateIcon, so the shown drawable always follows the latest state. setNum decides
 * whether the label shows a formatted number, the fallback text, or nothing.
 */
package com.obnetix.app.ui.feed.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFeedControlButtonBinding
import com.pelmebex.bidding.CommonUtils

class FeedControlButton constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding: CustomFeedControlButtonBinding =
            CustomFeedControlButtonBinding.inflate(LayoutInflater.from(getContext()), this, true)

    private var checkedIcon: Drawable? = null
    private var uncheckedIcon: Drawable? = null

    var checked: Boolean = false
        set(value) {
            field = value
            updateIcon()
        }

    /**
     * Fallback label for counts of zero or less. Changing it does not refresh the label until
     * setNum runs again.
     */
    var text: String? = null

    init {
        // Indices are positions in R.styleable.FeedControlButton as read here: 0 checked icon, 1
        // center flag, 2 unchecked icon, 3 fallback text, 4 bold count.
        context.obtainStyledAttributes(attrs, R.styleable.FeedControlButton).apply {
            checkedIcon = getDrawable(0)
            uncheckedIcon = getDrawable(2)
            text = getString(3)

            val center = getBoolean(1, false)
            val boldNum = getBoolean(4, false)

            // checked starts false, so the unchecked icon is shown first.
            binding.icon.setImageDrawable(uncheckedIcon)

            recycle()

            if (center) {
                // LayoutParams here means FrameLayout.LayoutParams, so the cast holds only while
                // binding.parent's layout params are of that type.
                binding.parent.updateLayoutParams<LayoutParams> {
                    gravity = Gravity.CENTER
                }
            }

            if (boldNum) {
                binding.count.typeface = Typeface.DEFAULT_BOLD //粗体
            }
        }
    }

    fun updateIcon() {
        if (checked) {
            binding.icon.setImageDrawable(checkedIcon)
        } else {
            binding.icon.setImageDrawable(uncheckedIcon)
        }
    }

    fun getIvIconX(): Float {
        // Adds the parent's offset to the icon's offset to give the icon's position within this
        // view. The result is meaningful only after layout.
        return binding.parent.x + binding.icon.x
    }

    fun getIvIconY(): Float {
        return binding.parent.y + binding.icon.y
    }

    fun setCheckedControlButtonIcon(@DrawableRes checkedIcon: Int) {
        this.checkedIcon = resources.getDrawable(checkedIcon)
        updateIcon()
    }

    fun setUncheckedControlButtonIcon(@DrawableRes uncheckedIcon: Int) {
        this.uncheckedIcon = resources.getDrawable(uncheckedIcon)
        updateIcon()
    }

    fun setNum(num: Int) {
        // Example: num 0 with text null hides the label, num -1 with text set shows that text, and
        // num 5 shows CommonUtils.formatLargeNumber(5).
        if (num <= 0) {
            if (text == null) {
                binding.count.visibility = View.GONE
            } else {
                binding.count.visibility = View.VISIBLE
                binding.count.text = text
            }
        } else {
            binding.count.visibility = View.VISIBLE
            binding.count.text = CommonUtils.formatLargeNumber(num)
        }
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.count.setTextColor(color)
    }
}
