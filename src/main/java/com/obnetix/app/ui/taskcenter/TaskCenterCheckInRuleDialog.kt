/*
 * Shows a full-screen check-in rules dialog whose only behaviour is a close button that dismisses
 * it. Launcher.show adds the dialog by tag, with no arguments, using a state-loss-tolerant commit.
 */
package com.obnetix.app.ui.taskcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogTaskCenterCheckInRuleBinding

class TaskCenterCheckInRuleDialog : FullScreenDialogFragment() {

    private var _binding: DialogTaskCenterCheckInRuleBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogTaskCenterCheckInRuleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs in onActivityCreated, after onCreateView has set the binding, so the assertion
        // holds here.
        binding.ivClose.setOnClickListener {
            onCloseClicked(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference so the hierarchy can be freed while the fragment lives on.
        _binding = null
    }


    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    companion object Launcher {
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .add(TaskCenterCheckInRuleDialog(), "TaskCenterCheckInRuleDialog")
                .commitAllowingStateLoss()
        }
    }
}
