/*
 * Shows the teen-mode setting, choosing between a visible switch and a turn-off panel based on a
 * stored boolean preference. Taps never change the preference here; they open
 * TeenPassInputActivity, and the screen re-reads the preference in onResume to reflect whatever
 * that screen saved.
 */
package com.obnetix.app.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityTeenModeBinding
import com.pelmebex.bidding.AppPreferences

class TeenModeActivity : BaseActivity() {

  private lateinit var binding: ActivityTeenModeBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTeenModeBinding.inflate(layoutInflater)
    setContentView(binding.root)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    init()
  }

  override fun onResume() {
    super.onResume()
    // Re-reading here picks up a value saved while another screen was in front, so the layout
    // matches the stored state after returning.
    refreshSwitchState()
  }

  private fun init() {
    binding.includeTeenMode.btnTurnOff.setOnClickListener {
      TeenPassInputActivity.start(this, 2)
    }
    binding.switchMask.setOnClickListener {
      // The switch itself is covered by a mask; the password screen decides the new state
      if (!binding.switchTeenMode.isChecked) {
        // An unchecked switch opens the password screen with 1 and a checked one with 2, the same
        // value the turn-off button passes.
        TeenPassInputActivity.start(this, 1)
      } else {
        TeenPassInputActivity.start(this, 2)
      }
      refreshSwitchState()
    }
  }

  fun showTeenModeOn() {
    binding.switchTeenMode.visibility = View.GONE
    binding.includeTeenMode.llTurnOff.visibility = View.VISIBLE
  }

  fun showTeenModeOff() {
    binding.switchTeenMode.visibility = View.VISIBLE
    binding.includeTeenMode.llTurnOff.visibility = View.GONE
  }

  fun refreshSwitchState() {
    // A missing preference counts as off, so a fresh install shows the switch.
    val active = AppPreferences.getInstance().getBoolean(
      R.string.saved_teen_mode_turned_on,
      false
    )
    binding.switchTeenMode.setChecked(active)
    if (active) {
      showTeenModeOn()
    } else {
      showTeenModeOff()
    }
  }

  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, TeenModeActivity::class.java))
    }
  }
}
