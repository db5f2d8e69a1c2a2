/*
 * When the scrolling state changes, selects the episode page that the last visible item has
 * reached, at 30 episodes per page, up to the page-number adapter's item count.
 */
package com.ex.videosdk.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 剧集滚动监听器
 */
class EpisodeScrollListener(private val activity: VideoDetailListNewActivity) :
  RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    val pages = activity.adapterEpisodePageNum.items.size
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val lastPosition = layoutManager.findLastVisibleItemPosition()
    val currentPosition = lastPosition + 1 // 计算当前位置

    // 每页 30 集，选中已滚动到的页码
    for (i in 1..pages) {
      // Later matches overwrite earlier ones. A last visible position of 64 gives 65, which
      // matches i=1 and i=2, so index 1 ends up selected; below 29 nothing is selected.
      if (currentPosition >= i * 30) {
        activity.selectPageNumRec(i - 1)
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
  }
}
