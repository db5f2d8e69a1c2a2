/*
 * Shows a plain list of tip strings, one text row per entry. The row count equals the list size,
 * so an empty list shows no rows.
 */
package com.obnetix.app.ui.fansclubs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class MedalUpdateTipsAdapter(private val tips: List<String>) :
    RecyclerView.Adapter<MedalUpdateTipsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fans_clubs_medal_update_tip, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTips.text = tips[position]
    }

    override fun getItemCount(): Int {
        return tips.size
    }

    /**
     * This holder is not an inner class, because it reads nothing from the adapter and only holds
     * the tip text view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTips: TextView by bindView(R.id.tv_tip)
    }
}
