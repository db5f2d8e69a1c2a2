package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Finish listeners are nullable and receive an AbsFTLAnimView, so one callback can serve any
 * subclass.
 */
abstract class AbsFTLAnimView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    abstract fun cancelAnimations()
    abstract fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?)
    abstract fun hide(animFinishListener: ((AbsFTLAnimView) -> Unit)?)

    open fun hideImmediately() {
        cancelAnimations()
        visibility = GONE
    }

    // FTLParentView's names for the enter and exit animations.
    fun showFadeIn(animFinishListener: ((AbsFTLAnimView) -> Unit)?) = show(animFinishListener)

    fun hideFadeOut(animFinishListener: ((AbsFTLAnimView) -> Unit)?) = hide(animFinishListener)

    // Back to the first, hidden state; release only stops the animations.
    open fun reset() = hideImmediately()

    open fun release() = cancelAnimations()
}
