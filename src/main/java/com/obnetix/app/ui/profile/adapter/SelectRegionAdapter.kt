/*
 * Renders a list of provinces and marks each one whose item is selected. Its rows show the
 * province name and a selected indicator. The list is read directly on every bind, and clicks go
 * through RecyclerAdapter.bindClick on each row's root.
 */
package com.obnetix.app.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.databinding.ItemSelectRegionBinding
import com.obnetix.app.model.data.profile.SelectRegionItem

class SelectRegionAdapter(val selectRegionList: List<SelectRegionItem>) : RecyclerAdapter<SelectRegionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = selectRegionList[position]
        holder.binding.tvProvince.text = item.provinceName
        // Both branches set the visibility, so a recycled holder that last showed a selected row
        // does not keep the marker. The indicator is GONE rather than INVISIBLE, so it takes no
        // space when the row is unselected.
        if (item.selected) {
            holder.binding.tvHasSelectedRegion.visibility = View.VISIBLE
        } else {
            holder.binding.tvHasSelectedRegion.visibility = View.GONE
        }
        bindClick(holder.binding.root, holder)
    }

    override fun getItemCount(): Int = selectRegionList.size

    class ViewHolder(val binding: ItemSelectRegionBinding) : RecyclerView.ViewHolder(binding.root)
}
