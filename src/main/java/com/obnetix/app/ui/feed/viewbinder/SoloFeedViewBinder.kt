/*
 * Binds solo-video feed items into a recycler list on top of BaseFeedViewBinder. The binder
 * creates one ViewHolder per inflated item_feed_solo row, passes each item's solo data to that
 * holder's SoloFeedView on bind, and releases the view's media when the row is recycled. Each
 * holder connects the view's share and feed click callbacks when it is built, so taps open a video
 * feed screen or call openFeedInfo for the holder's current feedWrapper.
 */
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
    // The base recycle handling runs first, and then the view's media is released before the
    // holder is reused for another item.
    holder.soloFeedView.releaseMedia()
  }

  override fun onCreateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): ViewHolder {
    return ViewHolder(createItemView(inflater, parent, R.layout.item_feed_solo), this)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    item: SoloFeedWrapper
  ) {
    super.onBindViewHolder(holder, item)
    // Every bound item must have a non-null videoFeedSolo.solo, or the !! throws. The last
    // argument is true only when the item is a coterie handpick and coterieConfig is set, so a
    // handpick item counts as false without that config.
    holder.soloFeedView.bindSolo(
      null,
      item.videoFeedSolo.solo!!,
      item.feed.tagUrls,
      item.isCoterieHandpick && coterieConfig != null
    )
  }

  override fun initViewType() {
    AppComponentHolder.getAppComponent().inject(this)
  }

  class ViewHolder(
    itemView: View,
    viewBinder: SoloFeedViewBinder
  ) : BaseFeedViewBinder.ViewHolder<SoloFeedWrapper, ViewHolder>(itemView, viewBinder) {
    val soloFeedView: SoloFeedView by bindView(R.id.solo_feed_view)

    init {
      AppComponentHolder.getAppComponent().inject(this)
      // The method references are bound to this holder, so each callback acts on whatever item the
      // holder was last bound to.
      soloFeedView.setClickListeners(::onShareClick, ::onFeedClick)
    }

    override fun itemEventName(): String {
      return "MomentSoloShare"
    }

    override fun itemClickEventName(): String {
      return feedWrapper.insideId
    }

    private fun onFeedClick(view: View) {
      openFeedInfo()
    }

    private fun onShareClick(view: View) {
      VideoFeedFragmentArgumentHelper.ArgumentsBuilder()
        .setDataSource(3)
        .setShownVideoFeed(feedWrapper.videoFeedSolo)
        .startActivity(view.context)
    }
  }
}
