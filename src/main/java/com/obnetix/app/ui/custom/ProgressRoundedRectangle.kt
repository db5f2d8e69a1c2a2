/*
 * Draws a rounded-rectangle outline that fills in as progress rises from 0 to 1, starting at the
 * middle of the top edge and running counterclockwise round the border back to that point. The
 * progress setter clamps its input and turns it into a sweep angle of 0 to 360 degrees, measured
 * round the view's centre. updatePoints, run from onLayout, works out corner points, corner ovals
 * and one angle range per stretch of border from the view size. onDraw then asks five builders,
 * each owning one stretch, to append it fully, partly or not at all, and strokes the result.
 * Layout must come before the first draw, since the lateinit geometry is only set there.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pelmebex.bidding.dpToPx
import com.pelmebex.bidding.dpToPxInt
import kotlin.math.atan

/**
 * 圆角矩形进度条
 */
class ProgressRoundedRectangle(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    //起始点
    private lateinit var topMidPoint: PointF//上边中间点

    /**
     * Each arc meets two straight edges at a pair of points; walking clockwise, point 1 is where
     * the arc starts and point 2 where it ends, so leftTop1 lies on the left edge and leftTop2 on
     * the top edge.
     */
    private lateinit var leftTop1: PointF

    private lateinit var leftTop2: PointF

    private lateinit var rightTop1: PointF

    private lateinit var rightTop2: PointF

    private lateinit var rightBottom1: PointF

    private lateinit var rightBottom2: PointF

    private lateinit var leftBottom1: PointF

    private lateinit var leftBottom2: PointF

    //当前绘制进度 0-1
    var progress: Float = 0f
        set(value) {
            // Out-of-range input is clamped, so 1.5 draws the whole outline and -0.2 draws
            // nothing.
            field = when {
                value >= 1 -> 1f
                value <= 0 -> 0f
                else -> value
            }
            // One full turn stands for the whole border, so 0.25 becomes 90 degrees.
            sweepAngle = field * 360
            // postInvalidate lets this setter be called off the UI thread; the redraw reads the
            // new sweepAngle.
            postInvalidate()
        }

    // 扫描的角度
    private var sweepAngle = 0f

    /**
     * A stroke is centred on its path, so every point below is inset by half this width to keep
     * the stroke inside the view bounds.
     */
    private val strokeWidth = 2f.dpToPx()

    private val halfStrokeWidth = strokeWidth / 2f


    private val paint = Paint().apply {
        isAntiAlias = true
        color = -0x00c4a9
        strokeWidth = this@ProgressRoundedRectangle.strokeWidth
        // Round caps give the moving tip of each partial segment a rounded end.
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    //四个弧形的区域
    private lateinit var leftTopArcRectF: RectF//左上角

    private lateinit var rightTopArcRectF: RectF//右上角

    private lateinit var rightBottomArcRectF: RectF//右下角

    private lateinit var leftBottomArcRectF: RectF//左下角

    //四段直线的角度范围
    private lateinit var stepRange1: Array<Double>//up

    private lateinit var stepRange2: Array<Double>//right

    private lateinit var stepRange3: Array<Double>//bottom

    private lateinit var stepRange4: Array<Double>//left

    private lateinit var stepRange5: Array<Double>//第二个up

    private var cornerRadius: Int = 5f.dpToPxInt() //圆角

    private var innerWidth = 0f

    private var innerHeight = 0f

    private var straightHeight = 0f//直线部分的高度

    private var straightWidth = 0f

    private var horizontalAngle = 0.0 //上下边的线和斜线的角度，也是竖方向中间那段线的角度

    /**
     * Angle at the centre between the straight-up ray and the ray to the end of the top straight
     * edge; horizontalAngle is the same idea, measured from the horizontal ray to the end of a
     * side edge.
     */
    private var verticalAngle = 0.0

    private var arcAngle = 0.0 //圆弧角的角度

    private var arcRatio = 0.0 //计算平滑扫描时，进度和角度的比例

    private val path: Path = Path()


    /**
     * Covers sweep 0 to verticalAngle. At 0 the start x equals topMidPoint.x, so the line has zero
     * length; it then grows leftward until it reaches leftTop2.
     */
    private fun buildTopLeftEdge() {
        if (sweepAngle >= stepRange5[0] && sweepAngle < stepRange5[1]) {
            val sweep = sweepAngle / verticalAngle
            val x = leftTop2.x + (1 - sweep).toFloat() * straightWidth * 0.5f
            path.moveTo(x, leftTop2.y)
            path.lineToPoint(topMidPoint)
        } else if (sweepAngle >= stepRange5[1]) {
            path.moveToPoint(leftTop2)
            path.lineToPoint(topMidPoint)
        }
    }

    /**
     * Covers the top-left arc, then the left edge. With a 200x100 view, stroke 4 and radius 10,
     * the range is about 61.4 to 111.2 and the arc ends near 68.8. A sweep of 90 gives
     * (90-68.8)/42.4 = 0.5, so half the left edge is drawn, hanging down from leftTop1.
     */
    private fun buildLeftSideArc() {
        if (sweepAngle >= stepRange4[0] && sweepAngle < stepRange4[0] + arcAngle) {
            val end = ((sweepAngle - stepRange4[0]) * arcRatio).toFloat()
            // The arc ends at 270 degrees, the top of the oval (leftTop2), and reaches back by end
            // degrees, so it grows from the top edge toward leftTop1.
            path.addArc(leftTopArcRectF, (270 - end), end)
        } else if (sweepAngle >= stepRange4[0] + arcAngle && sweepAngle < stepRange4[1]) {
            val sweep = (sweepAngle - (stepRange4[0] + arcAngle)) / (horizontalAngle * 2)
            path.moveTo(leftBottom2.x, leftBottom2.y - (1 - sweep).toFloat() * straightHeight)
            path.lineToPoint(leftTop1)
            path.addArc(leftTopArcRectF, 180f, 90f)
        } else if (sweepAngle >= stepRange4[1]) {
            path.moveToPoint(leftBottom2)
            path.lineToPoint(leftTop1)
            path.addArc(leftTopArcRectF, 180f, 90f)
        }
    }

    private fun buildBottomEdge() {
        if (sweepAngle >= stepRange3[0] && sweepAngle < stepRange3[0] + arcAngle) {
            val end = ((sweepAngle - stepRange3[0]) * arcRatio).toFloat()
            path.addArc(leftBottomArcRectF, (180 - end), end)
        } else if (sweepAngle >= stepRange3[0] + arcAngle && sweepAngle < stepRange3[1]) {
            // After its arc, the bottom edge spans 2 * verticalAngle of sweep, from 90 +
            // horizontalAngle + arcAngle to 180 + verticalAngle.
            val sweep = (sweepAngle - (stepRange3[0] + arcAngle)) / (verticalAngle * 2)
            path.moveTo(rightBottom2.x - (1 - sweep).toFloat() * straightWidth, rightBottom2.y)
            path.lineToPoint(leftBottom1)
            path.addArc(leftBottomArcRectF, 90f, 90f)
        } else if (sweepAngle >= stepRange3[1]) {
            path.moveToPoint(rightBottom2)
            path.lineToPoint(leftBottom1)
            path.addArc(leftBottomArcRectF, 90f, 90f)
        }
    }

    private fun buildRightSideArc() {
        if (sweepAngle >= stepRange2[0] && sweepAngle < stepRange2[0] + arcAngle) {
            val end = ((sweepAngle - stepRange2[0]) * arcRatio).toFloat()
            path.addArc(rightBottomArcRectF, (90 - end), end)
        } else if (sweepAngle >= stepRange2[0] + arcAngle && sweepAngle < stepRange2[1]) {
            // After its arc, the right edge spans 2 * horizontalAngle, and the line grows upward
            // from rightBottom1.
            val sweep = (sweepAngle - (stepRange2[0] + arcAngle)) / (horizontalAngle * 2)
            path.moveTo(rightTop2.x, rightTop2.y + (1 - sweep).toFloat() * straightHeight)
            path.lineToPoint(rightBottom1)
            path.addArc(rightBottomArcRectF, 0f, 90f)
        } else if (sweepAngle >= stepRange2[1]) {
            path.moveToPoint(rightTop2)
            path.lineToPoint(rightBottom1)
            path.addArc(rightBottomArcRectF, 0f, 90f)
        }
    }

    /**
     * Covers the top-right arc, then the right half of the top edge. This range ends at 360, so
     * the edge fraction is measured back from 360.
     */
    private fun buildTopRightEdge() {
        if (sweepAngle >= stepRange1[0] && sweepAngle < stepRange1[0] + arcAngle) {
            val end = ((sweepAngle - stepRange1[0]) * arcRatio).toFloat()
            path.addArc(rightTopArcRectF, -end, end)
        } else if (sweepAngle >= stepRange1[0] + arcAngle && sweepAngle < stepRange1[1]) {
            // At 360 - verticalAngle this is 1, which puts x at rightTop1 and gives zero length;
            // at 360 it is 0, and the line runs from topMidPoint.
            val sweep = (360 - sweepAngle) / verticalAngle
            val x = topMidPoint.x + sweep.toFloat() * straightWidth * 0.5f
            path.moveTo(x, topMidPoint.y)
            path.lineToPoint(rightTop1)
            path.addArc(rightTopArcRectF, 270f, 90f)
        } else if (sweepAngle >= stepRange1[1]) {
            path.moveToPoint(topMidPoint)
            path.lineToPoint(rightTop1)
            path.addArc(rightTopArcRectF, 270f, 90f)
        }
    }

    private fun Path.moveToPoint(point: PointF) {
        moveTo(point.x, point.y)
    }

    private fun Path.lineToPoint(point: PointF) {
        lineTo(point.x, point.y)
    }

    /**
     * Must run after the view has a size, because every point, oval and angle range comes from
     * width, height, stroke width and cornerRadius.
     */
    private fun updatePoints() {
        rightTop1 = PointF(width.toFloat() - halfStrokeWidth - cornerRadius, halfStrokeWidth)
        rightTop2 = PointF(width.toFloat() - halfStrokeWidth, halfStrokeWidth + cornerRadius)
        rightBottom1 = PointF(width - halfStrokeWidth, height - halfStrokeWidth - cornerRadius)
        rightBottom2 = PointF(width - halfStrokeWidth - cornerRadius, height - halfStrokeWidth)
        leftBottom1 = PointF(halfStrokeWidth + cornerRadius, height - halfStrokeWidth)
        leftBottom2 = PointF(halfStrokeWidth, height - halfStrokeWidth - cornerRadius)
        leftTop1 = PointF(halfStrokeWidth, cornerRadius + halfStrokeWidth)
        leftTop2 = PointF(cornerRadius + halfStrokeWidth, halfStrokeWidth)
        innerWidth = width - strokeWidth
        innerHeight = height - strokeWidth
        straightHeight = innerHeight - 2 * cornerRadius
        straightWidth = innerWidth - 2 * cornerRadius
        topMidPoint = PointF(leftTop2.x + straightWidth / 2, leftTop2.y)

        leftTopArcRectF =
            RectF(
                halfStrokeWidth,
                halfStrokeWidth,
                halfStrokeWidth + 2 * cornerRadius,
                halfStrokeWidth + 2 * cornerRadius
            )
        rightTopArcRectF = RectF(
            width.toFloat() - halfStrokeWidth - 2 * cornerRadius,
            halfStrokeWidth,
            width.toFloat() - halfStrokeWidth,
            halfStrokeWidth + 2 * cornerRadius
        )
        rightBottomArcRectF = RectF(
            width - halfStrokeWidth - 2 * cornerRadius,
            height - halfStrokeWidth - 2 * cornerRadius,
            width - halfStrokeWidth,
            height - halfStrokeWidth
        )
        leftBottomArcRectF = RectF(
            halfStrokeWidth,
            height.toFloat() - halfStrokeWidth - 2 * cornerRadius,
            halfStrokeWidth + 2 * cornerRadius,
            height - halfStrokeWidth
        )

        // For the 200x100 example, atan(88/48) is about 61.4 degrees and atan(38/98) is about 21.2
        // degrees.
        verticalAngle = atanDegrees(((innerWidth / 2 - cornerRadius) / (innerHeight / 2)).toDouble())
        horizontalAngle = atanDegrees(((innerHeight / 2 - cornerRadius) / (innerWidth / 2)).toDouble())
        // The angle each corner arc fills as seen from the centre, about 7.4 degrees in the
        // example.
        arcAngle = 90 - horizontalAngle - verticalAngle
        // The ranges touch end to end and cover 0 to 360: top-left half-edge, top-left arc and
        // left edge, bottom-left arc and bottom edge, bottom-right arc and right edge, top-right
        // arc and right half-edge.
        stepRange1 = arrayOf(360 - verticalAngle - arcAngle, 360.0)
        stepRange2 = arrayOf(180 + verticalAngle, 360 - verticalAngle - arcAngle)
        stepRange3 = arrayOf(90 + horizontalAngle, 180 + verticalAngle)
        stepRange4 = arrayOf(verticalAngle, 90 + horizontalAngle)
        stepRange5 = arrayOf(0.0, verticalAngle)
        // Stretches the arc's small angular slice to a full 90-degree quarter oval; about 12.2 in
        // the example.
        arcRatio = 90 / arcAngle
    }

    private fun atanDegrees(tan: Double): Double {
        return (180 * atan(tan)) / Math.PI
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // rewind clears the previous frame's contours, so each draw rebuilds the path from the
        // current sweepAngle.
        path.rewind()

        // Each builder begins with moveTo or addArc, which starts a new contour, so its stretch is
        // drawn as its own contour.
        buildTopRightEdge()
        buildRightSideArc()
        buildBottomEdge()
        buildLeftSideArc()
        buildTopLeftEdge()

        canvas.drawPath(path, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputes the geometry on every layout pass, so a size change is picked up before the
        // next draw.
        updatePoints()
    }

    /**
     * The new colour is used from the next onDraw.
     */
    fun setStrokeColor(color: Int) {
        paint.color = color
    }
}
