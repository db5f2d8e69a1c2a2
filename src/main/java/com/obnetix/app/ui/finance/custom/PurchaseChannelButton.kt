/*
 * Wraps an inflated pay-channel layout and changes it only through visibility, text and
 * background. Callers reveal either of two channel views, set or hide a tag, and switch the
 * checked look. Nothing in this class hides the two channel views again, so revealing them lasts
 * for the life of the view.
 */
package com.obnetix.app.ui.finance.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomPayChannelButtonBinding

class PurchaseChannelButton : FrameLayout {
    val binding: CustomPayChannelButtonBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CustomPayChannelButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showLabel() {
        binding.wechat.visibility = VISIBLE
    }

    fun showContainer() {
        binding.alipay.visibility = VISIBLE
    }

    fun setTagText(tag: String?) {
        // Null collapses the tag with GONE so it takes no space, and the old text is left in
        // place.
        if (tag == null) {
            binding.channelTag.visibility = GONE
        } else {
            binding.channelTag.visibility = VISIBLE
            binding.channelTag.text = tag
        }
    }

    fun setChecked(checked: Boolean) {
        // Both branches set both the background and the check mark, so repeated calls with either
        // value are consistent.
        if (checked) {
            binding.contentParent.setBackgroundResource(R.drawable.shape_rc_main_color_stroke1_5_corner10)
            binding.purchaseCheck.visibility = VISIBLE
        } else {
            binding.contentParent.setBackgroundResource(R.drawable.shape_rc_stroke_e0_corner10)
            binding.purchaseCheck.visibility = GONE
        }
    }
}
