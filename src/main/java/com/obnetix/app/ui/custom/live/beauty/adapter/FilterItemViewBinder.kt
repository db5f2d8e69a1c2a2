/*
 * Binds filter items into RecyclerView rows marked as selected or not against
 * FilterPage.selectedItem, and a tap on a row stores that item there. The holder's views are
 * filled by ButterKnife when the holder is built, through the matching _ViewBinding class, so the
 * lateinit fields are set before any bind call reads them.
 */
package com.obnetix.app.ui.custom.live.beauty.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bytedance.labcv.effect.model.FilterItem
import com.obnetix.app.R
import com.obnetix.app.ui.custom.live.beauty.filter.FilterPage
import com.drakeet.multitype.ItemViewBinder

class FilterItemViewBinder(val host: FilterPage) : ItemViewBinder<FilterItem, FilterItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_beauty_filter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FilterItem) {
        holder.tvName.setText(item.title)
        holder.ivFilter.setImageResource(item.icon)
        // With no selection, the item whose title resource is R.string.filter_normal is shown as
        // selected instead; && binds tighter than ||, so this check is only the fallback branch.
        if (item == host.selectedItem || host.selectedItem == null && item.title == R.string.filter_normal) {
            holder.ivSelected.visibility = View.VISIBLE
            holder.tvName.setTextColor(0xFF333333.toInt())
            // Unlike the effect rows, no background is set or cleared here; only the mark, the
            // text color and the weight change.
            holder.tvName.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.ivSelected.visibility = View.GONE
            holder.tvName.setTextColor(0xFF666666.toInt())
            holder.tvName.typeface = Typeface.DEFAULT
        }
        holder.llParent.setOnClickListener { v -> onItemClick(this, item, v) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.ll_parent)
        lateinit var llParent: LinearLayout
        @BindView(R.id.iv_filter)
        lateinit var ivFilter: ImageView
        @BindView(R.id.iv_selected)
        lateinit var ivSelected: ImageView
        @BindView(R.id.tv_name)
        lateinit var tvName: TextView

        init {
            // Must run in init, since reading any of these fields before binding throws
            // UninitializedPropertyAccessException.
            ButterKnife.bind(this, itemView)
        }
    }

    companion object {
        private fun onItemClick(binder: FilterItemViewBinder, item: FilterItem, v: View) {
            binder.host.selectedItem = item
        }
    }
}
