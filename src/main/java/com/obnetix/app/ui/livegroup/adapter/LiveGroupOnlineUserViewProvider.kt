/*
 * Renders one online user in a live group list. Each row inflates the shared user-info layout, and
 * the base provider's bindUser fills the common user fields. A member label is then shown only for
 * certain role values. The holder keeps the bound item so getUser can read its user, and it always
 * reports the user as online.
 */
package com.obnetix.app.ui.livegroup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUser
import com.obnetix.app.model.data.user.BaseUser

class LiveGroupOnlineUserViewProvider(host: Fragment, private val showInviteButton: Boolean)
    : BaseLiveGroupUserInfoProvider<LiveGroupOnlineUser, LiveGroupOnlineUserViewProvider.ViewHolder>(host) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_live_group_user_info, parent, false)
        return ViewHolder(view, showInviteButton)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveGroupOnlineUser) {
        // Must be set first, because getUser reads this lateinit item and would throw if it were
        // still unset.
        holder.item = item
        val user = item.user

        bindUser(holder, user, item.liveGroupMedalUrl)

        holder.tvState.setText(R.string.live_group_member2)

        // Only these roles show the member label
        when (item.role) {
            // Roles 0, 50 and 99 show the label, while a role such as 1 hides it.
            0,
            50,
            99
            -> {
                holder.tvState.visibility = View.VISIBLE
            }

            else -> {
                // GONE also removes the label's space, and recycled holders need this reset after
                // showing it for another row.
                holder.tvState.visibility = View.GONE
            }
        }
    }

    class ViewHolder(itemView: View, showInviteButton: Boolean)
        : BaseLiveGroupUserInfoViewHolder(itemView, showInviteButton) {
        override fun isOnline() = true

        override fun getUser(): BaseUser = item.user

        lateinit var item: LiveGroupOnlineUser
    }
}
