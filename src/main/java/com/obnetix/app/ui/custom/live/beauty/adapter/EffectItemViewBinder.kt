/*
 * Renders each effect button as a RecyclerView row whose look follows the host page's selected
 * item, and a tap on the row writes that item back to host.selectedItem. onBindViewHolder reads
 * host.selectedItem on every bind, so what shows as selected depends on when rows are next
 * rebound.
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

import com.bytedance.labcv.effect.model.EffectButtonItem
import com.obnetix.app.R
import com.obnetix.app.ui.custom.live.beauty.base.AbsEffectBeautyPage
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class EffectItemViewBinder(val host: AbsEffectBeautyPage) : ItemViewBinder<EffectButtonItem, EffectItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The inflater argument is not used; a new one comes from the parent's context, and
        // attachToRoot is false so RecyclerView can attach the row itself.
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_beauty, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: EffectButtonItem) {
        holder.tvName.setText(item.title)
        holder.ivItem.setImageResource(item.icon)
        // Items with id -3 or -2 are drawn as selected while the host has no selection, for
        // example before any tap.
        val needResetItem = item.id == -3 || item.id == -2
        if (item == host.selectedItem || (host.selectedItem == null && needResetItem)) {
            holder.ivSelected.visibility = View.VISIBLE
            // 0xFF333333 is a Long literal because it exceeds Int range; toInt keeps the same ARGB
            // bits as a negative Int.
            holder.tvName.setTextColor(0xFF333333.toInt())
            holder.tvName.setTypeface(null, Typeface.BOLD)
            holder.llParent.setBackgroundResource(R.drawable.shape_circle_white)
        } else {
            holder.ivSelected.visibility = View.GONE
            holder.tvName.setTextColor(0xFF666666.toInt())
            holder.tvName.setTypeface(null, Typeface.NORMAL)
            holder.llParent.setBackgroundDrawable(null)
        }
        // Holders are recycled, so the listener is set again on each bind to capture the item now
        // shown.
        holder.llParent.setOnClickListener { v -> onItemClick(this, item, v) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llParent by bindView<LinearLayout>(R.id.ll_parent)
        val ivItem by bindView<ImageView>(R.id.iv_item)
        val ivSelected by bindView<ImageView>(R.id.iv_selected)
        val tvName by bindView<TextView>(R.id.tv_name)

    }

    companion object {
        private fun onItemClick(binder: EffectItemViewBinder, item: EffectButtonItem, v: View) {
            binder.host.selectedItem = item
        }
    }
}
