/*
 * Shows a list of renew strategy wrappers, each row with the strategy's cost, its text and a
 * highlight background when the wrapper is marked selected. A tap on a row reports that row's
 * position through selectCall. The adapter never changes any wrapper's selected flag itself, so
 * the highlight moves only after the list's wrappers change and the rows are bound again.
 */
package com.obnetix.app.ui.fansclubs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.fansclubs.FansClubsRenewStrategy
import com.obnetix.app.model.data.fansclubs.FansClubsRenewStrategyWrapper
import com.pelmebex.bidding.bindView

class FansClubsRenewStrategiesAdapter(
    private val renewStrategies: List<FansClubsRenewStrategyWrapper>,
    private val selectCall: (Int) -> Unit
) :
    RecyclerView.Adapter<FansClubsRenewStrategiesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fans_clubs_renew_strategies, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wrapper = renewStrategies[position]
        val strategy: FansClubsRenewStrategy = wrapper.strategy
        // The cost is turned into text with toString, so it shows with no added unit or
        // formatting.
        holder.tvCost.text = strategy.cost.toString()
        holder.tvText.text = strategy.text
        // Both branches set the visibility because a recycled holder may still show the highlight
        // from the row it last displayed.
        if (wrapper.selected) {
            holder.viewSelectedBg.visibility = View.VISIBLE
        } else {
            holder.viewSelectedBg.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = renewStrategies.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flParent: FrameLayout by bindView(R.id.fl_parent)
        val tvText: TextView by bindView(R.id.tv_text)
        val tvCost: TextView by bindView(R.id.tv_cost)
        val viewSelectedBg: View by bindView(R.id.view_selected_bg)

        init {
            flParent.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            // adapterPosition is read when the click happens, so it gives the row's current place
            // in the adapter rather than the place it had when it was bound.
            selectCall(adapterPosition)
        }
    }
}
