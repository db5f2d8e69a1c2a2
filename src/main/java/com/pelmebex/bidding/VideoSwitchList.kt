/*
 * Passes a video list through an EventBus sticky event. register replaces any earlier sticky list,
 * and fetchSwitchList removes and returns it, so each list can be fetched only once.
 * fetchSwitchList returns null when nothing is registered.
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import com.obnetix.app.model.data.videofeed.VideoFeed

class VideoSwitchList(val switchList: List<VideoFeed>) {
  fun register() {
    EventBus.getDefault().removeStickyEvent(VideoSwitchList::class.java)
    EventBus.getDefault().postSticky(this)
  }

  companion object Accessor {
    @JvmStatic
    fun fetchSwitchList(): List<VideoFeed>? {
      val videoSwitchList = EventBus.getDefault().removeStickyEvent(VideoSwitchList::class.java)
      return videoSwitchList?.switchList
    }
  }
}
