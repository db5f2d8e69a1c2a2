/*
 * Shows a list item holding a row of recommendation navigation buttons. Each bind builds a nested
 * MultiTypeAdapter over the item's button list, registers RecommendationNavigationViewBinder to
 * draw each button, and attaches the adapter to the inner RecyclerView held by the ViewHolder.
 */
package com.obnetix.app.ui.main.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.model.data.card.RecommendationNavigation
import com.obnetix.app.model.data.card.RecommendationNavigationResult
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class RecommendationNavigationProvider : ItemViewBinder<RecommendationNavigationResult, RecommendationNavigationProvider.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_recommendation_navigation, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendationNavigationResult) {
        val context = holder.itemView.context
        // A new horizontal manager is attached on each bind. Returning false from
        // canScrollHorizontally stops the row from scrolling, so buttons that do not fit cannot be
        // reached by swiping.
        holder.rvRecommendationNavigation.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // A fresh adapter per bind replaces whatever a recycled holder showed before, so no button
        // from an earlier item remains.
        val adapter = MultiTypeAdapter(item.nagitionBtns)
        adapter.register(RecommendationNavigation::class.java, RecommendationNavigationViewBinder())
        holder.rvRecommendationNavigation.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvRecommendationNavigation: RecyclerView by bindView(R.id.rv_recommendation_navigation)
    }
}
