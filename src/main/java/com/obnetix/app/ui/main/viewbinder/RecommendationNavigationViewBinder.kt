/*
 * Shows one recommendation navigation entry as a fixed-size tile in a multitype list and opens its
 * link when tapped. onCreateViewHolder sizes each tile so five fit across the screen.
 * onBindViewHolder stores the item on the holder and fills in the image and title. The holder sets
 * its click listener once, and that listener reads the stored item to route and log an analytics
 * event.
 */
package com.obnetix.app.ui.main.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.model.data.card.RecommendationNavigation
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.dpToPxInt
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView

class RecommendationNavigationViewBinder : ItemViewBinder<RecommendationNavigation, RecommendationNavigationViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_recommendation_navigation, parent, false)
        // The width is a fifth of the screen width minus 6dp, cut down to a whole number. For
        // example, a 1080px screen where 6dp is 18px gives (1080 - 18) / 5 = 212.4, so the tile is
        // 212px wide.
        val viewWidth = ((CommonUtils.getScreenWidth() - dpToPxInt(6f)) / 5f).toInt()
        val viewHeight = dpToPxInt(97f)
        itemView.layoutParams = RecyclerView.LayoutParams(viewWidth, viewHeight)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendationNavigation) {
        // A recycled holder keeps one click listener, so clicks always use the item stored here on
        // the last bind.
        holder.item = item
        ImageLoader4.with(holder.itemView.context).load(item.imageUrl).into(holder.ivPhoto)
        holder.tvTitle.text = item.title
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivPhoto: ImageView by bindView(R.id.iv_photo)
        val tvTitle: TextView by bindView(R.id.tv_title)

        lateinit var item: RecommendationNavigation

        init {
            itemView.setOnClickListener {
                SquareRouter.route(itemView.context, item.redirectUrl)
                Analytics.track("RecommendationNavigationClick", mapOf(
                        "navigation_id" to item.id,
                        "navigation_title" to item.title
                ))
            }
        }
    }
}
