/*
 * Renders a selectable list of plain string options, each row showing the item's value and a check
 * mark from its selected flag. The list is read directly on every bind, so changes show only when
 * the rows are rebound.
 */
package com.obnetix.app.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.databinding.ItemSelectBinding
import com.obnetix.app.model.data.profile.SelectStringItem

class SelectExtraProfileAdapter(val items: List<SelectStringItem>) : RecyclerAdapter<SelectExtraProfileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The text is shown as stored, and both text and check state are set on every bind so a
        // reused holder keeps nothing from its last item.
        holder.binding.itemSelect.setTvItemName(item.value)
        holder.binding.itemSelect.setChecked(item.selected)
        bindClick(holder.binding.root, holder)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
