package com.ex.videosdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Holds a ViewPager2 inside another scrolling parent: while the pager can still scroll in the
 * direction of a drag along its orientation, the parent is asked not to take the touch.
 */
class ViewPage2Nested @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var initialX = 0f
    private var initialY = 0f

    private val pager: ViewPager2?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewPager2 } as ViewPager2?

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val pager = pager
        if (pager != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val vertical = pager.orientation == ViewPager2.ORIENTATION_VERTICAL
                    val along = if (vertical) dy else dx
                    val across = if (vertical) dx else dy
                    if (abs(along) > abs(across)) {
                        val child: View? = pager.getChildAt(0)
                        val direction = -along.toInt().coerceIn(-1, 1)
                        val canScroll = if (vertical) child?.canScrollVertically(direction) ?: false
                        else child?.canScrollHorizontally(direction) ?: false
                        parent?.requestDisallowInterceptTouchEvent(canScroll)
                    } else {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
