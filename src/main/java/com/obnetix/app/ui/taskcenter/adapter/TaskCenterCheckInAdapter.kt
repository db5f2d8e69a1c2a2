/*
 * Renders one row of a daily check-in reward strip from a list of reward-plus-state items. Each
 * bind picks between a single mystery-reward image and a normal reward count with an optional
 * extra amount. It then styles the row as checked or unchecked and shows the item's check-in state
 * text. Because holders are reused, every bind sets the visibility, images and colours of its
 * views rather than relying on layout defaults.
 */
package com.obnetix.app.ui.taskcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsWithCheckInState
import com.pelmebex.bidding.CommonUtils

/**
 * The list is held as given and read by position on every bind, so a caller that changes it must
 * notify the adapter itself.
 */
class TaskCenterCheckInAdapter(private val list: List<TaskCenterCheckInRewardsWithCheckInState>) :
    RecyclerView.Adapter<TaskCenterCheckInAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_task_center_daily_rewards, parent, false
            )
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Reward type 1 is the mysterious reward
        if (item.checkInRewards.rewardType == 1) {
            // All three reward views are set in both branches, so a holder last used for the other
            // reward type shows no leftover views.
            holder.flNormalRewards.isVisible = false
            holder.tvNormalExtraRewards.isVisible = false
            holder.ivMysteriousRewards.isVisible = true
            if (item.hasCheckIn) {
                holder.ivMysteriousRewards.setImageResource(R.drawable.ic_task_center_check_in_rewards_mysterious_checked)
            } else {
                holder.ivMysteriousRewards.setImageResource(R.drawable.ic_task_center_mysterious)
            }
        } else {
            // The extra-reward label is made visible first and hidden below only when there is no
            // extra, which undoes a hide left by an earlier bind.
            holder.flNormalRewards.isVisible = true
            holder.tvNormalExtraRewards.isVisible = true
            holder.ivMysteriousRewards.isVisible = false
            // A zero extra hides the label and leaves its old text in place; any other count, for
            // example 3, is passed to the plus_int string resource.
            if (item.checkInRewards.extraRewardCount == 0) {
                holder.tvNormalExtraRewards.isVisible = false
            } else {
                holder.tvNormalExtraRewards.text = CommonUtils.getFormattedString(
                    R.string.plus_int, item.checkInRewards.extraRewardCount
                )
            }
            holder.tvNormalRewards.text = item.checkInRewards.rewardCount.toString()

            // Checked and unchecked normal rewards differ in icon, in label background and in the
            // label's shadow colour.
            if (item.hasCheckIn) {
                holder.ivNormalRewards.setImageResource(R.drawable.ic_task_center_check_in_rewards_normal_checked)
                holder.tvNormalExtraRewards.setBackgroundResource(R.drawable.layer_list_task_center_checked)
                holder.tvNormalExtraRewards.setShadowLayer(
                    0f, 1f, 1f, 0xFF9DA6A3.toInt()
                )
            } else {
                holder.ivNormalRewards.setImageResource(R.drawable.ic_task_center_check_in_rewards_normal_unchecked)
                holder.tvNormalExtraRewards.setBackgroundResource(R.drawable.layer_list_task_center_unchecked)
                holder.tvNormalExtraRewards.setShadowLayer(
                    0f, 1f, 1f, 0xFFB66307.toInt()
                )
            }
        }
        // Row background and progress text colour depend only on hasCheckIn, so they apply to both
        // reward types: grey for a checked day, orange for an unchecked one.
        if (item.hasCheckIn) {
            holder.rewardsShadow.setBackgroundResource(R.drawable.shape_rc_f5_corners5)
            holder.tvProgress.setTextColor(0xFF999999.toInt())
        } else {
            holder.rewardsShadow.setBackgroundResource(R.drawable.shape_rc_fff6dc_corners5)
            holder.tvProgress.setTextColor(0xFFFF9700.toInt())
        }
        holder.tvProgress.text = item.checkInState
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each child view is looked up once, when the holder is created, so binds do not repeat the
     * searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rewardsShadow: View = itemView.findViewById(R.id.rewards_shadow)
        val flNormalRewards: FrameLayout = itemView.findViewById(R.id.fl_normal_rewards)
        val ivNormalRewards: ImageView = itemView.findViewById(R.id.iv_normal_rewards)
        val tvNormalRewards: TextView = itemView.findViewById(R.id.tv_normal_rewards)
        val tvNormalExtraRewards: TextView =
            itemView.findViewById(R.id.tv_normal_extra_rewards)
        val ivMysteriousRewards: ImageView = itemView.findViewById(R.id.iv_mysterious_rewards)
        val tvProgress: TextView = itemView.findViewById(R.id.tv_progress)
    }
}
