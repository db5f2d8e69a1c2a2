/*
 * Two-option selector with one row for sending immediately and one for sending after a delay, each
 * showing a checked or unchecked circle. A tap first notifies the listener and then updates the
 * circles. setMode sets the circles from an int without notifying the listener. Exactly one circle
 * is checked after any call to selectModeOne or selectModeTwo.
 */
package com.obnetix.app.ui.luckymoney.send

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutLuckyMoneyModeSwitchBinding

class LuckyMoneySendModeSwitch(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Nullable, so a tap made before a listener is set only updates the circles.
     */
    var listener: ModeChangeListener? = null

    val binding = LayoutLuckyMoneyModeSwitchBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        binding.llSendDelay.setOnClickListener {
            listener?.onModeTwoSelected()
            selectModeOne()
        }
        binding.llSendImmediately.setOnClickListener {
            listener?.onModeOneSelected()
            selectModeTwo()
        }
    }

    // Mode 2 selects mode two; any other value falls back to mode one
    fun setMode(mode: Int) {
        when (mode) {
            2 -> selectModeTwo()
            else -> selectModeOne()
        }
    }

    fun selectModeTwo() {
        binding.ivSwitchSendImmediately.setImageResource(R.drawable.circle_checked)
        binding.ivSwitchSendDelay.setImageResource(R.drawable.circle_unchecked)
    }

    fun selectModeOne() {
        binding.ivSwitchSendImmediately.setImageResource(R.drawable.circle_unchecked)
        binding.ivSwitchSendDelay.setImageResource(R.drawable.circle_checked)
    }

    interface ModeChangeListener {
        fun onModeOneSelected()
        fun onModeTwoSelected()
    }
}
