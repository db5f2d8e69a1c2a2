/*
 * Shows a full-screen warning dialog that gets its message as a fragment argument and closes when
 * the confirm button is tapped. Callers use show, which puts the text in a Bundle under
 * warnMsgKey; onCreateView inflates the view, onActivityCreated fills it, and onDestroyView
 * releases the binding.
 */
package com.obnetix.app.ui.custom.live.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveWarnBinding

class LiveWarnDialog : FullScreenDialogFragment() {

    private var _binding: DialogLiveWarnBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: DialogLiveWarnBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLiveWarnBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tvConfirm.setOnClickListener { dismissAllowingStateLoss() }
        // Sets null, leaving the text view empty, when the dialog was created without arguments.
        binding.tvWarnMsg.text = arguments?.getString(warnMsgKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val warnMsgKey = "args_warn_msg"

        fun show(fm: FragmentManager, warnMsg: String) {
            val dialog = LiveWarnDialog().apply {
                arguments = Bundle().apply {
                    putString(warnMsgKey, warnMsg)
                }
            }
            // commitAllowingStateLoss lets this run even after the host has saved its state.
            fm.beginTransaction().add(dialog, "LiveWarnDialog").commitAllowingStateLoss()
        }
    }
}
