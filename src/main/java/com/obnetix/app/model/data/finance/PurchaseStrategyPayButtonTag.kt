/*
 * Holds a pay-button label and two gradient color strings read from JSON, and paints them onto a
 * TextView: bindTextView builds a left-to-right two-color gradient with one uniform corner radius,
 * sets it as the background, then sets the text to name.
 */
package com.obnetix.app.model.data.finance

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.parseColor
import com.pelmebex.bidding.scaleFloat

/**
 * 购买按钮的文字标记
 */
class PurchaseStrategyPayButtonTag(
    val name: String,
    @SerializedName("left_bg_color")
    val leftBgColor: String,
    @SerializedName("right_bg_color")
    val rightBgColor: String
) {

    /**
     * 默认：
     *     从左到右的渐变背景色，4个圆角。
     *     四个圆角尺寸均为：11
     */
    fun bindTextView(textView: TextView) {
        // A new drawable is built on each call, so every bound view gets its own background
        // instead of sharing one.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(leftBgColor.parseColor(), rightBgColor.parseColor())
        )
        gradientDrawable.gradientType = GradientDrawable.RECTANGLE
        // 4个圆角尺寸均为：11
        gradientDrawable.cornerRadius = 11f.scaleFloat()
        textView.setBackgroundDrawable(gradientDrawable)
        textView.text = name
    }
}
