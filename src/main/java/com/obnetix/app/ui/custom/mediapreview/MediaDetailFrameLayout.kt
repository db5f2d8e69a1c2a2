/*
 * A single-finger vertical drag on this layout moves and shrinks it, and releasing it either
 * dismisses the page or springs the layout back. dispatchTouchEvent records the start and latest
 * raw touch points on every event. onInterceptTouchEvent reads those points to decide when a drag
 * begins and sets dragging, after which dispatchTouchEvent moves and scales the view. On up or
 * cancel, onTouchEvent compares the downward travel with DISMISS_DISTANCE. A MoveExitListener is
 * told of each scale change, restore or dismiss, and events with more than one pointer go straight
 * to the framework.
 */
package com.obnetix.app.ui.custom.mediapreview

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.pelmebex.bidding.CommonUtils
import kotlin.math.abs

class MediaDetailFrameLayout constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        const val MIN_SCALE = 0.4f
        const val DRAG_SCALE_FACTOR = 0.3f

        /**
         * One sixth of the screen height as CommonUtils reports it, computed once when the
         * companion object is initialised.
         */
        @JvmField
        val DISMISS_DISTANCE = CommonUtils.getScreenHeight() / 6
    }

    private val downPoint = PointF()
    private val movePoint = PointF()
    /**
     * The view's position at ACTION_DOWN, used as the target of the restore animation.
     */
    private val originPoint = PointF()

    private var dragging = false

    private var moveExitListener : MoveExitListener? = null

    interface MoveExitListener {
        fun onDismiss()
        fun onRestore()
        fun onScaleChanged(scale: Float)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount > 1) {
            return super.dispatchTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                originPoint.x = this.x
                originPoint.y = this.y
                downPoint.x = event.rawX
                downPoint.y = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                movePoint.x = event.rawX
                movePoint.y = event.rawY
                if (dragging) {
                    this.x = movePoint.x - downPoint.x
                    this.y = movePoint.y - downPoint.y

                    /**
                     * 计算当前缩放比
                     */
                    val dragDistance = movePoint.y - downPoint.y
                    // Downward travel shrinks the view linearly: at DISMISS_DISTANCE the scale is
                    // 1 - 0.3 = 0.7, and it stops at MIN_SCALE 0.4 once travel reaches twice that
                    // distance. Upward travel keeps the scale at 1.
                    val scaleRatio = Math.max(MIN_SCALE, (1 - if (dragDistance <= 0) 0f else dragDistance * 1f / DISMISS_DISTANCE * DRAG_SCALE_FACTOR))
                    val scale = Math.min(1f, scaleRatio)
                    moveExitListener?.onScaleChanged(scale)
                    this.scaleX = scale
                    this.scaleY = scale
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.pointerCount > 1) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                val yDistance = abs(movePoint.y - downPoint.y)
                val xDistance = abs(movePoint.x - downPoint.x)
                // The drag is taken over only once vertical travel reaches the touch slop and
                // exceeds horizontal travel, so mostly horizontal moves stay with the children.
                if (yDistance >= touchSlop) {
                    if (yDistance > xDistance) {
                        // 判定为竖直拖动
                        dragging = true
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount > 1) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Only downward travel of at least DISMISS_DISTANCE dismisses; any upward or
                // shorter drag restores.
                if ((movePoint.y - downPoint.y) < DISMISS_DISTANCE) {
                    // 未达到消失条件，进行返回动画
                    moveExitListener?.onRestore()
                    this.animate()
                        .setDuration(200)
                        .x(originPoint.x)
                        .y(originPoint.y)
                        .scaleX(1f)
                        .scaleY(1f)
                        .start()
                } else {
                    moveExitListener?.onDismiss()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnMoveExitListener(moveExitListener: MoveExitListener) {
        this.moveExitListener = moveExitListener
    }
}
