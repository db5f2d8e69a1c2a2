/*
 * When invoked, loads the holder's feed with the given view's context.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.View

class ViewHolderLoadAction(
    val holder: BaseFeedViewBinder.ViewHolder<*, *>,
    val view: View
) : () -> Unit {
    override fun invoke() {
        holder.loadFeed(view.context)
    }
}
