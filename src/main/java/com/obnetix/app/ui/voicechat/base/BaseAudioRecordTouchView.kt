/*
 * Abstract frame for record-button views. Subclasses supply the record callbacks and the button,
 * and an AudioRecordTouchHelper can be attached.
 */
package com.obnetix.app.ui.voicechat.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.pelmebex.bidding.AudioRecordTouchHelper

abstract class BaseAudioRecordTouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    abstract fun onRecordTooShort(duration: Int)

    abstract fun onRecordStart(duration: Int)

    abstract fun onRecordCancel()

    abstract fun onRecordFinish(recordDuration: Int)

    abstract fun onRecordEnd()

    abstract fun onRecordReset()

    abstract fun getRecordButton(): View

    var audioRecordManager: AudioRecordTouchHelper<*>? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Once the elapsed seconds pass the helper's maximum, the frame takes every touch from its
        // children. With no helper, FrameLayout's default applies.
        audioRecordManager?.let {
            if (it.getElapsedSeconds() > it.getMaxSeconds()) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
