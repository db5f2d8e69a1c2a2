/*
 * Shows an anonymous user's profile as a full-screen dialog fragment that closes when its mask
 * area is tapped. The binding lives only between onCreateView and onDestroyView. show adds it by
 * tag without a back stack, so back-stack pops do not remove it.
 */
package com.obnetix.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogAnonymousUserProfileBinding

class AnonymousUserProfileDialog : FullScreenDialogFragment() {
    private var _binding: DialogAnonymousUserProfileBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAnonymousUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mask receives taps outside the content, and dismissing allows state loss to match
        // how show commits.
        binding.flMask.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun show(fm: FragmentManager) {
            // A commit after state is saved is allowed, but the dialog may then be lost on
            // restore.
            fm.beginTransaction().add(
                AnonymousUserProfileDialog(), "AnonymousUserProfileDialog"
            ).commitAllowingStateLoss()
        }
    }
}
