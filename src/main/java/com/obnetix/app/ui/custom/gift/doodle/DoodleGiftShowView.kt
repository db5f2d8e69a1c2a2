/*
 * Animates a doodle gift made of many small bitmaps placed at points. In play mode it fits the
 * gift's points into the view, pops each bitmap in one after another, then swells and fades them
 * all out before calling a finish callback. In draw mode it stamps a fixed list of points at full
 * opacity. startPlay resets the playback state and waits until the view has a nonzero size before
 * laying out points; drawPlay then keeps itself going by posting another invalidation each frame.
 * Both modes share one Paint, one Matrix and one id-to-bitmap map, and onDraw picks the mode from
 * drawType.
 */
package com.obnetix.app.ui.custom.gift.doodle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obnetix.app.model.data.gift.DoodleDrawPoint
import com.obnetix.app.model.data.gift.DoodlePlayPoint
import com.obnetix.app.model.data.gift.WsDoodleGift
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import kotlin.math.max

class DoodleGiftShowView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    companion object {
        // 礼物播放 (只是礼物播放, 非礼物绘制)
        const val TYPE_PLAY = 1
        // 礼物绘制
        const val TYPE_DRAW = 2
    }

    private val paint = Paint()
    // 绘制类型.
    var drawType = -1

    private var stopped = false

    /**
     * Index into playPoints of the point now fading in; every point before it is drawn settled.
     */
    private var currentIndex = 0
    /**
     * Runs from 0 toward 1 for the current point, or for the final fade once isLastPhase is set;
     * it can overshoot 1 by less than one increment.
     */
    private var progress = 0f
    private var isLastPhase = false

    /**
     * Set in startPlay to 1 / max(5.4444447 - n*4/90, 1) for n points: 10 points give 0.2, or five
     * frames per point, and 100 or more points give 1, or one frame per point.
     */
    private var step = 0f

    private val playPoints = arrayListOf<DoodlePlayPoint>()

    private var drawPoints: List<DoodleDrawPoint>? = null

    /**
     * Keyed by the id carried by each point.
     */
    private var bitmaps = mutableMapOf<String, Bitmap>()

    private val tempMatrix = Matrix()

    private var playFinishCallback: (() -> Any)? = null

    /**
     * 停止播放. 立刻生效.
     */
    fun stop() {
        // drawPlay checks this first, so the next frame draws nothing, posts no further
        // invalidation and never reaches the finish callback.
        stopped = true
    }

    /**
     * 开始根据给出的礼物中的点, 播放pre-layout后的礼物
     * @param gift: 包含礼物绘制点和原图尺寸的信息.
     * @param bitmapMap: 礼物的bitmap原型, 根据点中的id查找.
     */
    fun startPlay(
        gift: WsDoodleGift,
        bitmapMap: Map<String, Bitmap>,
        playFinishCallback: () -> Any
    ) {
        stopped = false
        bitmaps.clear()
        bitmaps.putAll(bitmapMap)

        this.playFinishCallback = playFinishCallback

        playPoints.clear()

        currentIndex = 0
        isLastPhase = false
        progress = 0f

        // 画礼物的类型. 所以切换为播放礼物的type.
        drawType = TYPE_PLAY

        // 主要是根据一个礼物的点数来控制播放速度
        step = 1f / (5.4444447f - gift.points.size * 4f / 90).coerceAtLeast(1f)

        // layoutPoints calls this lambda, not the caller's callback: with no laid-out points it
        // finishes at once, otherwise it starts the frame loop.
        playWhenReady(gift) {
            if (playPoints.isEmpty()) {
                playFinishCallback()
            } else {
                postInvalidate()
            }
        }
    }

    /**
     * Neither sets drawType nor invalidates, so these points appear only once drawType is
     * TYPE_DRAW and the view redraws. Each point's gift id must be a key of bitmapMap, because
     * drawDraw looks it up with !!.
     */
    fun setDrawPoints(list: List<DoodleDrawPoint>, bitmapMap: Map<String, Bitmap>) {
        this.drawPoints = list
        bitmaps.clear()
        bitmaps.putAll(bitmapMap)
    }

    private fun drawPlay(canvas: Canvas) {
        if (stopped) {
            return
        }

        if (bitmaps == null || playPoints.isEmpty()) {
            return
        }

        if (isLastPhase) {
            if (progress >= 1f) {
                // 播放结束
                playFinishCallback?.invoke()

                bitmaps.clear()
                playPoints.clear()

                ToastUtils.showToast("done")
                return
            } else {
                // 末尾
                playPoints.mapIndexed { _, point ->
                    bitmaps[point.id]?.let { bitmap ->
                        val width = bitmap.width
                        val height = bitmap.height

                        val cx0 = point.x
                        val cy0 = point.y

                        val cx = width / 2f
                        val cy = height / 2f

                        // Scale grows from 0.9 to 0.99 of the fitted size while alpha falls from
                        // 255 toward 0; at 0.03 per frame this takes 34 frames after the 800 ms
                        // pause.
                        val scale = 0.9f * scaleFor(width, height) * (1 + 0.1f * progress)

                        paint.alpha = (255 * (1 - progress)).toInt()

                        // Scales about the bitmap's centre, then shifts that centre onto the
                        // point.
                        tempMatrix.setScale(scale, scale, cx, cy)
                        tempMatrix.postTranslate(cx0 - cx, cy0 - cy)

                        canvas.drawBitmap(bitmap, tempMatrix, paint)
                    }
                }
            }
        } else if (currentIndex >= 0) {
            // All points up to currentIndex are redrawn every frame, so earlier bitmaps stay on
            // screen while the next one appears.
            playPoints.slice(0..currentIndex).mapIndexed { index, point ->
                bitmaps[point.id]?.let { bitmap ->
                    val width = bitmap.width
                    val height = bitmap.height

                    val cx0 = point.x
                    val cy0 = point.y

                    val cx = width / 2f
                    val cy = height / 2f

                    val scale: Float
                    if (index != currentIndex) {
                        // 说明是当前点已经完全绘制过了
                        scale = 0.9f * scaleFor(width, height)
                        paint.alpha = 255
                    } else {
                        // 说明还没完全绘制完成.
                        val p = if (progress > 1) 1f else progress
                        scale = 0.9f * scaleFor(width, height) * p
                        paint.alpha = (255 * p).toInt()
                    }

                    tempMatrix.setScale(scale, scale, cx, cy)
                    tempMatrix.postTranslate(cx0 - cx, cy0 - cy)

                    canvas.drawBitmap(bitmap, tempMatrix, paint)
                }
            }
        }

        // Once a point is fully shown, the view moves to the next point after 20 ms. After the
        // last point it pauses 800 ms and starts the fade phase. In the fade phase, drawPlay has
        // already returned before this check.
        if (progress >= 1f) {
            // 一个点播放完成. 重置进行下一个点的播放.
            progress = 0f
            // 准备绘制下一个点. 延迟一点时间.
            if (currentIndex < playPoints.size - 1) {
                currentIndex++
                postInvalidateDelayed(20)
            } else if (currentIndex == playPoints.size - 1) {
                if (!isLastPhase) {
                    isLastPhase = true

                    // 末尾绘制完成. 重置进度. 停顿小段时间后, 开始末尾渐变消失的效果.
                    progress = 0f
                    postInvalidateDelayed(800)
                }
            }
        } else {
            // 向前推进
            progress += if (isLastPhase) 0.03f else step
            postInvalidate()
        }
    }

    /**
     * Fits the bitmap's longer side to 48 dp: with a 200x100 bitmap and 48 dp = 144 px, the result
     * is 0.72, and with the 0.9 factor the bitmap is drawn about 130 px wide.
     */
    private fun scaleFor(width: Int, height: Int) = CommonUtils.dpToPx(48f) / max(width, height)

    private fun drawDraw(canvas: Canvas) {
        if (drawPoints == null) {
            return
        }

        paint.alpha = 255

        // All points are drawn fully opaque at the settled size, with no animation or further
        // invalidation.
        drawPoints?.mapIndexed { _, p ->
            val bitmap = bitmaps[p.gift.id]!!

            val width = bitmap.width
            val height = bitmap.height

            val cx0 = p.x
            val cy0 = p.y

            val cx = width / 2f
            val cy = height / 2f

            val scale = 0.9f * scaleFor(width, height)

            tempMatrix.setScale(scale, scale, cx, cy)
            tempMatrix.postTranslate(cx0 - cx, cy0 - cy)

            canvas.drawBitmap(bitmap, tempMatrix, paint)
        }
    }

    // 提前获得view的尺寸后, 进行一些layout计算比较好.
    private fun playWhenReady(scene: WsDoodleGift, playFinishCallback: () -> Any) {
        if (width != 0 && height != 0) {
            layoutPoints(width.toFloat(), height.toFloat(), scene, playFinishCallback)
        } else {
            // The lambda returns true only after it has laid out the points with a nonzero view
            // size.
            CommonUtils.addLayoutCallback(this) {
                if (width != 0 && height != 0) {
                    layoutPoints(width.toFloat(), height.toFloat(), scene, playFinishCallback)
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun layoutPoints(
        viewWidth: Float, viewHeight: Float,
        scene: WsDoodleGift,
        playFinishCallback: () -> Any
    ) {
        // With a zero original height the image ratio below cannot be computed, so playPoints
        // stays empty and playback finishes at once.
        if (scene.originalHeight == 0f) {
            playFinishCallback()
            return
        }

        // The padding is reserved on the left and right only.
        val padding = CommonUtils.dpToPxInt(28f)

        val safeWidth = viewWidth - padding * 2

        // Example: with a 1000x500 view, padding 50 and a 400x400 image, safeWidth is 900, so 1.8
        // > 1. Then scale is 1.25 and padX is 250, which maps the image to x 250..750, centred.
        val viewRatio = safeWidth / viewHeight
        val imageRatio = scene.originalWidth / scene.originalHeight

        // view相对原图宽
        if (viewRatio > imageRatio) {
            // 那原图需要缩放到与viewHeight相同的高度
            val scale = viewHeight / scene.originalHeight
            // 同时view的宽比原图的宽, 所以对view和原图以中点对称以view的中点为中点, 对原图计算出两侧的白边.
            val padX = (safeWidth - scene.originalWidth * scale) / 2 + padding
            // The gift's own point objects are rewritten in place to view coordinates.
            scene.points.mapIndexed { _, point ->
                point.x = point.x * scale + padX
                point.y = point.y * scale
            }
        } else {
            // 那原图需要缩放到与viewWidth相同的宽度
            val scale = safeWidth / scene.originalWidth
            // 同时view的高比原图的高, 所以对view和原图以中点对称以view的中点为中点, 对原图计算上下两侧的白边.
            val padY = (viewHeight - scene.originalHeight * scale) / 2
            scene.points.mapIndexed { _, point ->
                point.x = point.x * scale + padding
                point.y = point.y * scale + padY
            }
        }

        // Only after this do drawPlay frames have anything to draw.
        playPoints.clear()
        playPoints.addAll(scene.points)

        playFinishCallback()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Any other drawType leaves the view blank.
        when (drawType) {
            TYPE_PLAY -> drawPlay(canvas)
            TYPE_DRAW -> drawDraw(canvas)
        }
    }
}
