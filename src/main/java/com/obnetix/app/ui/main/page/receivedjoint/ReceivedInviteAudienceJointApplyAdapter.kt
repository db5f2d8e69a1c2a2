/*
 * Shows received joint-apply records as rows in a RecyclerView. onCreateViewHolder inflates a row
 * and gives the holder the host fragment. onBindViewHolder fills the avatar, name, level, optional
 * reason and description, a relative time and a live-state badge, and stores the record on the
 * holder. A click reads that stored record: live records go to the host's enterLiveShow, others
 * open the user profile. The wave animation that binding starts is stopped when a row is recycled.
 */
package com.obnetix.app.ui.main.page.receivedjoint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.model.data.joint.ReceivedInviteAudienceJointApply
import com.obnetix.app.ui.custom.CircleSexView
import com.obnetix.app.ui.custom.LiveWaveView
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.bindView
import com.jakewharton.rxbinding2.view.RxView

/**
 * Rows map one to one onto applies by index. host is passed into every holder so that clicks can
 * call back into the fragment.
 */
class ReceivedInviteAudienceJointApplyAdapter(
        val applies: List<ReceivedInviteAudienceJointApply>,
        private val host: ReceivedInviteAudienceJointApplyFragment) : RecyclerAdapter<ReceivedInviteAudienceJointApplyAdapter.ViewHolder>() {

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the wave started in onBindViewHolder so a recycled row does not keep animating off
        // screen; the next bind starts it again if the new record is live.
        holder.liveWave.stopAnim()
    }

    class ViewHolder(itemView: View, host: ReceivedInviteAudienceJointApplyFragment) : RecyclerView.ViewHolder(itemView) {
        val ivUser: ImageView by bindView(R.id.iv_user)
        val circleSexView: CircleSexView by bindView(R.id.circle_sex)
        val tvName: TextView by bindView(R.id.tv_name)
        val ivLevel: ImageView by bindView(R.id.iv_level)
        val tvReason: TextView by bindView(R.id.tv_reason)
        val tvDescription: TextView by bindView(R.id.tv_description)
        val tvJointTime: TextView by bindView(R.id.tv_joint_time)
        val llLiveShowState: LinearLayout by bindView(R.id.ll_live_show_state)
        val liveWave: LiveWaveView by bindView(R.id.live_wave)
        val tvLiveShowState: TextView by bindView(R.id.tv_live_show_state)

        /**
         * Set on every bind before the row can be clicked; while it is still null, a click does
         * nothing.
         */
        var boundApply: ReceivedInviteAudienceJointApply? = null

        init {
            // One subscription is made per holder, but it reads boundApply at click time, so a
            // reused holder acts on its current record, not the first one bound.
            RxView.clicks(itemView).subscribe {
                // 点击事件, 跳转直播间或者用户页
                Analytics.logEvent("InteractionHistoryInteractionCellClick")
                boundApply?.let {
                    if (it.isLiveShowing) {
                        // liveShowId is force-unwrapped, so a record with isLiveShowing true must
                        // carry a non-null id. adapterPosition is the holder's current position.
                        host.enterLiveShow(it.liveShowId!!, adapterPosition)
                    } else {
                        UserProfileNavigator.openUserProfile(itemView.context, UserDataAdapter(it.user))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceivedInviteAudienceJointApplyAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_received_invite_audience_joint_apply, parent, false)
        return ViewHolder(view, host)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = applies[position]
        holder.boundApply = data
        ImageLoader5.loadAvatar(data.user.photoUrl, holder.ivUser)
        holder.circleSexView.setSex(data.user.sex)
        holder.tvName.text = data.user.name
        ImageLoader5.loadFitCenter(data.user.levelIconUrl, holder.ivLevel)
        // Both branches set visibility because holders are reused; without the GONE branch, a row
        // with no reason would still show the previous record's text.
        if (data.reason != null) {
            holder.tvReason.visibility = View.VISIBLE
            holder.tvReason.text = CommonUtils.getFormattedString(R.string.bracket_message, data.reason)
        } else {
            holder.tvReason.visibility = View.GONE
        }
        if (data.description != null) {
            holder.tvDescription.visibility = View.VISIBLE
            holder.tvDescription.text = data.description
        } else {
            holder.tvDescription.visibility = View.GONE
        }
        // createdAt is parsed, turned into relative time, then placed into the received_joint_time
        // string.
        holder.tvJointTime.text = CommonUtils.getFormattedString(R.string.received_joint_time, TimeUtils.formatRelativeTime(TimeUtils.parseFlexibleDate(data.createdAt)))
        // Each branch sets visibility, animation, text, size and background together, so nothing
        // from a previously bound record carries over.
        if (data.isLiveShowing) {
            holder.llLiveShowState.visibility = View.VISIBLE  // 直播状态布局可见
            holder.liveWave.startAnim()
            holder.tvLiveShowState.setText(R.string.live_group_online_users_empty_button)
            holder.tvLiveShowState.textSize = 13f
            holder.llLiveShowState.setBackgroundResource(R.drawable.shape_rc_gradient_red_corner100)
        } else {
            holder.llLiveShowState.visibility = View.GONE  // 直播状态布局不可见
            holder.liveWave.stopAnim()
            holder.tvLiveShowState.setText(R.string.not_live_showing)
            holder.tvLiveShowState.textSize = 15f
            holder.llLiveShowState.setBackgroundResource(R.drawable.shape_rc_c9)
        }
    }

    /**
     * Counts every entry of applies, including an empty list, which gives no rows.
     */
    override fun getItemCount(): Int {
        return applies.size
    }
}
