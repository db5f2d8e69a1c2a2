/*
 * Settings row whose title, icon and background come from XML attributes once at creation, with a
 * value text that callers fill in later through setValue.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutSettingItemBlockBinding

class SettingItemBlock @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutSettingItemBlockBinding
            .inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemBlock)
        // Index 2 is the title, 1 the icon and 0 the background; a missing attribute yields null.
        val title = typedArray.getString(2)

        val icon = typedArray.getDrawable(1)
        val background = typedArray.getDrawable(0)
        typedArray.recycle()
        binding.titleText.text = title
        binding.icon.setImageDrawable(icon)
        setBackgroundDrawable(background)
    }

    fun setValue(value: String) {
        binding.valueText.text = value
    }
}
