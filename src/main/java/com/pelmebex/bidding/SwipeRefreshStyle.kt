package com.pelmebex.bidding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obnetix.app.R

/** The app's look of a pull-to-refresh spinner. */
object SwipeRefreshStyle {
    @JvmStatic
    fun apply(layout: SwipeRefreshLayout) {
        layout.setColorSchemeResources(R.color.main_color)
    }
}
