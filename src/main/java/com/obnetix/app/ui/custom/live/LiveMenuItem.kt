/*
 * Renders one menu entry as an inflated icon-and-label layout whose look is read once from XML
 * attributes when it is constructed. An item marked checkable swaps between its normal and
 * selected icon and text, and can tint the icon, on each setTurnedOn call. A non-checkable item
 * only records the flag. The showRedPoint setter separately shows or hides a badge and shifts the
 * icon to make room for it.
 */
package com.obnetix.app.ui.custom.live

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomLiveMenuItemBinding
import com.pelmebex.bidding.scaleToInt

/**
 * A live menu item has 2 states: normal and selected.
 * Every state has a icon and a text.
 * If no selected icon offered, will use normal icon;
 * If no selected text offered, will use normal text.
 */
class LiveMenuItem(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    /**
     * Required: the constructor throws if the styleable drawable at index 0 is absent.
     */
    private val normalIcon: Drawable
    private var selectedIcon: Drawable? = null

    private val normalText: String
    private var selectedText: String? = null

    /**
     * When false, setTurnedOn never touches the views and only stores the flag.
     */
    private var checkable = false
    private var turnedOn: Boolean = false

    var showRedPoint: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.redPoint.visibility = View.VISIBLE
                // Pads the icon layout left by 5 scaled units so the badge does not overlap it.
                // Hiding the badge resets all padding to zero.
                binding.iconLayout.setPadding(5F.scaleToInt(), 0, 0, 0)
            } else {
                binding.redPoint.visibility = View.GONE
                binding.iconLayout.setPadding(0, 0, 0, 0)
            }
        }

    /**
     * No colour filter is set at construction, so the first tint appears on the first setTurnedOn
     * call of a checkable item.
     */
    private var tintIcon = true

    fun isTurnedOn() = turnedOn

    fun setTurnedOn(turnedOn: Boolean) {
        if (checkable) {
            if (turnedOn) {
                binding.iconView.setImageDrawable(selectedIcon)
                binding.itemText.text = selectedText
                if (tintIcon) {
                    binding.iconView.setColorFilter(0xFFFF3B57.toInt())
                }
            } else {
                binding.iconView.setImageDrawable(normalIcon)
                binding.itemText.text = normalText
                if (tintIcon) {
                    binding.iconView.setColorFilter(0xFF666666.toInt())
                }
            }
        }
        this.turnedOn = turnedOn
    }

    /**
     * Property initializers and init blocks run in declaration order, so this is inflated and
     * attached before the init block below uses it.
     */
    private val binding = CustomLiveMenuItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.LiveMenuItem)
        normalIcon = typedArray.getDrawable(0)!!
        binding.iconView.setImageDrawable(normalIcon)
        selectedIcon = typedArray.getDrawable(2) ?: normalIcon
        // Like the normal icon, the text at index 4 is mandatory and a missing value throws.
        normalText = typedArray.getString(4)!!
        binding.itemText.text = normalText
        selectedText = typedArray.getString(5) ?: normalText
        checkable = typedArray.getBoolean(6, false)
        tintIcon = typedArray.getBoolean(7, true)

        // A missing or zero dimension becomes WRAP_CONTENT below. For example, 0F gives
        // WRAP_CONTENT while 24F gives 24 pixels.
        val iconWidth = typedArray.getDimension(3, 0F).toInt()
        val iconHeight = typedArray.getDimension(1, 0F).toInt()

        binding.iconView.layoutParams = LinearLayout.LayoutParams(
            if (iconWidth == 0) WRAP_CONTENT else iconWidth,
            if (iconHeight == 0) WRAP_CONTENT else iconHeight
        )

        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }
}
