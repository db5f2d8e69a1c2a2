/*
 * Shows short-lived star animations inside one container and pools their views. When a star's
 * completion callback runs, its view leaves the container and moves from active to recycled, and
 * the next star reuses it before any new view is built. No more than MAX_VISIBLE_STARS views ever
 * exist, so extra stars are dropped.
 */
package com.obnetix.app.ui.custom.live.star

import android.graphics.Bitmap
import android.widget.FrameLayout

class LiveStarContainer(
    val mStarContainer: FrameLayout
) {
    private val activeViews = ArrayList<ReceivedLiveStarView>()
    private val recycledViews = ArrayList<ReceivedLiveStarView>()

    fun addStar(iconBitmap: Bitmap) {
        // Reuse a recycled view first; otherwise create a new one while below the limit
        val starView = if (recycledViews.isNotEmpty()) {
            recycledViews[0].also {
                activeViews.add(it)
                recycledViews.removeAt(0)
            }
        } else if (activeViews.size < MAX_VISIBLE_STARS) {
            ReceivedLiveStarView(mStarContainer.context).also {
                activeViews.add(it)
            }
        } else null
        // The limit was reached with nothing recycled, so this star is silently skipped.
        if (starView == null) return

        mStarContainer.addView(starView)
        starView.playStar(iconBitmap) {
            mStarContainer.removeView(starView)
            activeViews.remove(starView)
            recycledViews.add(starView)
        }
    }

    fun clearStars() {
        // Recycled views are already out of the container, so they only need their animation
        // cancelled.
        for (view in recycledViews) {
            view.cancelAnimation()
        }
        recycledViews.clear()
        for (view in activeViews) {
            view.cancelAnimation()
            mStarContainer.removeView(view)
        }
        activeViews.clear()
    }

    companion object {
        /**
         * Caps all views ever created, because a new one is made only while recycled is empty and
         * active is below this value.
         */
        const val MAX_VISIBLE_STARS = 30
    }
}
