/*
 * Settings row with a title, an optional subtitle, a divider line and a switch, all configured
 * from XML at creation. The switch state is never cached: isChecked reads the switch directly and
 * setChecked writes to it, while listeners are attached straight to the switch.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutSwitchBinding

class SwitchItem @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutSwitchBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The setter shows or hides the divider, so assigning this in init applies the XML value.
     */
    var showLeftSpaceLine = true
        set(value) {
            field = value
            if (value) {
                binding.leftSpaceLine.visibility = View.VISIBLE
            } else {
                binding.leftSpaceLine.visibility = View.GONE
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchItem)
        // The title at index 2 defaults to empty, the subtitle at index 1 is hidden when null or
        // empty, and index 0 sets the divider, default true.
        val title = typedArray.getString(2) ?: ""
        val subtitle = typedArray.getString(1)
        binding.titleView.text = title
        if (TextUtils.isEmpty(subtitle)) {
            binding.subtitleView.visibility = View.GONE
        } else {
            binding.subtitleView.visibility = View.VISIBLE
            binding.subtitleView.text = subtitle
        }
        showLeftSpaceLine = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }

    fun setLeftSpaceLine(show: Boolean) {
        showLeftSpaceLine = show
    }

    val isChecked: Boolean
        get() {
            return binding.switchValue.isChecked
        }

    fun setChecked(isChecked: Boolean) {
        // This also makes the switch visible; an attached listener fires only if the state
        // actually changes.
        binding.switchValue.visibility = View.VISIBLE
        binding.switchValue.isChecked = isChecked
    }

    fun setSwitchCheckChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.switchValue.setOnCheckedChangeListener(listener)
    }
}
