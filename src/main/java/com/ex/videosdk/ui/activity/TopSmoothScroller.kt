/*
 * Smooth scroller that aligns the target item with the list's start edge on both axes, rather than
 * stopping once it is visible.
 */
package com.ex.videosdk.ui.activity

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 保持列表处于顶部的 Scroller
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
  override fun getHorizontalSnapPreference(): Int {
    return SNAP_TO_START
  }

  override fun getVerticalSnapPreference(): Int {
    return SNAP_TO_START
  }
}
