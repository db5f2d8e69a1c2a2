/*
 * A text tag drawn on a left-to-right two-color gradient, read from JSON through Gson field names.
 * Each bindTextView call builds a new GradientDrawable and sets it as the TextView background
 * along with the tag text. Equality and hashing both use all three fields.
 */
package com.obnetix.app.model.data.card

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.ColorUtils
import com.pelmebex.bidding.CommonUtils

data class CardGradualTag(
        @SerializedName("left_color") val leftColor: String,
        @SerializedName("right_color") val rightColor: String,
        val text: String
) {

    fun bindTextView(textView: TextView, topRightAngle: Boolean = true) {
        // This 2.5 dp radius, converted to pixels, is shared by every rounded corner.
        val tagCornerRadii = CommonUtils.dpToPx(2.5f)

        val activedTagShape =
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                                ColorUtils.parseColor(leftColor),
                                ColorUtils.parseColor(rightColor)
                        )
                )
        activedTagShape.gradientType = GradientDrawable.LINEAR_GRADIENT
        if (topRightAngle) {
            // cornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Here only the two bottom corners are rounded, and both top corners stay
            // square.
            activedTagShape.cornerRadii = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    tagCornerRadii, tagCornerRadii,
                    tagCornerRadii, tagCornerRadii
            )
        } else {
            // All four corners are rounded with the same radius.
            activedTagShape.cornerRadii = floatArrayOf(
                    tagCornerRadii, tagCornerRadii,
                    tagCornerRadii, tagCornerRadii,
                    tagCornerRadii, tagCornerRadii,
                    tagCornerRadii, tagCornerRadii
            )
        }

        textView.setBackgroundDrawable(activedTagShape)
        textView.text = this.text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardGradualTag

        if (leftColor != other.leftColor) return false
        if (rightColor != other.rightColor) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // Adding the three hashes gives equal tags equal hash codes, because equals compares the
        // same three fields.
        return text.hashCode() + leftColor.hashCode() + rightColor.hashCode()
    }
}
