/*
 * Renders the row that closes a task group in a multi-type RecyclerView list, with a "see
 * more"/"collapse" toggle and an optional dividing line. What it shows is driven by the item's
 * status and showDividingLine flag. Clicking the toggle flips the status of the bound item object
 * in place between 2 and 1 and updates the label and icon directly. It then reports the group key
 * and the new expanded state to the fragment's updateGroupShowMore. A bind that carries a payload
 * only swaps the holder's item reference and redraws nothing.
 */
package com.obnetix.app.common.taskcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment
import com.pelmebex.bidding.GroupEndLabelItem
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView
import com.drakeet.multitype.ItemViewBinder

class GroupTasksEndLabelProvider(mFragment: TaskCenterUserTasksFragment) : ItemViewBinder<GroupEndLabelItem, GroupTasksEndLabelProvider.ViewHolder>() {
  private val fragment = mFragment

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val view = inflater.inflate(R.layout.item_show_more_or_hide, parent, false)
    return ViewHolder(fragment,view)
  }

  /**
   * With a payload, the first payload replaces the holder's item so later clicks act on it. Text,
   * icon and divider keep whatever the last full bind drew. Without a payload, the call falls
   * through to the full bind below.
   */
  override fun onBindViewHolder(holder: ViewHolder, item: GroupEndLabelItem, payloads: List<Any>) {
    if (payloads.isNotEmpty()) {
      holder.item = payloads[0] as GroupEndLabelItem
    } else {
      super.onBindViewHolder(holder, item, payloads)
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, item: GroupEndLabelItem) {
    holder.item = item
    // status 1: expanded, 2: collapsed, 3: no toggle shown
    when (item.status) {
      2 -> {
        holder.mLLShowOrHide.visibility = View.VISIBLE
        holder.mTvShowOrHide.text = CommonUtils.getString(R.string.see_more2)
        holder.mIvShowOrHide.setImageResource(R.drawable.ic_task_center_user_tasks_show)
      }

      1 -> {
        holder.mLLShowOrHide.visibility = View.VISIBLE
        holder.mTvShowOrHide.text = CommonUtils.getString(R.string.collapsed2)
        holder.mIvShowOrHide.setImageResource(R.drawable.ic_task_center_user_tasks_hide)
      }

      // A status other than 1, 2 or 3 matches no branch, so the toggle keeps the visibility, text
      // and icon left by this recycled holder's previous bind.
      3 -> holder.mLLShowOrHide.visibility = View.GONE
    }

    holder.mDividingLine.visibility = if (item.showDividingLine) View.VISIBLE else View.GONE

  }

  class ViewHolder(mFragment: TaskCenterUserTasksFragment,itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set on every full or payload bind and read by the click listener; while it is null, a click
     * does nothing.
     */
    var item: GroupEndLabelItem? = null
    val mLLShowOrHide by bindView<LinearLayout>(R.id.ll_show_or_hide)
    val mTvShowOrHide by bindView<TextView>(R.id.tv_show_or_hide)
    val mIvShowOrHide by bindView<ImageView>(R.id.iv_show_or_hide)
    val mDividingLine by bindView<View>(R.id.dividing_line)

    init {
      mLLShowOrHide.setOnClickListener {
        val curItem = item
        if (curItem != null) {
          val total = curItem.groupKey
          // Only the 2 → 1 branch sets this true. Example: status 2 becomes 1 and the fragment
          // receives (groupKey, true). Status 1 becomes 2 and it receives (groupKey, false).
          var isShown = false
          when (curItem.status) {
            2 -> {
              curItem.status = 1
              mTvShowOrHide.text = CommonUtils.getString(R.string.collapsed2)
              mIvShowOrHide.setImageResource(R.drawable.ic_task_center_user_tasks_hide)
              isShown = true;
            }

            1 -> {
              curItem.status = 2
              mTvShowOrHide.text = CommonUtils.getString(R.string.see_more2)
              mIvShowOrHide.setImageResource(R.drawable.ic_task_center_user_tasks_show)
            }
          }

          // Runs on every click once an item is bound, even when the status matched neither
          // branch; isShown is then false.
          mFragment.updateGroupShowMore(total, isShown)
        }
      }
    }

  }

}
