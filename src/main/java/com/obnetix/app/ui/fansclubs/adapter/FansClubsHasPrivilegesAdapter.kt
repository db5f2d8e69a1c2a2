/*
 * Binds a fixed list of PrivilegeStateResult entries into rows that each show a privilege's name
 * and image, with the name's background chosen by whether the privilege is held. The list and
 * fragment come in through the constructor and are only read; rows are inflated in
 * onCreateViewHolder and filled by position in onBindViewHolder.
 */
package com.obnetix.app.ui.fansclubs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.fansclubs.PrivilegeStateResult
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class FansClubsHasPrivilegesAdapter(private val hasPrivileges: List<PrivilegeStateResult>, private val fragment: Fragment) : RecyclerView.Adapter<FansClubsHasPrivilegesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHasPrivileges: TextView by bindView(R.id.tv_has_privileges)
        val ivHasPrivileges: ImageView by bindView(R.id.iv_has_privileges)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fans_clubs_has_privileges, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hasPrivileges.size
    }

    /**
     * The local hasPrivileges shadows the list field, so from here on that name means the single
     * entry at position, not the whole list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hasPrivileges = hasPrivileges[position]
        holder.tvHasPrivileges.text = hasPrivileges.privilege.name
        ImageLoader4.with(fragment)
            .load(hasPrivileges.privilege.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.ivHasPrivileges)
        // Both branches set a background, so a recycled row never keeps the drawable of the entry
        // it showed before.
        if (hasPrivileges.hasPrivilege) {
            holder.tvHasPrivileges.setBackgroundResource(R.drawable.shape_rc_corner100_9468fd)
        } else {
            holder.tvHasPrivileges.setBackgroundResource(R.drawable.shape_rc_corner100_91)
        }
    }
}
