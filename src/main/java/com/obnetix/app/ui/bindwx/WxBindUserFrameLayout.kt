/*
 * Inflates a profile layout into this FrameLayout and styles it from XML attributes: a filled,
 * fully rounded background behind the circle view and a colored title underneath. All three
 * attribute values are read in init, the typed array is recycled, and only then are the values
 * applied to the views.
 */
package com.obnetix.app.ui.bindwx

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutWxBindUserProfileBinding
import com.pelmebex.bidding.CommonUtils

/**
 * 用于微信绑定的圆圈，底部带标题
 */
class WxBindUserFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    init {
        val binding = LayoutWxBindUserProfileBinding.inflate(LayoutInflater.from(context), this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.WxBindUserFrameLayout)
        // Indices 0, 1 and 2 are positions in the WxBindUserFrameLayout styleable array; both
        // colors fall back to white when unset.
        val circleColor = array.getColor(
            0,
            resources.getColor(R.color.white)
        )
        val textColor = array.getColor(
            1,
            resources.getColor(R.color.white)
        )
        val titleValue = array.getString(2)
        array.recycle()
        binding.circleDecorate.background = GradientDrawable().apply {
            setColor(circleColor)
            // A 100dp radius fully rounds any side up to 200dp, so the background draws as a
            // circle (or pill when not square).
            cornerRadius = CommonUtils.dpToPx(100f)
        }
        binding.title.apply {
            setTextColor(textColor)
            text = titleValue
        }
    }
}
