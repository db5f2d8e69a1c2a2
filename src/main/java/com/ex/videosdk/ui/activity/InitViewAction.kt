/*
 * Callable that runs the detail activity's doInitView when invoked.
 */
package com.ex.videosdk.ui.activity

class InitViewAction(private val activity: VideoDetailListNewActivity) :
  () -> Unit {
  override fun invoke() {
    activity.doInitView()
  }
}
