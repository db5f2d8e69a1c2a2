/*
 * Adds a gap below the item whose view id is fl_feed_parent and paints the divider drawable in
 * that gap. All other items get no offset. Drawing checks only the first attached child, so the
 * divider appears only while that feed item is at the top of the visible list.
 */
package com.obnetix.app.ui.feed.info

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R

class FeedDetailRvItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = context.resources.getDrawable(R.drawable.item_divider_10dp_f5)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (view.id == R.id.fl_feed_parent) {
            // Indexed assignment calls Rect.set(left, top, right, bottom), so only the bottom
            // inset gets the divider height, for example 0, 0, 0, h.
            outRect[0, 0, 0] = divider.intrinsicHeight
        } else {
            outRect[0, 0, 0] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val child = parent.getChildAt(0)
        if (child != null && child.id == R.id.fl_feed_parent) {
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bounds span the child's full width including its side margins and start just
            // below its bottom margin.
            val left = child.left - params.leftMargin
            val top = child.bottom + params.bottomMargin
            val right = child.right + params.rightMargin
            val bottom = top + divider.minimumHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
