/*
 * Renders group title rows in the same multi-type list by inflating the title layout and copying
 * each item's title into its text view.
 */
package com.obnetix.app.common.taskcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.pelmebex.bidding.GroupTitleItem
import com.pelmebex.bidding.bindView
import com.drakeet.multitype.ItemViewBinder

class GroupTasksTitleProvider : ItemViewBinder<GroupTitleItem, GroupTasksTitleProvider.ViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val view = inflater.inflate(R.layout.item_task_center_user_tasks_title, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, item: GroupTitleItem) {
    // Every bind overwrites the text, so a recycled holder never keeps an earlier group's title.
    holder.mTvTitle.text = item.title

  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mTvTitle by bindView<TextView>(R.id.tv_title)
  }

}
