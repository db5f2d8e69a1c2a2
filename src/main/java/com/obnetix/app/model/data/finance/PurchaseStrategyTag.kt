/*
 * A purchase strategy's text tag, read from JSON and parcelable; bindTextView paints a TextView
 * with a left-to-right gradient rounded on three corners, then shows name.
 */
package com.obnetix.app.model.data.finance

import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.widget.TextView
import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.parseColor
import com.pelmebex.bidding.scaleFloat
import kotlinx.parcelize.Parcelize

/**
 * 购买策略的文字标记
 */
@Parcelize
class PurchaseStrategyTag(
    val name: String,
    @SerializedName("left_bg_color")
    val leftBgColor: String,
    @SerializedName("right_bg_color")
    val rightBgColor: String
) : Parcelable {

    /**
     * 默认：
     *     从左到右的渐变背景色。
     *     左上，右上，左下圆角尺寸均为：11，右下无圆角
     */
    fun bindTextView(textView: TextView) {
        // The scaled radius is reused for both x and y of each rounded corner; cornerRadii takes
        // pairs in the order top-left, top-right, bottom-right, bottom-left, so the zero pair in
        // third place leaves only bottom-right square.
        val topStart = 11f.scaleFloat()
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(leftBgColor.parseColor(), rightBgColor.parseColor())
        )
        gradientDrawable.gradientType = GradientDrawable.RECTANGLE
        // 左上，右上，左下圆角尺寸均为：11
        gradientDrawable.cornerRadii = floatArrayOf(
            topStart, topStart,
            topStart, topStart,
            0f, 0f,
            topStart, topStart
        )
        textView.setBackgroundDrawable(gradientDrawable)
        textView.text = name
    }
}
