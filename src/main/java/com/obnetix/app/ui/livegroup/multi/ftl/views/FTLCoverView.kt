package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The cover over the FTL stage before a game's first chapter: FTLParentView hides it when the
 * first chapter starts (or on release), shows it again on clear, and stops its fade on resetCover.
 */
class FTLCoverView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val hideAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f).apply {
        duration = 300
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
    }

    fun hideCover() {
        if (visibility != View.VISIBLE || hideAnim.isRunning) {
            return
        }
        hideAnim.start()
    }

    fun reset() {
        cancel()
        alpha = 1.0f
        visibility = View.VISIBLE
    }

    fun cancel() {
        hideAnim.cancel()
    }
}
