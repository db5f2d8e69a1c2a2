/*
 * Turns a user's optional ForestTree into UI parts: a background drawable, a styled description
 * and an icon set on an ImageView. Each method checks tree first and falls back to a bundled
 * drawable or string resource when it is null. Colour strings from the tree go through
 * Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
 */
package com.obnetix.app.model.data.forest

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.annotations.SerializedName
import com.obnetix.app.R
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.CommonUtils

import io.realm.RealmObject

open class ForestUserEntry(
        var tree: ForestTree? = null,

        @SerializedName("redirect_url")
        var redirectUrl: String = ""
) : RealmObject() {

    fun getForestBgColor(resources: Resources): Drawable {
        return if (tree == null) {
            resources.getDrawable(R.drawable.shape_rc_gradient_97e5ea_a4f7be_corner_3)
        } else {
            // Builds a left-to-right gradient from the tree's left and right colours, with a 3dp
            // corner radius converted to pixels.
            GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor(tree!!.leftBgColor), Color.parseColor(tree!!.rightBgColor))
            ).apply {
                cornerRadius = CommonUtils.dpToPx(3f)
            }
        }
    }

    fun getForestDescription(): CharSequence {
        val builder = SpannableStringBuilder()
        if (tree == null) {
            builder.append(CommonUtils.getString(R.string.inactived))
        } else {
            var end = tree!!.text.length
            builder.append(tree!!.text)
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Saplings stay bold only; every other tree is drawn bold and italic.
            if (!tree!!.isSapling) {
                builder.setSpan(StyleSpan(Typeface.ITALIC), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // With a tree, the builder holds only the tree text, so end keeps that length and the
            // colour covers the whole text.
            end = builder.length
            val color = Color.parseColor(tree!!.textColor)
            builder.setSpan(ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun loadForestTreeIcon(ivForestTree: ImageView, reuqests: AppRequestManager) {
        if (tree == null) {
            ivForestTree.setImageResource(R.drawable.forest_entry)
        } else {
            // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image in Glide's disk
            // cache, not the source data.
            reuqests.load(tree!!.imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivForestTree)
        }
    }

    companion object {
        const val FOREST_SOURCE_MY_PROFILE = "my_profile"

        const val FOREST_SOURCE_USER_PROFILE = "user_profile"

        const val FOREST_SOURCE_USER_DIALOG = "user_dialog"
    }
}
