/*
 * Wraps a SeekBar and its name label in one FrameLayout. The constructor configures the pair from
 * XML attributes, and the two methods pass a listener and a progress value straight to the inner
 * SeekBar.
 */
package com.obnetix.app.ui.custom.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomBeautySeekBarBinding

class BeautySeekBar : FrameLayout {
    val binding: CustomBeautySeekBarBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = CustomBeautySeekBarBinding.inflate(inflater, this, true)
        // Attributes are read by index within the BeautySeekBar styleable. Index 2 gives the label
        // text, which is null when unset. Index 1 gives the maximum, with a default of 100. Index
        // 0 decides label visibility, with a default of true.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeautySeekBar)
        val label = typedArray.getString(2)
        binding.tvName.text = label
        val max = typedArray.getInt(1, 100)
        binding.seekBar.max = max
        val isLabelShow = typedArray.getBoolean(0, true)
        if (isLabelShow) {
            binding.tvName.visibility = View.VISIBLE
        } else {
            binding.tvName.visibility = View.GONE
        }
        typedArray.recycle()
    }

    fun setOnSeekBarChangeListener(l: SeekBar.OnSeekBarChangeListener) {
        binding.seekBar.setOnSeekBarChangeListener(l)
    }

    fun setProgress(process: Int) {
        binding.seekBar.progress = process
    }
}
