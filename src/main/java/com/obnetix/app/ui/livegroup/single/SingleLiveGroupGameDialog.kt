/*
 * Shows a full-screen dialog whose single entry cell, when tapped, opens the score challenge guide
 * for the host room, closes the dialog and logs an analytics event.
 */
package com.obnetix.app.ui.livegroup.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.FragmentSingleLiveGroupGameBinding
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeGuideActivity
import com.pelmebex.bidding.Analytics

class SingleLiveGroupGameDialog : FullScreenDialogFragment() {

    companion object Launcher {
        /**
         * Committing with state loss allowed means a call after the host saved its state does not
         * throw, but the added dialog may be lost on restore.
         */
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .add(SingleLiveGroupGameDialog(), "SingleLiveGroupGameDialog")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSingleLiveGroupGameBinding.inflate(inflater, container, false).apply {
            flScrollChallenge.setOnClickListener {
                onEntryClick()
            }
        }
        // 0x66000000: 40% black backdrop behind the main panel
        setupDialogLayout(binding.flParent, binding.llMain, 0x66000000)
        return binding.root
    }

    private fun onEntryClick() {
        // The `as` cast throws ClassCastException unless the dialog is hosted by a
        // LiveGroupActivity, which supplies the room id.
        val liveGroupActivity = lifecycleActivity as LiveGroupActivity
        ScoreChallengeGuideActivity.start(requireContext(), liveGroupActivity.roomId)
        dismissAllowingStateLoss()
        Analytics.trackEvent("ScoreChallengeEntryCellClick")
    }

}
