/*
 * Inflates the column animation layout into this FrameLayout and passes start and stop calls
 * straight to its animated column view.
 */
package com.obnetix.app.ui.incomerank.liveshow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.databinding.LayoutRankLiveShowAnimBinding

class RankLiveShowAnimView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout as a child of the view.
     */
    private val binding: LayoutRankLiveShowAnimBinding =
            LayoutRankLiveShowAnimBinding.inflate(LayoutInflater.from(context), this)

    fun startAnim() {
        binding.columnAnim.startAnim()
    }

    fun stopAnim() {
        binding.columnAnim.stopAnim()
    }
}
