package com.obnetix.app.ui.main.customui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.pelmebex.bidding.ProgressTouchAction
import com.pelmebex.bidding.VideoFeedProgressTouchEvent
import org.greenrobot.eventbus.EventBus

/**
 * The strip over a video feed's progress bar: a horizontal drag on it seeks the playing video.
 * It posts [VideoFeedProgressTouchEvent]s (down, move with the ratio under the finger, finish);
 * the playing page shows its large progress bar and seeks on finish.
 */
class VideoFeedProgressTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The screen that holds this view; it tells whether a video feed is showing under it. */
    interface VideoFeedProgressTouchEventController {
        fun isCommunityFeedVisible(): Boolean = true
    }

    private var downX = 0f
    private var moved = false
    private var progress = 0f

    private fun isFeedVisible(): Boolean =
        (context as? VideoFeedProgressTouchEventController)?.isCommunityFeedVisible() ?: true

    private fun ratioOf(x: Float): Float {
        if (width <= 0) return 0f
        return (x / width).coerceIn(0f, 1f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Touches pass through while no feed shows under the strip.
                if (!isFeedVisible()) return false
                downX = event.x
                moved = false
                progress = ratioOf(event.x)
                parent?.requestDisallowInterceptTouchEvent(true)
                EventBus.getDefault().post(VideoFeedProgressTouchEvent(ProgressTouchAction.ACTION_DOWN, progress, false))
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                progress = ratioOf(event.x)
                if (event.x != downX) moved = true
                EventBus.getDefault().post(VideoFeedProgressTouchEvent(ProgressTouchAction.ACTION_MOVE, progress, false))
                return true
            }
            MotionEvent.ACTION_UP -> {
                progress = ratioOf(event.x)
                parent?.requestDisallowInterceptTouchEvent(false)
                // Only a drag seeks; a tap just ends the touch.
                EventBus.getDefault().post(VideoFeedProgressTouchEvent(ProgressTouchAction.ACTION_FINISH, progress, moved))
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                EventBus.getDefault().post(VideoFeedProgressTouchEvent(ProgressTouchAction.ACTION_FINISH, progress, false))
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
