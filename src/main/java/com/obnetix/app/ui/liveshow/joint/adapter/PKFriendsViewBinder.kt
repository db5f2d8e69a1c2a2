/*
 * Binds BaseUser rows of a multitype list for choosing a PK friend, showing avatar, name, level
 * icon and a sex/age badge. Each holder wires two taps once, when it is created: the avatar opens
 * a profile dialog, and the button sends a PK invitation through the activity. Both handlers find
 * their user in friendList by adapter position, so that list must hold the adapter's items in the
 * same order.
 */
package com.obnetix.app.ui.liveshow.joint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.obnetix.app.R
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.custom.RectSexAgeView
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKDialog
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog
import com.pelmebex.bidding.ImageLoader5
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.bindView

class PKFriendsViewBinder(
        val activity: LivePublishActivity,
        val dialog: BaseJointDialog,
        val friendList: List<Any>
): ItemViewBinder<BaseUser, PKFriendsViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_base_user, parent, false)
        return ViewHolder(view, this)
    }

    /**
     * Read only when a holder is created, so it must be set before rows are inflated; a later
     * change leaves existing holders' buttons as they were.
     */
    var buttonText: String? = null

    /**
     * Labels and click listeners are not touched here because init sets them once per holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: BaseUser) {
        ImageLoader5.loadAvatar(item.photoUrl, holder.ivAvatar)
        holder.tvName.text = item.name
        ImageLoader5.loadThumbnail(item.levelIconUrl, holder.ivLevel)
        holder.rectSexAgeView.bindUser(item)
    }

    class ViewHolder(itemView: View, val viewBinder: PKFriendsViewBinder) :
            RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView by bindView(R.id.iv_avatar)
        val tvName: TextView by bindView(R.id.tv_name)
        val rectSexAgeView: RectSexAgeView by bindView(R.id.rect_sex_age_view)
        val ivLevel: ImageView by bindView(R.id.iv_level)
        val tvButton: TextView by bindView(R.id.tv_button)
        val tvTag: TextView by bindView(R.id.tv_tag)
        init {
            ButterKnife.bind(this, itemView)
            val activity = viewBinder.activity
            if (viewBinder.buttonText != null) {
                tvButton.text = viewBinder.buttonText
            }
            tvButton.setOnClickListener { invitePk(activity, it) }
            ivAvatar.setOnClickListener { showUserProfile(it) }
        }

        private fun showUserProfile(view: View) {
            // NO_POSITION means the holder is not bound to an item, so the tap is ignored rather
            // than indexing friendList with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val user = viewBinder.friendList[adapterPosition] as BaseUser
            val data = UserDataAdapter(user)
            LiveShowProfileDialog.showDialog(viewBinder.activity.supportFragmentManager, data)
        }

        private fun invitePk(activity: LivePublishActivity, view: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // While the activity reports any joint item, the invitation is refused with a toast.
            if (activity.getJointItemCount() > 0) {
                ToastUtils.showToast(R.string.cancel_joint_first)
                return
            }
            // After sending, the dialog is cast to LiveShowPKDialog, so this binder requires that
            // dialog type; any other BaseJointDialog throws ClassCastException.
            activity.sendPkInvitation(viewBinder.friendList[adapterPosition] as BaseUser)
            (viewBinder.dialog as LiveShowPKDialog).showFriendsConnection()
        }
    }
}
