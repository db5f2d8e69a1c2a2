/*
 * Each call smoothly scrolls the list up by 10 dp, with the negative offset converted to pixels.
 */
package com.ex.videosdk.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.ext.view.dp2px

class SmoothScrollUpAction(private val recyclerView: RecyclerView) :
  () -> Unit {
  override fun invoke() {
    val distance = -10.dp2px // 每次滚动10dp
    recyclerView.smoothScrollBy(0, distance)
  }
}
