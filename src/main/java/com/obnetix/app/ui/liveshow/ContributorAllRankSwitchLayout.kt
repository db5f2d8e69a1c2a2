/*
 * Inflates a fixed switch layout into this FrameLayout and exposes its switch icon and state
 * label, looked up by id through bindView, so callers set the image and text themselves.
 */
package com.obnetix.app.ui.liveshow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class ContributorAllRankSwitchLayout(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val ivSwitch: ImageView by bindView(R.id.iv_switch)
    val tvSwitchState: TextView by bindView(R.id.tv_switch_state)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_contributor_all_rank_switch, this, true)
    }
}
