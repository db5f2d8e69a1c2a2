/*
 * Shows a two-option sex picker as a dialog fragment and reports the confirmed choice to a
 * SexSelectCallback host, looked up first on the activity and then on the parent fragment. The
 * current choice lives in the sex field as 1 for male, 0 for female or null for none. setSex keeps
 * the two options' styling and the complete button in step with that field. Confirming opens a
 * separate alert and closes this dialog, and only that alert's positive button delivers the value
 * to the callback. The view binding exists only between onCreateView and onDestroyView.
 */
package com.obnetix.app.ui.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogSexEditBinding

class SexEditDialog : FullScreenDialogFragment() {

    companion object {
        const val TAG = "SexEditDialog"

        const val ARG_DEFAULT_SEX = "args_default_sex"
        
        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            defaultSex: Int?,
        ) {
            SexEditDialog().apply {
                arguments = Bundle().apply {
                    // The key is written only for a non-null default, so onViewCreated can tell
                    // "no default" apart from 0, which means female.
                    defaultSex?.also {
                        putInt(ARG_DEFAULT_SEX, it)
                    }
                }
                // commitAllowingStateLoss lets the dialog be added even after the host has saved
                // its state.
                fm.beginTransaction().add(this, TAG).commitAllowingStateLoss()
            }
        }
    }

    private var binding: DialogSexEditBinding? = null

    private var sex: Int? = null

    private lateinit var mSexSelectCallback: SexSelectCallback

    fun interface SexSelectCallback {
        fun onSexSelected(newSex: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when neither the activity nor the parent fragment implements the callback, so
        // every host must provide one.
        mSexSelectCallback = if (requireActivity() is SexSelectCallback) {
            requireActivity() as SexSelectCallback
        } else if(parentFragment is SexSelectCallback) {
            parentFragment as SexSelectCallback
        } else {
            throw RuntimeException("no one implements SexSelectCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSexEditBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept; requireBinding throws if it is used
        // after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the key, setSex is not called and both options keep the layout's initial look.
        if (requireArguments().containsKey(ARG_DEFAULT_SEX)) {
            val selectedSex = requireArguments().getInt(ARG_DEFAULT_SEX)
            setSex(selectedSex)
        }
        requireBinding().mask.setOnClickListener {
            onCancelClick(it)
        }
        requireBinding().tvCancel.setOnClickListener {
            onCloseClick(it)
        }
        requireBinding().tvComplete.setOnClickListener {
            onConfirmClick(it)
        }
        requireBinding().llMaleParent.setOnClickListener {
            onMaleClick(it)
        }
        requireBinding().llFemaleParent.setOnClickListener {
            onFemaleClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // The alert is built on the host context, so it stays up after this dialog is dismissed.
        // Its confirm handler reads only the sex field and the callback, not the binding.
        showChangeLimitDialog()
        dismissAllowingStateLoss()
    }

    private fun showChangeLimitDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.sex_change_limit)
            .setPositiveButton(R.string.confirm) {_, _ ->
                onSexChangeConfirmed()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun onSexChangeConfirmed() {
        // Does nothing when no option was picked.
        sex?.also {
            mSexSelectCallback.onSexSelected(it)
        }
    }

    private fun onMaleClick(view: View) {
        setSex(1)
    }

    private fun onFemaleClick(view: View) {
        setSex(0)
    }

    private fun setSex(newSex: Int?) {
        sex = newSex
        when (newSex) {
            1 -> {
                updateMaleState(true)
                updateFemaleState(false)
                requireBinding().tvComplete.isEnabled = true
            }
            0 -> {
                updateMaleState(false)
                updateFemaleState(true)
                requireBinding().tvComplete.isEnabled = true
            }
            null -> {
                updateMaleState(false)
                updateFemaleState(false)
                requireBinding().tvComplete.isEnabled = false
            }
            else -> {
                // Any value other than 1, 0 or null crashes the dialog.
                throw RuntimeException("wrong sex: ${newSex}")
            }
        }
    }

    private fun updateMaleState(select: Boolean) {
        if (select) {
            requireBinding().flMale.setBackgroundResource(R.drawable.shape_circle_male)
            // Hex colour literals above Int.MAX_VALUE are Long in Kotlin, so toInt is needed to
            // get the ARGB int. Selected gives a white icon on the filled circle and a coloured
            // label; unselected gives a coloured icon and a grey label.
            requireBinding().ivMale.setColorFilter(0xFFFFFFFF.toInt())
            requireBinding().tvMale.setTextColor(0xFF546BFF.toInt())
        } else {
            requireBinding().flMale.setBackgroundResource(R.drawable.shape_circle_sex_unselected)
            requireBinding().ivMale.setColorFilter(0xFF546BFF.toInt())
            requireBinding().tvMale.setTextColor(0xFF666666.toInt())
        }
    }

    private fun updateFemaleState(select: Boolean) {
        if (select) {
            requireBinding().flFemale.setBackgroundResource(R.drawable.shape_circle_female)
            requireBinding().ivFemale.setColorFilter(0xFFFFFFFF.toInt())
            requireBinding().tvFemale.setTextColor(0xFFF7529E.toInt())
        } else {
            requireBinding().flFemale.setBackgroundResource(R.drawable.shape_circle_sex_unselected)
            requireBinding().ivFemale.setColorFilter(0xFFF7529E.toInt())
            requireBinding().tvFemale.setTextColor(0xFF666666.toInt())
        }
    }

    /**
     * The non-null assertion throws if this is called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): DialogSexEditBinding = binding!!
}
