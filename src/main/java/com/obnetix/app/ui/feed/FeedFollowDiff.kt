package com.obnetix.app.ui.feed

import androidx.recyclerview.widget.DiffUtil
import com.obnetix.app.model.data.feed.BaseFeedWrapper

// Compares the list with itself; only feeds posted by the given user are reported as changed.
class FeedFollowDiff(
  private val oldItems: List<Any>,
  private val userId: String?
) : DiffUtil.Callback() {
  /**
   * Every other position counts as unchanged, so only feeds by that user are redrawn.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val old = oldItems[oldItemPosition]
    return if (old is BaseFeedWrapper) old.feed.user?.id != userId else true
  }

  override fun getOldListSize(): Int {
    return oldItems.size
  }

  override fun getNewListSize(): Int {
    return oldItems.size
  }

  /**
   * Both lists are the same list, so each position always matches itself.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return true
  }
}
