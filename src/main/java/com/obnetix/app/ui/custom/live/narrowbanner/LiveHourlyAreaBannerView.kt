/*
 * Shows an income-rank badge made of a name label and a formatted rank, in one of two styles that
 * share the same views. setAreaIncomeRank uses the area name and an area gradient.
 * setHourlyIncomeRank uses a fixed hourly label and an hourly gradient. Each call overwrites the
 * name, the rank and the background, so one instance can be switched between the two styles.
 */
package com.obnetix.app.ui.custom.live.narrowbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnetix.app.R
import com.obnetix.app.model.data.incomerank.AreaIncomeRank
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.ui.feed.view.SquareFolderTextView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView

class LiveHourlyAreaBannerView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_live_income_rank_banner, this, true)
    }

    private val clParent: ConstraintLayout by bindView(R.id.cl_parent)
    private val tvName: SquareFolderTextView by bindView(R.id.tv_name)
    private val tvRank: TextView by bindView(R.id.tv_rank)

    fun setAreaIncomeRank(areaIncomeRank: AreaIncomeRank) {
        with(areaIncomeRank) {
            tvName.setFullText(area)
            // The rank goes through the number_string format resource, the same formatting the
            // hourly setter uses.
            tvRank.text = CommonUtils.getFormattedString(R.string.number_string, rank)
        }
        clParent.setBackgroundResource(R.drawable.shape_gradient_live_show_area_rank)
    }

    fun setHourlyIncomeRank(hourlyIncomeRank: HourlyIncomeRank) {
        tvName.setFullText(CommonUtils.getString(R.string.hourly_rank))
        tvRank.text = CommonUtils.getFormattedString(R.string.number_string, hourlyIncomeRank.rank)
        clParent.setBackgroundResource(R.drawable.shape_gradient_live_show_hourly_rank)
    }
}
