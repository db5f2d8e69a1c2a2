package com.ex.videosdk.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.ext.view.dp2px

class SmoothScrollDownAction(private val recyclerView: RecyclerView) :
  () -> Unit {
  override fun invoke() {
    // Each call scrolls by 10 dp vertically.
    val distance = 10.dp2px // 每次滚动10dp
    recyclerView.smoothScrollBy(0, distance)
  }
}
