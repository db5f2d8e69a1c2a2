/*
 * Turns touch drags into a doodle made of gift icons, up to 100 points in total. onTouchEvent
 * routes each event to addPoint or interpolateStroke, which add to both the flat pointsList and
 * the current stroke, add the gift's cost and notify trackChangeListener. updateGiftShowView then
 * passes the points and the icon cache to DoodleGiftShowView for drawing. The lateinit views and
 * fragmentHost must be set before selectGift, touch input or reset.
 */
package com.obnetix.app.ui.custom.gift.doodle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obnetix.app.R
import com.obnetix.app.model.data.gift.DoodleDrawPoint
import com.obnetix.app.model.db.Gift
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.TrackChangeListener
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

class DoodleGiftDrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {

        const val MIN_GIFT_COUNT = 10
        const val MAX_POINTS = 100

        /**
         * Spacing of filled-in points along a drag, in pixels; a move shorter than this from the
         * last point adds nothing.
         */
        private val STEP_DISTANCE = CommonUtils.dpToPx(40f).toDouble()

        private val ICON_SIZE = CommonUtils.dpToPx(37f)

        /**
         * Places the count-th fill-in point, stepping stepDx and stepDy from (x1, y1); both steps
         * are magnitudes, so the signs of dx and dy pick the direction.
         */
        private fun addInterpolatedPoint(dx: Float, stepDx: Double, x1: Float, dy: Float, stepDy: Double, y1: Float, instance: DoodleGiftDrawView, count: Int) {
            instance.addPoint((if (dx > 0) stepDx * count + x1 else x1 - stepDx * count).toFloat(), (if (dy > 0) stepDy * count + y1 else y1 - stepDy * count).toFloat())
        }
    }

    /**
     * 使用 SparseArrayCompat 模拟 map
     */
    private val strokes = SparseArrayCompat<MutableList<DoodleDrawPoint>>()
    /**
     * Points in drawing order across all strokes; its size is checked against MAX_POINTS.
     */
    val pointsList = mutableListOf<DoodleDrawPoint>()
    /**
     * Icon bitmaps keyed by gift id, filled asynchronously by loadGiftIcon and shared with the
     * show view.
     */
    private val bitmapCache = HashMap<String, Bitmap>()

    var totalDoodleCost: Int = 0
    /**
     * Key in strokes for the gesture in progress; it grows by one on every up or cancel, even if
     * that gesture added no point.
     */
    private var strokeIndex: Int = 0
    private var currentGift: Gift? = null
    private var limitWarned = false
    /**
     * Whether the previous touch event fell outside the view; a move coming back inside uses it to
     * decide how to fill the gap.
     */
    private var outsideBounds = false

    lateinit var giftShowView: DoodleGiftShowView
    lateinit var giftBannerView: View
    lateinit var fragmentHost: Fragment

    var giftBannerDefaultIndex = 2
    var trackChangeListener: TrackChangeListener? = null

    val pointCount: Int get() = pointsList.size
    val totalExp: Int get() = pointsList.sumBy { it.gift.exp }
    val hasPoints: Boolean get() = pointsList.isNotEmpty()

    private val isPointLimitReached: Boolean
        get() {
            if (pointsList.size >= MAX_POINTS) {
                if (!limitWarned) {
                    ToastUtils.showToast(CommonUtils.getFormattedString(R.string.doodle_gift_max_limit, MAX_POINTS))
                    limitWarned = true
                }
                return true
            }

            return false
        }

    /**
     * Loads the icon only if it is not yet cached; onTouchEvent ignores touches until that load
     * completes.
     */
    fun selectGift(gift: Gift) {
        currentGift = gift
        if (bitmapCache[gift.id] == null) {
            loadGiftIcon(gift)
        }
    }

    fun clearCurrentGift() {
        currentGift = null
    }

    fun reset() {
        pointsList.clear()
        strokes.clear()
        totalDoodleCost = 0
        strokeIndex = 0
        limitWarned = false
        outsideBounds = false
        moveBannerToDefault()
        updateGiftShowView()
        trackChangeListener?.onDoodleChanged()
    }

    fun updateGiftShowView() {
        giftShowView.drawType = 2
        giftShowView.setDrawPoints(pointsList, bitmapCache)
        giftShowView.postInvalidate()
    }

    private fun moveBannerToIndex(index: Int) {
        val parent = giftBannerView.parent as ViewGroup
        val idx = parent.indexOfChild(giftBannerView)
        if (idx == index) return

        parent.removeView(giftBannerView)
        parent.addView(giftBannerView, index)
    }

    fun moveBannerToPrevious() {
        // With the default index of 2 this moves the banner to child slot 0, and it runs on every
        // added point.
        moveBannerToIndex(giftBannerDefaultIndex - 2)
    }

    fun moveBannerToDefault() {
        moveBannerToIndex(giftBannerDefaultIndex)
    }

    private fun addPoint(keyPointX: Float, keyPointy: Float) {
        val gift = currentGift ?: return
        // Rejects negative coordinates and y below the bottom edge; x past the right edge is not
        // checked here.
        if (keyPointX < 0 || keyPointy < 0 || keyPointy > height) return

        if (pointsList.size >= MAX_POINTS) {
            return
        }

        val stroke = strokes[strokeIndex] ?: mutableListOf<DoodleDrawPoint>().also { strokes.put(strokeIndex, it) }

        val point = DoodleDrawPoint(gift, keyPointX, keyPointy)
        stroke.add(point)
        pointsList.add(point)
        totalDoodleCost += gift.cost

        moveBannerToPrevious()
        trackChangeListener?.onDoodleChanged()
    }

    private fun loadGiftIcon(gift: Gift) {
        with(gift) {
            // GIF icons keep only their first frame; other icons are decoded at ICON_SIZE square.
            // Neither is cached on disk, and a null iconUrl throws.
            if (iconUrl!!.endsWith("gif", ignoreCase = true)) {
                ImageLoader4.with(fragmentHost)
                        .asGif()
                        .load(iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .into(object : CustomTarget<GifDrawable>() {
                            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                                bitmapCache[id] = resource.firstFrame
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
            } else {
                ImageLoader4.with(fragmentHost)
                        .asBitmap()
                        .load(iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .into(object : CustomTarget<Bitmap>(ICON_SIZE.toInt(), ICON_SIZE.toInt()) {

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                bitmapCache[id] = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
            }
        }
    }

    fun undoLastStroke() {
        if (strokes != null && pointsList != null && pointsList.isNotEmpty() && strokeIndex > 0) {
            // SparseArrayCompat keeps keys sorted, so the last index holds the newest stroke.
            val stroke = strokes.valueAt(strokes.size() - 1) ?: return
            pointsList.removeAll(stroke)
            strokes.removeAt(strokes.size() - 1)

            // Cost comes from the removed points: 3 points of a gift costing 10 subtract 30.
            totalDoodleCost -= stroke.sumBy { it.gift.cost }

            strokeIndex--

            updateGiftShowView()
            trackChangeListener?.onDoodleChanged()
        }
    }

    /**
     * Always consumes the event; nothing is drawn until a gift is selected and its icon is in
     * bitmapCache.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val gift = currentGift ?: return true
        if (bitmapCache == null || strokes == null || !bitmapCache.containsKey(gift.id)) return true

        var shouldInterpolate = true

        if (event.x < 0
                || event.x > width
                || event.y < 0
                || event.y > height) {
            outsideBounds = true
        } else {
            // Inside the view, shouldInterpolate is true only when the previous event was outside.
            shouldInterpolate = outsideBounds
            outsideBounds = false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (!isPointLimitReached && !outsideBounds) {
                addPoint(event.x, event.y)
                updateGiftShowView()
            }

            MotionEvent.ACTION_MOVE -> {
                if (isPointLimitReached || outsideBounds) return true

                // The first point of a drag whose down added nothing is placed directly; later
                // moves are filled in from the stroke's last point.
                val stroke = strokes[strokeIndex]
                if (stroke == null || stroke.isEmpty()) {
                    addPoint(event.x, event.y)
                    updateGiftShowView()
                } else {
                    interpolateStroke(stroke, event, shouldInterpolate)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                updateGiftShowView()
                limitWarned = false
                strokeIndex++
            }
        }

        return true
    }

    /**
     * Fills the gap from the stroke's last point toward the touch in steps of STEP_DISTANCE. With
     * a 100 px step, last point (0,0) and touch (300,400) give distance 500, count 5, cos 0.6 and
     * sin 0.8, so steps of 60 and 80 and points (60,80) through (300,400). count is rounded, so a
     * distance of 250 gives 3 points, the last 50 px past the touch. A dX of 0 makes the ratio
     * infinite and atan π/2, so the points run straight up or down.
     */
    private fun interpolateStroke(stoke: List<DoodleDrawPoint>, event: MotionEvent, isPointBackInsideBound: Boolean) {
        val x = event.x
        val y = event.y
        val lastX = stoke[stoke.size - 1].x
        val lastY = stoke[stoke.size - 1].y

        val dX = x - lastX
        val dY = y - lastY

        val distance = (dX.toDouble().pow(2) + dY.toDouble().pow(2)).pow(0.5).toFloat().toDouble()
        // 间距太小不补点
        if (distance < STEP_DISTANCE) {
            return
        }
        // 要补的点个数
        val count = (distance / STEP_DISTANCE).roundToInt().toFloat()
        // 水平间隔距离
        val stepDx = (STEP_DISTANCE * cos(atan(abs(dY) / abs(dX)))).toDouble()
        // 竖直间隔距离
        val stepDy = (STEP_DISTANCE * sin(atan(abs(dY) / abs(dX)))).toDouble()

        // 补点
        if (isPointBackInsideBound) {
            // After re-entering the view, only the last step is added, leaving the path outside
            // the view empty.
            addInterpolatedPoint(dX, stepDx, lastX, dY, stepDy, lastY, this@DoodleGiftDrawView, count.toInt())
        } else {
            for (i in 1..count.toInt()) addInterpolatedPoint(dX, stepDx, lastX, dY, stepDy, lastY, this@DoodleGiftDrawView, i)
        }

        updateGiftShowView()
    }

}
