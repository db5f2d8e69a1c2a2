/*
 * Shows each FansClubsPrivilege in a fixed list as a row with an image and a name. Holders are
 * inflated from item_fans_clubs_privileges and filled by position, and the row count is the list
 * size, so an empty list gives no rows.
 */
package com.obnetix.app.ui.fansclubs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.fansclubs.FansClubsPrivilege
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class FansClubsPrivilegesAdapter(private val privileges: List<FansClubsPrivilege>, private val fragment: Fragment) : RecyclerView.Adapter<FansClubsPrivilegesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llParent: LinearLayout by bindView(R.id.ll_parent)
        val ivPrivileges: ImageView by bindView(R.id.iv_privileges)
        val tvPrivileges: TextView by bindView(R.id.tv_privileges)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fans_clubs_privileges, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return privileges.size
    }

    /**
     * Loading is built from the fragment passed in; Glide's RESOURCE disk strategy caches the
     * decoded, transformed image, and fitCenter scales it uniformly to fit inside the ImageView
     * without cropping.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fansClubsPrivilege = privileges[position]
        ImageLoader4.with(fragment)
            .load(fansClubsPrivilege.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter()
            .into(holder.ivPrivileges)
        // The name is set on every bind, so a recycled row always shows the text of its current
        // entry.
        holder.tvPrivileges.text = fansClubsPrivilege.name
    }
}
