/*
 * Shows a sex icon on a circular background: the binding inflates the icon view into this frame,
 * and setSex swaps both the icon and the background shape.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutCircleSexBinding

class CircleSexView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = LayoutCircleSexBinding.inflate(LayoutInflater.from(context), this)

    fun setSex(sex: Int) {
        // Only 0 selects the female icon and background; every other value, including negative
        // ones, selects the male set.
        if (sex == 0) {
            binding.sexImage.setImageResource(R.drawable.sex_female)
            setBackgroundResource(R.drawable.shape_circle_female)
        } else {
            binding.sexImage.setImageResource(R.drawable.sex_male)
            setBackgroundResource(R.drawable.shape_circle_male)
        }
    }
}
