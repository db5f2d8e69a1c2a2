/*
 * Inflates a fixed top-right layout into this LinearLayout and exposes three views, bound lazily
 * by id, for callers to fill: a network-speed row, its speed label, and a label for the time since
 * the show opened.
 */
package com.obnetix.app.ui.liveshow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

/**
 * 主播右上角观看与打开直播页面层
 */
class LiveAnchorObserverLayout(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val llNetSpeed: LinearLayout by bindView(R.id.ll_net_speed)
    val tvNetSpeed: TextView by bindView(R.id.tv_net_speed) //网速
    val tvOpenLiveShowTime: TextView by bindView(R.id.tv_open_live_show_time) // 开播时长

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_anchor_right_top_observer, this, true)
    }
}
