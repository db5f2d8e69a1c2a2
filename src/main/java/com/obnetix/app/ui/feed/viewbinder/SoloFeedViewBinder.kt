package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.SoloFeedWrapper
import com.obnetix.app.ui.feed.view.SoloFeedView
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.bindView

class SoloFeedViewBinder(
  eventEntry: String,
  liveShowEventEntry: String
) : BaseFeedViewBinder<SoloFeedWrapper, SoloFeedViewBinder.ViewHolder>(
  eventEntry,
  liveShowEventEntry
) {

  override fun onViewRecycled(holder: ViewHolder) {
    super.onViewRecycled(holder)
    // Releases this item's media when the holder is recycled, before it can be rebound to another
    // item.
    holder.soloFeedView.releaseMedia()
  }

  override fun createViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): ViewHolder {
    return ViewHolder(inflateItem(inflater, parent, R.layout.item_feed_solo), this)
  }

  override fun bindViewHolder(
    holder: ViewHolder,
    item: SoloFeedWrapper
  ) {
    super.bindViewHolder(holder, item)
    // Throws if the wrapper's solo is null. The handpick flag is shown only when the item is a
    // coterie handpick and this binder has handpicks enabled.
    holder.soloFeedView.bindSolo(
      null,
      item.videoFeedSolo.solo!!,
      item.feed.tagUrls,
      item.isCoterieHandpick && isHandpickEnabled
    )
  }

  override fun unregisterBus() {
    AppComponentHolder.getAppComponent().unregister(this)
  }

  class ViewHolder(
    itemView: View,
    viewBinder: SoloFeedViewBinder
  ) : BaseFeedViewBinder.ViewHolder<SoloFeedWrapper, ViewHolder>(itemView, viewBinder) {
    val soloFeedView: SoloFeedView by bindView(R.id.solo_feed_view)

    init {
      AppComponentHolder.getAppComponent().register(this)
      // The listeners are set once per holder and read `item` only when clicked, so they act on
      // whichever item is bound at that moment.
      soloFeedView.setClickListeners(::onShareClick, ::onFeedClick)
    }

    override fun getShareType(): String {
      return "MomentSoloShare"
    }

    override fun getContentId(): String {
      return item.insideId
    }

    private fun onFeedClick(view: View) {
      openFeedDetail()
    }

    private fun onShareClick(view: View) {
      VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
        .setDataSource(3)
        .setShownVideoFeed(item.videoFeedSolo)
        .startActivity(view.context)
    }
  }
}
