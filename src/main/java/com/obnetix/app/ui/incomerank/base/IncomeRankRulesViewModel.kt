/*
 * Slides a rules view horizontally between its place on screen and one screen width to the side,
 * and forwards a mode value to that view. attachView must run first, because every other call goes
 * through nullable references and does nothing until then. handleKeyEvent lets a back-key release
 * slide the view out instead of passing the key on.
 */
package com.obnetix.app.ui.incomerank.base

import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.animation.ObjectAnimator
import androidx.lifecycle.ViewModel
import com.obnetix.app.ui.incomerank.IncomeRankRulesView
import com.pelmebex.bidding.CommonUtils

class IncomeRankRulesViewModel : ViewModel() {

    var rulesView: IncomeRankRulesView? = null

    var slideAnimator: ObjectAnimator? = null

    fun slideIn() {
        // Animates translationX from slideDistance to 0, moving the view back into place.
        slideAnimator?.setFloatValues(slideDistance, 0f)
        slideAnimator?.start()
    }

    fun slideOut() {
        slideAnimator?.setFloatValues(0f, slideDistance)
        slideAnimator?.start()
    }

    fun attachView(incomeRankRulesView: IncomeRankRulesView) {
        rulesView = incomeRankRulesView
        // A single animator is built per attached view, and slideIn and slideOut only change its
        // start and end values before restarting it.
        slideAnimator = ObjectAnimator
            .ofFloat(incomeRankRulesView, View.TRANSLATION_X, slideDistance, 0f)
            .apply {
                duration = 200L
                interpolator = AccelerateInterpolator()
            }
    }

    /**
     * Removes the animator's listeners but keeps both the animator and the view reference.
     */
    fun clearListeners() {
        slideAnimator?.removeAllUpdateListeners()
        slideAnimator?.removeAllListeners()
    }

    var mode: Int = 1
        set(value) {
            field = value
            rulesView?.update(value)
        }

    // Consumes a released back key while the rules view is not slid out, and slides it out
    fun handleKeyEvent(
        event: KeyEvent,
        keyCode: Int
    ): Boolean {
        // The view counts as hidden only when translationX equals slideDistance exactly. On a
        // 1080-pixel-wide screen, any other value, including one in the middle of an animation,
        // triggers slideOut. With no view attached, null differs from slideDistance, so the key is
        // still consumed.
        if (event.action == KeyEvent.ACTION_UP &&
            keyCode == KeyEvent.KEYCODE_BACK &&
            rulesView?.translationX != slideDistance
        ) {
            slideOut()
            return true
        }
        return false
    }

    companion object {
        // Horizontal distance the rules view is moved off screen
        val slideDistance = CommonUtils.getScreenWidth().toFloat()
    }
}
