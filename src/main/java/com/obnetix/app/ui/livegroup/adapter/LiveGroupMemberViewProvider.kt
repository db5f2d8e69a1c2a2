/*
 * Binds LiveGroupMember items into rows of the shared user info layout, adding an online or
 * offline label and a role marker to what the base provider draws. Every holder is created with
 * the same showInviteButton flag. On bind the member is stored in the holder so the base click
 * handlers can read its user and online state.
 */
package com.obnetix.app.ui.livegroup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupMember
import com.obnetix.app.model.data.user.BaseUser

class LiveGroupMemberViewProvider(host: Fragment, showInviteButton: Boolean) :
        BaseLiveGroupUserInfoProvider<LiveGroupMember, LiveGroupMemberViewProvider.ViewHolder>(host) {

    private val showInviteButton = showInviteButton

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_live_group_user_info, parent, false), showInviteButton)
    }

    /**
     * item must be set before any click, because the holder's lateinit item backs getUser and
     * isOnline.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LiveGroupMember) {
        holder.item = item
        bindUser(holder, item.user, item.liveGroupMedalUrl)
        if (item.online) {
            holder.tvState.setText(R.string.online)
        } else {
            holder.tvState.setText(R.string.offline)
        }
        // The state label is made visible on every bind, whatever the online value.
        holder.tvState.visibility = View.VISIBLE

        // Role 50 shows the manage label, role 99 the owner icon
        when (item.role) {
            50 -> {
                holder.tvManage.visibility = View.VISIBLE
                holder.ivOwner.visibility = View.GONE
            }
            99 -> {
                holder.tvManage.visibility = View.GONE
                holder.ivOwner.visibility = View.VISIBLE
            }
            else -> {
                // Every branch sets both views, so a recycled row never keeps the previous
                // member's marker.
                holder.tvManage.visibility = View.GONE
                holder.ivOwner.visibility = View.GONE
            }
        }
    }


    class ViewHolder(itemView: View, showInviteButton: Boolean) :
            BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder(itemView, showInviteButton) {

        override fun isOnline(): Boolean {
            return item.online
        }

        override fun getUser(): BaseUser {
            return item.user
        }

        lateinit var item: LiveGroupMember
    }
}
