package com.pelmebex.bidding

/** Told the new visibility (View.VISIBLE/INVISIBLE/GONE) when a live room widget shows or hides. */
fun interface VisibilityChangedListener {
    fun onVisibilityChanged(visibility: Int)
}
