/*
 * Callable that closes the given detail activity when invoked.
 */
package com.ex.videosdk.ui.activity

class FinishActivityAction(private val activity: VideoDetailListNewActivity) :
  () -> Unit {
  override fun invoke() {
    activity.finish()
  }
}
