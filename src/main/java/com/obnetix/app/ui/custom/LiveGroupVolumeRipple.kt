/*
 * Draws one filled circle whose radius and opacity follow percentage, which an ObjectAnimator
 * sweeps from 0 to 1 over 1000 ms after a 750 ms delay. startLoop sets looping so the end listener
 * restarts the animator, and the delay applies again each time, giving one pulse every 1750 ms.
 * stop and stopAndClear clear the flag before ending, so the end listener does not restart it.
 */
package com.obnetix.app.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.obnetix.app.R

class LiveGroupVolumeRipple(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint: Paint

    private val animator: ObjectAnimator

    private var startRadius : Float = 0F
    private var endRadius : Float = 0F

    var percentage = 0f
        @Keep get
        @Keep set(value) {
            field = value
            invalidate()
        }

    private var looping = false
    init {
        paint = Paint().apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }
        // 通过 percentage 属性的 getter/setter 反射驱动动画
        animator = ObjectAnimator.ofFloat(this, "percentage", 0f, 1f).apply {
            duration = 1000
            startDelay = 750
            interpolator = AccelerateDecelerateInterpolator()
        }

        context.obtainStyledAttributes(attrs, R.styleable.LiveGroupVolumeRipple).apply {
            startRadius = getDimension(0, 0F)
            endRadius = getDimension(1, 0F)
            recycle()
        }

        animator.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                if (looping){
                    animation.start()
                }
            }
        })
    }

    fun startLoop(){
        if (!isRunning()){
            looping = true
            animator.start()
        }
    }

    fun stopAndClear(){
        looping = false
        // end() jumps percentage to 1, so the circle is drawn fully transparent; with the
        // listeners removed, a later startLoop plays only once.
        animator.end()
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
    }

    fun isRunning() : Boolean{
        return animator.isRunning || animator.isStarted
    }

    fun stop(){
        looping = false
        animator.end()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.alpha = ((1 - percentage) * 255).toInt()
        // Radius runs from endRadius at 0 to startRadius at 1, centred at (startRadius,
        // startRadius); e.g. startRadius 50, endRadius 20 and percentage 0.5 give radius 35 at
        // alpha 127.
        canvas.drawCircle(startRadius, startRadius, endRadius + (startRadius - endRadius) * percentage, paint)
    }

    fun setRippleColor(@ColorInt color : Int){
        // Any alpha in this color is overwritten, because onDraw sets alpha from percentage on
        // every frame.
        paint.color = color
    }
}
