/*
 * On/off row with a title read from XML attributes and an image that swaps between on and off
 * drawables. A tap flips the state and then calls the registered listener with the new value.
 * setSelect changes the state and image without telling anyone.
 */
package com.obnetix.app.ui.liveshow.joint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutJointSettingSwitchBinding

class JointSettingSwitch @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null): FrameLayout(context, attrs) {

  private val binding = LayoutJointSettingSwitchBinding.inflate(LayoutInflater.from(context), this)

  private var selected = false

  val isSwitchSelected: Boolean
    get() = selected

  private var onSelectChangeListener: ((Boolean) -> Unit)? = null

  init {
    setBackgroundResource(R.color.white)

    context.obtainStyledAttributes(attrs, R.styleable.JointSettingSwitch).apply {
      // Index 0 is the first attribute of the JointSettingSwitch styleable, and recycle must
      // follow so the TypedArray goes back for reuse.
      binding.tvTitle.text = getString(0)
      recycle()
    }
    binding.ivSwitch.setOnClickListener {
      onSwitchClick(this, it)
    }
  }

  fun setSelect(value: Boolean) {
    selected = value
    if (value) {
      binding.ivSwitch.setImageResource(R.drawable.all_rank_switch_on)
    } else {
      binding.ivSwitch.setImageResource(R.drawable.all_rank_switch_off)
    }
  }

  fun setSwitchSelectChangeListener(listener: (Boolean) -> Unit) {
    onSelectChangeListener = listener
  }

  companion object {

    private fun onSwitchClick(jss: JointSettingSwitch, clickedView: View) {
      jss.setSelect(!jss.selected)
      // Passes the state after the flip, so a switch that was off reports true.
      jss.onSelectChangeListener?.invoke(jss.selected)
    }
  }

  interface SelectChangeListener {
    fun onSelectChanged(selected: Boolean)
  }
}
