/*
 * Shows the mysterious check-in prompt, which the back key cannot dismiss. Its single click target
 * asks TaskCenterActivity to refresh the check-in state and then closes the dialog. Launcher.show
 * adds it with an empty argument Bundle, and none of its code reads arguments.
 */
package com.obnetix.app.ui.taskcenter

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogCheckInMysteriousBinding

class MysteriousCheckInDialog : FullScreenDialogFragment() {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var binding: DialogCheckInMysteriousBinding? = null

    companion object Launcher {
        fun show(fm: FragmentManager) {
            // Empty because nothing in the dialog reads arguments.
            val args = Bundle()
            val transaction = fm.beginTransaction()
            transaction.add(MysteriousCheckInDialog().apply {
                arguments = args
            }, "MysteriousCheckInDialog")
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCheckInMysteriousBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // By this point the dialog object exists, because the fragment is shown as a dialog, so
        // the dialog!! access just below relies on that.
        super.onViewCreated(view, savedInstanceState)
        // Swallow the back key so the dialog can only be closed via its button
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // The refresh runs before dismissal while the fragment is still attached, so
        // lifecycleActivity is non-null; the cast throws if the host is not TaskCenterActivity.
        binding!!.tvCheckInMysterious.setOnClickListener {
            (lifecycleActivity as TaskCenterActivity).refreshCheckIn()
            dismissAllowingStateLoss()
        }
    }
}
