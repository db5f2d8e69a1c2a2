/*
 * Loops a two-ring pulse on circle1 and circle2: in each cycle both rings fade from full alpha to
 * 0.2 while scaling from 1 to scaleRatio, with circle2 starting 200 ms after circle1. When a cycle
 * ends, the listener resets the rings and posts VOLUMN_LOOP_ANI to the handler with a 500 ms
 * delay. resumeOrHide then either starts another cycle or hides the view, based on
 * continueLoopAnim. setVolume drives that flag: show sets it and stopLoop clears it and drops any
 * pending message.
 */
package com.obnetix.app.ui.custom

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomLiveGroupVolumeCircleBinding
import com.pelmebex.bidding.VolumeIndicatorHandler
import kotlin.math.floor

// 触发下一轮动画的消息
private const val VOLUMN_LOOP_ANI = 1

/**
 * Only the (Context, AttributeSet) constructor exists, so the view can only be built with
 * attributes, as XML inflation does.
 */
@SuppressLint("ViewConstructor")
class LiveGroupShowVolumeIndicator(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs){

    private val binding = CustomLiveGroupVolumeCircleBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = VolumeIndicatorHandler(this, Looper.myLooper()!!)

    private val animatorSet : AnimatorSet
    /**
     * Set by show and cleared by stopLoop; resumeOrHide reads it to choose between another cycle
     * and hiding.
     */
    var continueLoopAnim = false

    private val ringSize : Float  // 圆环直径
    private val indicatorSize : Float // 外部环直径
    /**
     * Target scale of both rings, e.g. ringSize 60 px over indicatorSize 40 px gives 1.5, so the
     * rings grow to one and a half times their laid-out size.
     */
    private val scaleRatio : Float // 缩放动画 : ringSize/indicatorSize
    init {

        val array = context.obtainStyledAttributes(attrs, R.styleable.LiveGroupShowVolumeIndicator)
        ringSize = array.getDimension(0, 0F)
        indicatorSize = array.getDimension(1, 0F)
        array.recycle()
        scaleRatio = ringSize / indicatorSize
        // 设置中间内环大小
        binding.circle1.let {
            val lp = (it.layoutParams as FrameLayout.LayoutParams)
            // Both rings are sized to indicatorSize rounded down, e.g. 40.7 px becomes 40 px.
            lp.width = floor(indicatorSize).toInt()
            lp.height = floor(indicatorSize).toInt()
            it.layoutParams = lp
        }
        binding.circle2.let {
            val lp = (it.layoutParams as FrameLayout.LayoutParams)
            lp.width = floor(indicatorSize).toInt()
            lp.height = floor(indicatorSize).toInt()
            it.layoutParams = lp
        }

        // 透明度变化
        val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.2f)

        // x轴缩放
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleRatio)

        // y轴缩放
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleRatio)

        val aShowAnim = ObjectAnimator.ofPropertyValuesHolder(binding.circle1, alpha, scaleX, scaleY).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            // One repeat plays circle1's pulse twice, so it runs 800 ms and sets the cycle length,
            // since circle2 finishes at 200 + 400 = 600 ms.
            repeatCount = 1
        }

        // 透明度变化
        val alpha2 = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.2f)

        // x轴缩放
        val scaleX2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleRatio)

        // y轴缩放
        val scaleY2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleRatio)
        val bShowAnim =  ObjectAnimator.ofPropertyValuesHolder(binding.circle2, alpha2, scaleX2, scaleY2).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400
            startDelay = 200
        }

        animatorSet = AnimatorSet().apply {
            playTogether(aShowAnim, bShowAnim)
            addListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Scale returns to 1 but alpha stays at the end value 0.2, so the rings rest
                    // dim between cycles.
                    binding.circle1.scaleX = 1f
                    binding.circle1.scaleY = 1f
                    binding.circle1.alpha = 0.2f

                    binding.circle2.scaleX = 1f
                    binding.circle2.scaleY = 1f
                    binding.circle2.alpha = 0.2f
                    // Removing first keeps at most one loop message pending.
                    handler.removeMessages(VOLUMN_LOOP_ANI)
                    handler.sendEmptyMessageDelayed(VOLUMN_LOOP_ANI, 500)
                }
            })
        }
    }


    fun show(){
        visibility = View.VISIBLE
        continueLoopAnim = true
        // These checks stop repeated show calls from restarting a cycle that is playing or waiting
        // in its 500 ms gap.
        if (!animatorSet.isRunning && !animatorSet.isStarted && !handler.hasMessages(VOLUMN_LOOP_ANI)){
            animatorSet.start()
        }

    }

    fun resumeOrHide(){
        if (continueLoopAnim){
            animatorSet.start()
        }else{
            visibility = View.GONE
        }
    }

    fun release(){
        // Without the end listener, no further loop message is posted after a cycle ends.
        animatorSet.removeAllListeners()
        handler.removeMessages(VOLUMN_LOOP_ANI)
    }

    fun stopLoop(){
        continueLoopAnim = false
        // A cycle that is already playing still runs to its end, and its listener then posts the
        // message again.
        handler.removeMessages(VOLUMN_LOOP_ANI)
    }

    fun setRes(@DrawableRes res : Int){
        binding.circle1.setBackgroundResource(res)
        binding.circle2.setBackgroundResource(res)
    }

    fun setVolume(volume : Float){
        // Strictly above 0.9: 0.95 starts or keeps the pulse, while exactly 0.9 stops the loop.
        if (volume > 0.9F){
            show()
        }else{
            stopLoop()
        }
    }
}
