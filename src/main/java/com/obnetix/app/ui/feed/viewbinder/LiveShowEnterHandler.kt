/*
 * Opens a live show from a feed row. It passes the view's context, the live-show entry of the
 * holder's binder and the holder's adapter position.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.View
import com.obnetix.app.model.data.liveshow.LiveShow

class LiveShowEnterHandler(
    private val view: View,
    val holder: BaseFeedViewBinder.ViewHolder<*, *>
) : ((LiveShow) -> Unit) {

    override fun invoke(liveShow: LiveShow) {
        liveShow.enterLiveShow(view.context, holder.viewBinder.liveShowEventEntry, holder.adapterPosition)
    }
}
