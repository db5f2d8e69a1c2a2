/*
 * ViewPager that reports no horizontal scrollability unless nestScrollEnabled, false by default,
 * is set.
 */
package com.obnetix.app.ui.custom.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class NestViewPager constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var nestScrollEnabled = false

    override fun canScrollHorizontally(direction: Int) = if (nestScrollEnabled) {
        super.canScrollHorizontally(direction)
    } else {
        false
    }
}
