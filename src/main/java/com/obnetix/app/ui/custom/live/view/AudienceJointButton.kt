package com.obnetix.app.ui.custom.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutAudienceJointBinding

class AudienceJointButton constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = LayoutAudienceJointBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_rc_black40)
    }


    /**
     * Re-applies the stored state when only the accompany permission has changed.
     */
    fun refreshState(allowAudiencePlayAccompany: Boolean) {
        applyState(state, allowAudiencePlayAccompany)
    }
    /**
     * A state other than IDLE or WAITING is stored but leaves the views as they are.
     */
    fun applyState(state: Int, allowAudiencePlayAccompany: Boolean) {
        this.state = state
        when (state) {
            STATE_IDLE -> {
                // With accompany allowed, the idle button shows the accompany image and hides the
                // joint layout. Otherwise it shows the joint layout with a plain background.
                if (allowAudiencePlayAccompany) {
                    binding.jointText.setText(R.string.go_to_joint_ktv)
                    binding.playAccompanyImage.visibility = VISIBLE
                    binding.jointLayout.visibility = GONE
                } else {
                    binding.jointText.setText(R.string.go_to_joint)
                    binding.playAccompanyImage.visibility = GONE
                    binding.jointLayout.visibility = VISIBLE
                    binding.jointLayout.setBackgroundResource(R.drawable.shape_rc_black30)
                }
            }
            STATE_WAITING -> {
                binding.jointText.setText(R.string.joint_wait_for_response)
                binding.playAccompanyImage.visibility = GONE
                binding.jointLayout.visibility = VISIBLE
                binding.jointLayout.setBackgroundResource(R.drawable.shape_audience_joint_wating_bg)
            }
        }
    }

    /**
     * Starts as IDLE, but the views show nothing state-specific until applyState or refreshState
     * runs.
     */
    var state = STATE_IDLE

    companion object {

        const val STATE_IDLE = 1
        const val STATE_WAITING = 2
    }
}
