/*
 * Adapts a no-argument callback into a ResponseBody handler that ignores the body.
 */
package com.obnetix.app.ui.livegroup.multi.normal

import okhttp3.ResponseBody

class PublishResponseCallback(private val onDone: () -> Unit) : (ResponseBody) -> Unit {

  override fun invoke(body: ResponseBody) {
    onDone()
  }
}
