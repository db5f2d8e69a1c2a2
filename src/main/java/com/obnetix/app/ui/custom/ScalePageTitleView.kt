/*
 * Pager title that grows to the given scale while selected and returns to size 1 otherwise, on top
 * of the parent's styling.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import com.obnetix.app.ui.custom.viewpager.PagerTitleView

class ScalePageTitleView(context: Context, normalColor: Int, selectorColor: Int, private val scale: Float) :
        PagerTitleView(context, normalColor, selectorColor) {

    override fun applySelectedStyle() {
        super.applySelectedStyle()
        scaleX = scale
        scaleY = scale
    }

    override fun applyNormalStyle() {
        super.applyNormalStyle()
        scaleX = 1f
        scaleY = 1f
    }
}
