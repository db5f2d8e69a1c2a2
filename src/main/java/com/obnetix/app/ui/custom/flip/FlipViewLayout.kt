/*
 * A ViewFlipper that auto-cycles its children every ten seconds with vertical scroll-in and
 * scroll-out animations, and does not animate the first view. After each in-animation ends, it
 * stops flipping if only one child is left, then posts a call to the registered offline-check
 * listener. inAnim and outAnim keep the current pair even after clearAnimations nulls the
 * flipper's own animations, so restoreAnimations can reapply them.
 */
package com.obnetix.app.ui.custom.flip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.obnetix.app.R

class FlipViewLayout(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    /**
     * The end-of-animation listener is attached only to the animation loaded in init, so an
     * animation passed to setAnimations does not trigger the single-child stop or the offline
     * check.
     */
    var inAnim: Animation
    var outAnim: Animation
    fun restoreAnimations() {
        this.inAnimation=this.inAnim
        this.outAnimation=this.outAnim
    }
    var offlineCheckListener: OfflineCheckListener? = null
    interface OfflineCheckListener {
        fun check()
    }

    private fun runOfflineCheck(view: FlipViewLayout) {
        view.offlineCheckListener?.check()
    }

    init {
        this.inAnim= AnimationUtils.loadAnimation(context, R.anim.anim_scroll_in_vertical)
        this.outAnim= AnimationUtils.loadAnimation(context, R.anim.anim_scroll_out_vertical)

        this.inAnimation=this.inAnim
        this.outAnimation=this.outAnim

        // The interval is in milliseconds, so 10000 means ten seconds between automatic flips.
        this.flipInterval=10000
        this.setAnimateFirstView(false)
        this.inAnimation.setAnimationListener(object:Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // A single child has nothing to flip to
                if(this@FlipViewLayout.childCount==1)this@FlipViewLayout.stopFlipping();

                // Posting runs the check on a later message-loop pass, after this animation
                // callback has returned.
                post { runOfflineCheck(this@FlipViewLayout) }
            }
            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    /**
     * Compares each child's tag to the string with equals and returns the first match. Returns
     * null when nothing matches or there are no children.
     */
    fun findChildByTag(tag:String): View? {
        for (i in 0 until childCount) {
            if(getChildAt(i).tag==tag) return getChildAt(i)
        }
        return null
    }

    fun clearAnimations() {
        inAnimation=null
        outAnimation=null
    }

    fun setAnimations(inAnim: Animation, outAnim: Animation) {
        this.inAnim = inAnim
        this.outAnim = outAnim
        this.inAnimation=inAnim
        this.outAnimation=this.outAnim
    }
}
