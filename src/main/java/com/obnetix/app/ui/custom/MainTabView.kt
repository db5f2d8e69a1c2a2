/*
 * Bottom-tab item built as a vertical column of icon and title, with its icons, selected color and
 * title read from styled attributes. Callers set tabSelected and then call refreshStyle, which
 * picks the modern or legacy look each time from NewYearTheme.isEnabled(). The legacy look
 * switches between normal, selected and dark-mode icons and colors. The modern look keeps one icon
 * and varies only the title.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomMainTabBinding
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.NewYearTheme

class MainTabView : LinearLayout {

    /**
     * Property initializers run after the super call and before the constructor body, so the
     * binding's views already exist when the attributes are applied.
     */
    private val binding = CustomMainTabBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Changing this does not restyle the tab; callers must follow it with refreshStyle.
     */
    var tabSelected = false
    /**
     * normalColor and selectedColor start equal; only selectedColor can be overridden by an
     * attribute.
     */
    private var selectedColor = 0xff333333.toInt()
    private var normalColor = 0xff333333.toInt()
    private var darkModeColor = 0xffb9b9bd.toInt()

    private var normalIcon: Drawable? = null
    private var altIcon: Drawable? = null
    private var selectedIcon: Drawable? = null
    private var darkModeIcon: Drawable? = null

    val ivIcon: ImageView
        get() = binding.ivIcon

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MainTabView, 0, 0)
        try {
            // Styleable indices: 0 is the normal icon, 1 the selected icon, 2 the dark-mode icon,
            // 3 the icon used by the modern style, 4 the selected title color and 5 the title; an
            // absent drawable comes back null.
            normalIcon = typedArray.getDrawable(0)
            altIcon = typedArray.getDrawable(3)
            selectedIcon = typedArray.getDrawable(1)
            darkModeIcon = typedArray.getDrawable(2)

            selectedColor = typedArray.getColor(4, 0xff333333.toInt())
            val textString = typedArray.getString(5)
            binding.title.text = textString
            binding.ivIcon.setImageDrawable(normalIcon)

        } catch (e: Exception) {
            Logger2.errorThrowable(e)
        }
        // Called after the try/catch, so the array is recycled even when reading an attribute
        // throws.
        typedArray.recycle()
    }

    fun refreshStyle(isDarkMode: Boolean = false, refreshIcon: Boolean = true) {
        if (NewYearTheme.isEnabled()) applyModernStyle(isDarkMode, refreshIcon) else applyLegacyStyle(isDarkMode, refreshIcon)
    }

    /**
     * Selected tabs ignore isDarkMode and use the selected icon and color in bold. Unselected
     * dark-mode tabs fall back to normalIcon when no dark-mode icon was given. With refreshIcon
     * false only the title changes.
     */
    fun applyLegacyStyle(isDarkMode: Boolean = false, refreshIcon: Boolean = true) {
        if (tabSelected) {
            if (refreshIcon) {
                binding.ivIcon.setImageDrawable(selectedIcon)
            }
            binding.title.setTextColor(selectedColor)
            binding.title.setTypeface(null, Typeface.BOLD)
        } else {
            if (isDarkMode) {
                if (refreshIcon) {
                    binding.ivIcon.setImageDrawable(darkModeIcon ?: normalIcon)
                }
                binding.title.setTextColor(darkModeColor)
            } else {
                if (refreshIcon) {
                    binding.ivIcon.setImageDrawable(normalIcon)
                }
                binding.title.setTextColor(normalColor)
            }
            binding.title.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Always shows altIcon, selected or not, so selection shows only in the title's fixed colors
     * and weight.
     */
    fun applyModernStyle(isDarkMode: Boolean = false, refreshIcon: Boolean = true) {
        if (refreshIcon) {
            binding.ivIcon.setImageDrawable(altIcon)
        }
        if (tabSelected) {
            if (isDarkMode) {
                binding.title.setTextColor(0xfffffc8f.toInt())
            } else {
                binding.title.setTextColor(0xffff2b30.toInt())
            }
            binding.title.setTypeface(null, Typeface.BOLD)

        } else {
            if (isDarkMode) {
                binding.title.setTextColor(0xffffffe3.toInt())
            } else {
                binding.title.setTextColor(0xff804e23.toInt())
            }
            binding.title.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * These setters leave the styling state alone; a later refreshStyle overwrites the title color
     * and, with refreshIcon true, the icon.
     */
    fun setIconRes(res: Int) {
        binding.ivIcon.setImageResource(res)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitleColor(color: Int) {
        binding.title.setTextColor(color)
    }
}
