/*
 * Binds the placeholder row shown when a live group has no online users. The item's data is never
 * read. Tapping the row's button logs an analytics event, then posts an OnlineUsersEmptyEvent on
 * the default EventBus, so whatever handles that event runs elsewhere. The binder keeps no state
 * between binds.
 */
package com.obnetix.app.ui.livegroup.adapter

import org.greenrobot.eventbus.EventBus
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUsersEmpty
import com.pelmebex.bidding.Analytics
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.OnlineUsersEmptyEvent
import com.pelmebex.bidding.bindView

class LiveGroupOnlineUsersEmptyViewBinder : ItemViewBinder<LiveGroupOnlineUsersEmpty, LiveGroupOnlineUsersEmptyViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_live_group_online_users_empty, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveGroupOnlineUsersEmpty) {
        // The listener is set again on every bind because holders are reused across rows.
        holder.button.setOnClickListener { onButtonClick(it) }
    }

    private fun onButtonClick(view: View) {
        Analytics.logEvent("KaraokeRoomEntryNoOnlineUsersBtnClick")
        // Only subscribers registered on the default bus receive this event.
        EventBus.getDefault().post(OnlineUsersEmptyEvent())
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val button: Button by bindView(R.id.tv_button)
    }
}
