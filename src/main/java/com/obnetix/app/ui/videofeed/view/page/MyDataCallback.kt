/*
 * Describes how two item lists differ so that RecyclerView's DiffUtil can compute the minimal
 * updates between them.
 */
package com.obnetix.app.ui.videofeed.view.page

import androidx.recyclerview.widget.DiffUtil
import com.obnetix.app.model.data.videofeed.VideoFeed

class MyDataCallback(val oldList: List<Any>, val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity relies on equals, so items that are equal but changed are matched and then
        // checked by areContentsTheSame.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Pairs that are not both VideoFeed are always reported as changed and get rebound.
        return (oldItem is VideoFeed && newItem is VideoFeed && oldItem.isContentSame(newItem))
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        // The whole new item is the payload, letting a bind receive it for a partial update.
        return newList[newItemPosition]
    }
}
