/*
 * Empty-state view with a centered icon and text whose colors follow showLightTheme. Setting the
 * property reapplies the palette at once. Because the field starts false, init applies the dark
 * palette.
 */
package com.obnetix.app.ui.custom.gift

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutGiftEmptyBinding

class GiftEmptyView(
        context: Context,
        attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var showLightTheme: Boolean = false
        set(value) {
            field = value
            updateTheme()
        }
    /**
     * This must come before the init block, because property initializers and init run in
     * declaration order and updateTheme needs the binding.
     */
    private val binding = LayoutGiftEmptyBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        updateTheme()
    }

    fun updateTheme() {
        if (showLightTheme) {
            setBackgroundResource(R.color.white)
            // These are ARGB literals converted to Int, as setColorFilter and setTextColor expect.
            binding.giftEmptyIcon.setColorFilter(0xFFEBEBEB.toInt())
            binding.giftEmptyText.setTextColor(0xFF666666.toInt())
        } else {
            setBackgroundResource(R.color.black90)
            binding.giftEmptyIcon.setColorFilter(0xE6000000.toInt())
            binding.giftEmptyText.setTextColor(Color.WHITE)
        }
    }
}
