/*
 * Shows a placeholder row for when no location is available, with a button that sends the user to
 * the system location settings. Each bind sets the button's click listener, which starts that
 * settings screen from the button's own context.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.NoLocation
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class NoLocationProvider : ItemViewBinder<NoLocation, NoLocationProvider.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_moment_location_empty, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NoLocation) {
        // The listener is set on every bind, replacing any earlier one on a recycled holder.
        holder.btnSetGps.setOnClickListener {
            openLocationSettings(it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnSetGps: Button by bindView(R.id.btn_set_gps)
    }

    companion object {
        private fun openLocationSettings(view: View) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            view.context.startActivity(intent)
        }
    }
}
