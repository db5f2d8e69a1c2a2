/*
 * Turns each Animator callback into a View callback. The four final overrides look up the animated
 * target and pass it to an open no-op hook, so subclasses override only the hooks they need.
 */
package com.pelmebex.bidding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * 动画状态监听.
 */
abstract class ViewAnimatorListener : Animator.AnimatorListener {

    /**
     * 找到 [Animator] 所对应的 [View].
     */
    fun findTargetView(animator: Animator?): View? {
        // Reads the ObjectAnimator's target, and a target that is not a View gives null.
        return (animator as ObjectAnimator).target as? View
    }

    open fun onViewAnimationCancel(view: View?) {}

    open fun onViewAnimationEnd(view: View?) {}

    open fun onViewAnimationRepeat(view: View?) {}

    open fun onViewAnimationStart(view: View?) {}

    final override fun onAnimationCancel(animation: Animator) {
        onViewAnimationCancel(findTargetView(animation))
    }

    final override fun onAnimationEnd(animation: Animator) {
        onViewAnimationEnd(findTargetView(animation))
    }

    final override fun onAnimationRepeat(animation: Animator) {
        onViewAnimationRepeat(findTargetView(animation))
    }

    final override fun onAnimationStart(animation: Animator) {
        onViewAnimationStart(findTargetView(animation))
    }
}
