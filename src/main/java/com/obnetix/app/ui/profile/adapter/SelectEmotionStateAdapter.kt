/*
 * Renders a selectable list of emotion states, each row showing the state's label and a check mark
 * taken from the item's selected flag. The list is kept as given and read again on every bind, so
 * a change in selection shows only after the items are updated and the rows are rebound.
 */
package com.obnetix.app.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.databinding.ItemSelectBinding
import com.obnetix.app.model.data.profile.edit.SelectEmotionStateItem
import com.pelmebex.bidding.CommonUtils

class SelectEmotionStateAdapter(val emotionStateList: List<SelectEmotionStateItem>) : RecyclerAdapter<SelectEmotionStateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = emotionStateList[position]
        // The label comes from CommonUtils.getEmotionalStateText for the stored state, not from
        // the state value itself.
        holder.binding.itemSelect.setTvItemName(CommonUtils.getEmotionalStateText(item.emotionState))
        holder.binding.itemSelect.setChecked(item.selected)
        // Row clicks are wired through RecyclerAdapter.bindClick on the root view at each bind,
        // because holders are reused across positions.
        bindClick(holder.binding.root, holder)
    }

    override fun getItemCount(): Int = emotionStateList.size

    class ViewHolder(val binding: ItemSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
