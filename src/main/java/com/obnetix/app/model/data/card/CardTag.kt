/*
 * Describes a colored text tag read from JSON and paints it onto a TextView as a rounded-rectangle
 * background with the tag text.
 */
package com.obnetix.app.model.data.card

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.TextView

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.ColorUtils
import com.pelmebex.bidding.CommonUtils

data class CardTag(
    @SerializedName("bg_color") val bgColor: String,
    val text: String
) {

    /**
     * The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so when
     * topRightAngle is true both top corners stay square and only the bottom corners round by
     * 2.5dp converted to pixels.
     */
    fun bindTextView(textView: TextView, topRightAngle: Boolean = true) {
        val radius = CommonUtils.dpToPx(2.5f)
        val radiusF = if (topRightAngle) floatArrayOf(
            0f, 0f,
            0f, 0f,
            radius, radius,
            radius, radius
        ) else floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )

        val shape = ShapeDrawable(RoundRectShape(radiusF, null, null))
        shape.paint.color = ColorUtils.parseColor(bgColor)

        textView.setBackgroundDrawable(shape)
        textView.text = text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never compares equal.
        if (javaClass != other?.javaClass) return false

        other as CardTag

        return bgColor == other.bgColor && text == other.text
    }

    /**
     * Sum of the bgColor and text hashes; equals compares those two fields.
     */
    override fun hashCode() = bgColor.hashCode() + text.hashCode()
}
