/*
 * Makes an app bar stop a running fling the moment a finger touches down, so the touch can take
 * hold of the bar at once. It sits in the library's package, which lets it reach the inherited
 * scroller field.
 */
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class SquareAppBarBehavior(
    context: Context? = null,
    attributeSet: AttributeSet? = null
) : AppBarLayout.Behavior(context, attributeSet) {

    private fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        // A null scroller means no fling animation exists yet, so there is nothing to abort.
        if (scroller == null) return
        if (!scroller!!.isFinished) {
            scroller!!.abortAnimation()
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {// stop a running fling as soon as a finger touches down
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopAppbarLayoutFling(child)
            }
        }
        // Every event, the down included, still goes to the base behavior, so its own drag
        // tracking stays intact.
        return super.onInterceptTouchEvent(parent, child, ev)
    }
}
