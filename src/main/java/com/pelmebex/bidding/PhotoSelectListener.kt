package com.pelmebex.bidding

import androidx.recyclerview.widget.RecyclerView

/** The host of a photo-select grid whose items are reordered by drag (ImageTouchCallback). */
interface PhotoSelectListener {
    /** Moves the item at from to to; true when the move was made. */
    fun onItemMoved(fromPosition: Int, toPosition: Int): Boolean

    fun onDragStarted(viewHolder: RecyclerView.ViewHolder)

    fun onDragEnded(viewHolder: RecyclerView.ViewHolder)
}
