package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Finish listeners are nullable and receive an AbsFTLAnimView, so one callback can serve any
 * subclass.
 */
abstract class AbsFTLAnimView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    abstract fun cancelAnimators()
    abstract fun playEnter(animFinishListener: ((AbsFTLAnimView) -> Unit)?)
    abstract fun playExit(animFinishListener: ((AbsFTLAnimView) -> Unit)?)
    abstract fun hide()
}
