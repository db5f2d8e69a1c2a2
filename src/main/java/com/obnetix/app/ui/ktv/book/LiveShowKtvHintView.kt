/*
 * Inflates a hint layout into itself and exposes its arrow image and hint text, letting callers
 * slide the arrow sideways by its right margin.
 */
package com.obnetix.app.ui.ktv.book

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class LiveShowKtvHintView(context: Context): FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_hint_red_top, this, true)
    }

    val ivArrow: ImageView by bindView(R.id.iv_arrow)

    val tvHint: TextView by bindView(R.id.tv_hint)

    fun setIvArrowRightMargin(rightMargin: Int) {
        // The arrow's layout params are cast to FrameLayout.LayoutParams, so its parent in the
        // layout must be a FrameLayout; the margin is in pixels.
        ivArrow.updateLayoutParams<FrameLayout.LayoutParams> {
            this.rightMargin = rightMargin
        }
    }

}
