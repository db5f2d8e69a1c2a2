package com.pelmebex.bidding

import com.obnetix.app.model.data.videofeed.VideoFeed

class VideoSwitchList(val switchList: List<VideoFeed>) {
  fun register() {
    // The same class-keyed call as fetchSwitchList runs first; its result is discarded.
    gq2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwww(VideoSwitchList::class.java)
    gq2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwww(this)
  }

  companion object Accessor {
    @JvmStatic
    fun fetchSwitchList(): List<VideoFeed>? {
      val videoSwitchList = gq2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwww(VideoSwitchList::class.java)
      // Null when the class lookup finds no instance.
      return videoSwitchList?.switchList
    }
  }
}
