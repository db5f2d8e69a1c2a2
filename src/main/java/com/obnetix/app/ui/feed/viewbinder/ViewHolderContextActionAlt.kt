/*
 * When invoked, opens the holder's alternate context menu with the given view's context.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.View

class ViewHolderContextActionAlt(
    val holder: BaseFeedViewBinder.ViewHolder<*, *>,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        holder.showContextMenuAlt(view.context)
    }
}
