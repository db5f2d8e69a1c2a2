/*
 * Shows a location-status row. onBindViewHolder maps getLocationState 1 to the "getting" text in
 * color 0xFFF92D4A with the reload icon hidden. It maps state 2 to the failed text in color
 * 0xFF666666 with the reload icon shown. Tapping the reload icon switches the row straight to the
 * state-1 look and calls restartLocation on the presenter passed to the constructor.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.GettingLocation
import com.pelmebex.bidding.LocationPresenter
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView

class GettingLocationProvider(private val mSquareLocation: LocationPresenter) : ItemViewBinder<GettingLocation, GettingLocationProvider.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val contentView = inflater.inflate(R.layout.item_get_location, parent, false)
        return ViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GettingLocation) {
        // Any state other than 1 or 2 changes nothing, so a recycled holder keeps the text, color
        // and icon visibility it last had.
        when (item.getLocationState) {
            // 定位中
            1 -> {
                holder.mTvGetLocationState.text = CommonUtils.getString(R.string.getting)
                holder.mTvGetLocationState.setTextColor(0xFFF92D4A.toInt())
                holder.mIvReloadLocation.visibility = View.GONE
            }
            // 定位失败
            2 -> {
                holder.mTvGetLocationState.text = CommonUtils.getString(R.string.get_location_failed)
                holder.mTvGetLocationState.setTextColor(0xFF666666.toInt())
                holder.mIvReloadLocation.visibility = View.VISIBLE
            }
        }
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvGetLocationState: TextView by bindView(R.id.tv_get_location_state)
        val mIvReloadLocation: ImageView by bindView(R.id.iv_reload_location)
    init {
    // The view is switched to the state-1 look at once rather than through a rebind. The item's
    // getLocationState is not changed here, so a later bind shows whatever state the item holds.
    mIvReloadLocation.setOnClickListener {
        mTvGetLocationState.text = CommonUtils.getString(R.string.getting)
        mTvGetLocationState.setTextColor(0xFFF92D4A.toInt())
        mIvReloadLocation.visibility = View.GONE
        mSquareLocation.restartLocation()
    }
}
}
}
