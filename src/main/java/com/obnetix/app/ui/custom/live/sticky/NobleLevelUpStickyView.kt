/*
 * Inflates the noble level-up sticky layout into itself and exposes its message and action text
 * views for callers to fill; it holds no binding logic of its own.
 */
package com.obnetix.app.ui.custom.live.sticky

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class NobleLevelUpStickyView constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_noble_level_up_sticky, this, true)
    }

    val tvNobleMsg: TextView by bindView(R.id.tv_noble_msg)

    val tvCheck: TextView by bindView(R.id.tv_check)
}
