/*
 * Restyles one lucky-money button for four scenes: watch live, text chat, share and grab. Each
 * style setter writes the same four things (label text, label color, label size and countdown
 * visibility), so the last setter called decides the whole look. setLuckyMoneyTimeCount only fills
 * the countdown text, which shows only after setWatchLiveStyle.
 */
package com.obnetix.app.ui.custom.live.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutNewbieGuidesLuckyMoneyBinding

class NewbieGuidesLuckyMoneyView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflated and attached to this FrameLayout while the view is being constructed.
     */
    val binding = LayoutNewbieGuidesLuckyMoneyBinding.inflate(LayoutInflater.from(context), this, true)

    //把抢红包倒计时放在按钮上
    fun setWatchLiveStyle() {
        binding.state.text = context.getString(R.string.watch_live_show)
        // The literal 0xFFA30619 is too large for Int, so Kotlin types it as Long; toInt keeps the
        // same 32 bits as an opaque ARGB color.
        binding.state.setTextColor(0xFFA30619.toInt())
        binding.timeCount.visibility = View.VISIBLE
        binding.state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }

    fun setTextChatStyle() {
        binding.state.text = context.getString(R.string.text_chat)
        binding.state.setTextColor(0xFFA30619.toInt())
        binding.timeCount.visibility = View.GONE
        binding.state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }

    fun setShareStyle() {
        binding.state.text = context.getString(R.string.share)
        binding.state.setTextColor(0xFFA30619.toInt())
        binding.timeCount.visibility = View.GONE
        // Share uses 11sp, while the other three styles use 15sp.
        binding.state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
    }

    fun setGrabStyle() {
        //Grab新人福利场景
        binding.state.text = context.getString(R.string.grab2)
        binding.state.setTextColor(resources.getColor(R.color.black))
        binding.timeCount.visibility = View.GONE
        binding.state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }

    fun setLuckyMoneyTimeCount(time: String) {
        binding.timeCount.text = time
    }
}
