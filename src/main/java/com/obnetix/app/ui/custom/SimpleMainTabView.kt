/*
 * Main tab label whose text comes from XML and whose look switches between selected and unselected
 * styles. Callers set tabSelected and then call updateTextStyle, because setting the flag alone
 * changes nothing on screen. The boolean argument swaps in a separate color pair for the video
 * feed tab.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomMainTabBinding
import com.pelmebex.bidding.Logger2

/**
 * attrs has no default, so only the two-argument constructor exists.
 */
class SimpleMainTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = CustomMainTabBinding
            .inflate(LayoutInflater.from(context), this)

    private var selectedTextColor = 0xFFF92D4A.toInt()
    private var unselectedTextColor = 0xFF666666.toInt()

    var tabSelected = false

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SimpleMainTabView,
                0,
                0)
        // A failure while reading the title is logged, and the title from the inflated layout is
        // kept.
        try {
            binding.title.text = typedArray.getString(0)
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
        }
        typedArray.recycle()
    }

    fun updateTextStyle(isVideoFeedTabSelected: Boolean = false) {
        when (tabSelected) {
            true -> {
                if (isVideoFeedTabSelected) {
                    binding.title.setTextColor(0xFFFFFFFF.toInt())
                } else {
                    binding.title.setTextColor(selectedTextColor)
                }
                // Selected text is bold at 18sp, and unselected text is normal at 16sp.
                binding.title.setTypeface(null, Typeface.BOLD)
                binding.title.textSize = 18f
            }
            else -> {
                if (isVideoFeedTabSelected) {
                    binding.title.setTextColor(0xFFC5C5C5.toInt())
                } else {
                    binding.title.setTextColor(unselectedTextColor)
                }
                binding.title.setTypeface(null, Typeface.NORMAL)
                binding.title.textSize = 16f
            }
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * This color lasts only until the next updateTextStyle call.
     */
    fun setTitleColor(color: Int) {
        binding.title.setTextColor(color)
    }
}
