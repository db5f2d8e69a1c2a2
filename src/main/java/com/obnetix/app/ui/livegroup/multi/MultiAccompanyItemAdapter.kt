/*
 * Binds booked accompaniment slots into the rows of a RecyclerView owned by a
 * MultiBookedAccompanyListDialog. Each bind reads one slot's order and show, fills the avatar,
 * medal, index, income and names, then sets the play button from several inputs: whether the slot
 * is playing, whether the host LiveGroupActivity reports a manager, whether the actor is the
 * current user, and the group's play privilege. The whole list is scanned again by
 * hasOtherPlayingAccompany, so one playing slot can disable the current user's button on a
 * different row. Click handlers are rewired on every bind.
 */
package com.obnetix.app.ui.livegroup.multi

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.user.LiveRoomUser
import com.obnetix.app.ui.custom.LiveWaveView
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.ui.profile.UserProfileNavigator

/**
 * The dialog supplies the image-loading scope, the attached state and the host activity. Items are
 * read by position on each bind, and getItemCount returns their count.
 */
class MultiAccompanyItemAdapter(host: MultiBookedAccompanyListDialog, list: List<LiveGroupShowingPlaceSync>) : RecyclerAdapter<MultiAccompanyItemAdapter.ViewHolder>() {
    val dialog: MultiBookedAccompanyListDialog = host
    val items: List<LiveGroupShowingPlaceSync> = list

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.fl_parent) lateinit var flParent: FrameLayout
        @BindView(R.id.tv_index) lateinit var tvIndex: TextView
        @BindView(R.id.living_anim_view) lateinit var liveWaveView: LiveWaveView
        @BindView(R.id.iv_avatar) lateinit var ivAvatar: ImageView
        @BindView(R.id.tv_name) lateinit var tvName: TextView
        @BindView(R.id.tv_income) lateinit var tvIncome: TextView
        @BindView(R.id.bottom_divider) lateinit var bottomDivider: View
        @BindView(R.id.tv_sub_name) lateinit var tvSubName: TextView
        @BindView(R.id.iv_medal) lateinit var ivMedal: ImageView
        @BindView(R.id.tv_play) lateinit var tvPlay: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Enabled and clickable are always set together, so a disabled button also stops taking
         * taps.
         */
        fun setPlayEnabled(enabled: Boolean) {
            tvPlay.isEnabled = enabled
            tvPlay.isClickable = enabled
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_live_group_multi_booked_accompany, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = items[position].order
        val data = items[position].show
        val actor = data.actor
        // The host activity is cast to LiveGroupActivity on every bind because manager status and
        // the current group are read from it below.
        val activity = dialog.getLifecycleActivity() as LiveGroupActivity

        // Avatar loading is skipped while the dialog is not added.
        if (dialog.isAdded) {
            ImageLoader4.with(dialog).load(actor.photoUrl).centerCrop().into(holder.ivAvatar)
        }

        holder.ivAvatar.setOnClickListener { itemView -> openUserProfile(activity, actor, itemView) }

        if (!TextUtils.isEmpty(actor.liveGroupMedalUrl)) {
            ImageLoader5.loadCenterCrop(actor.liveGroupMedalUrl, holder.ivMedal)
        } else {
            // The medal is cleared when there is no URL, so a recycled row does not keep the
            // previous row's medal.
            holder.ivMedal.setImageDrawable(null)
        }
        // The order is zero-based. Order 0 shows as 1, followed by a fixed suffix.
        holder.tvIndex.text = "${order + 1}\u9ea6"
        holder.tvIncome.text = data.income.toString()
        // Only the last row hides its divider. With 3 items, only position 2 gets GONE.
        holder.bottomDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        // The name colour is reset on every bind, so a recycled row cannot keep a colour set
        // elsewhere.
        holder.tvName.setTextColor(0xFF333333.toInt())
        holder.tvName.text = data.accompany.name
        holder.tvSubName.visibility = View.VISIBLE
        // The actor name is cut with a limit of 5 before it is shown as the secondary line.
        holder.tvSubName.text = CommonUtils.truncateText(data.actor.name, 5)

        val isSelf = MyProfileStore.isCurrentUser(data.actor.id)

        // 游戏中的播放麦，动画显示
        if (data.isPlayingAccompany) {
            holder.liveWaveView.visibility = View.VISIBLE
            // The animation is started or stopped on every bind, so a recycled view tracks the
            // playing flag of its new slot.
            holder.liveWaveView.startAnim()
        } else {
            holder.liveWaveView.visibility = View.GONE
            holder.liveWaveView.stopAnim()
        }

        // 播放按钮按照我操作权限相关
        if (data.isPlayingAccompany) {
            // 游戏中不显示
            holder.tvPlay.visibility = View.GONE
        } else if (activity.isManager() && isSelf) {
            // 我是管理员，我也排麦了，按钮显示
            holder.tvPlay.visibility = View.VISIBLE
            // Manager branches enable the button without calling hasOtherPlayingAccompany, unlike
            // the non-manager branch below. A playing slot still hides the button first, even for
            // managers.
            holder.setPlayEnabled(true)
        } else if (activity.isManager()) {
            // 我是管理员，别人排的麦，按钮显示
            holder.tvPlay.visibility = View.VISIBLE
            holder.setPlayEnabled(true)
        } else if (isSelf) {
            val currentLiveGroup = activity.getCurrentLiveGroup()
            // 我排麦了，就看群组的播放权限
            if (currentLiveGroup != null) {
                // A non-manager's own slot gets the button only when all publishers may play. It
                // stays visible but disabled while someone else's accompaniment is playing.
                if (currentLiveGroup.playAccompanyPrivilege == LiveGroup.PLAY_ACCOMPANY_PRIVILEGE_ALL_PUBLISHERS) {
                    holder.tvPlay.visibility = View.VISIBLE
                    if (hasOtherPlayingAccompany()) {
                        holder.setPlayEnabled(false)
                    } else {
                        holder.setPlayEnabled(true)
                    }
                } else {
                    holder.tvPlay.visibility = View.GONE
                }
            } else {
                holder.tvPlay.visibility = View.GONE
            }
        } else {
            // 都不是，就不显示
            holder.tvPlay.visibility = View.GONE
        }

        bindClick(holder.tvPlay, holder)
        // The play button is bound on every bind, whatever its visibility. A manager's row for
        // another user gets a long click, and every other row gets a plain click.
        if (activity.isManager()) {
            if (isSelf) {
                bindClick(holder.flParent, holder)
            } else {
                bindLongClick(holder.flParent, holder)
            }
        } else {
            bindClick(holder.flParent, holder)
        }
    }

    // 是否有别人正在播放伴奏
    fun hasOtherPlayingAccompany(): Boolean {
        // Returns true at the first slot whose actor is not the current user and which is playing.
        // An empty list returns false.
        items.forEach {
            val show = it.show
            if (show != null && !MyProfileStore.isCurrentUser(show.actor.id) && it.show.isPlayingAccompany) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The LiveRoomUser is wrapped in a UserDataAdapter before the navigator opens the profile. The
     * view argument is not read.
     */
    private fun openUserProfile(activity: LiveGroupActivity, user: LiveRoomUser, itemView: View) {
        UserProfileNavigator.openUserProfile(activity, UserDataAdapter(user))
    }
}
