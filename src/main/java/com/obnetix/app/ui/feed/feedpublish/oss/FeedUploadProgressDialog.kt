/*
 * Shows a full-screen dialog whose arc and text report how many of a set of uploads have finished,
 * with one instance at a time located by its fragment tag. The first show call stores the counts
 * in arguments and adds the fragment, and onViewCreated reads them back and draws them. Later show
 * calls find that instance by tag and redraw it directly. A publish failure shows a toast and
 * closes the dialog, and tapping the content also closes it. Adding uses commitAllowingStateLoss
 * and every removal uses dismissAllowingStateLoss, so calls made after the host saved its state do
 * not throw.
 */
package com.obnetix.app.ui.feed.feedpublish.oss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogFeedPublishProgressBinding
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils

class FeedUploadProgressDialog : FullScreenDialogFragment() {

    private var totalCount = 1
    private lateinit var binding: DialogFeedPublishProgressBinding

    /**
     * Requires binding to be inflated, so it can only run after onCreateView.
     */
    private fun showProgress(completedCount: Int, totalCount: Int) {
        this.totalCount = totalCount
        // Float division keeps partial progress: 1 of 4 gives 0.25 instead of the integer result
        // 0.
        binding.progressArc.setProgress(completedCount.toFloat() / totalCount)
        binding.tvProgress.text = CommonUtils.getFormattedString(R.string.publish_progress, completedCount, totalCount)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFeedPublishProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupParentLayout(binding.flParent)
        // After this dismiss the tag lookup finds nothing, so the next show call adds a new
        // dialog.
        binding.flContent.setOnClickListener { dismissAllowingStateLoss() }
        // If an argument is missing, both counts default to 1 and the dialog shows 1 of 1 with a
        // full arc.
        val totalCount = requireArguments().getInt(KEY_TOTAL_COUNT, 1)
        showProgress(requireArguments().getInt(KEY_COMPLETED_COUNT, 1), totalCount)
    }

    companion object {
        private const val KEY_TOTAL_COUNT = "args_key_total_count"
        private const val KEY_COMPLETED_COUNT = "args_key_completed_count"
        private const val TAG = "FeedUploadProgressDialog"

        // Adds the dialog if it is not shown yet, otherwise updates the progress of the shown one
        fun show(fragmentManager: FragmentManager, completedCount: Int, totalCount: Int) {
            // The safe cast treats a fragment of another type under this tag as if no dialog
            // existed.
            val dialog = fragmentManager.findFragmentByTag(TAG) as? FeedUploadProgressDialog
            if (dialog == null) {
                val progressDialog = FeedUploadProgressDialog()
                val arguments = Bundle()
                arguments.putInt(KEY_COMPLETED_COUNT, completedCount)
                arguments.putInt(KEY_TOTAL_COUNT, totalCount)
                progressDialog.arguments = arguments
                fragmentManager.beginTransaction().add(progressDialog, TAG).commitAllowingStateLoss()
            } else {
                dialog.showProgress(completedCount, totalCount)
            }
        }

        /**
         * Toasts only when the dialog is present; if there is no dialog, nothing happens.
         */
        fun showPublishFailed(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag(TAG) as? FeedUploadProgressDialog
            dialog?.let {
                ToastUtils.showToast(R.string.publish_fail)
                it.dismissAllowingStateLoss()
            }
        }

        /**
         * Counts any fragment under the tag, whatever its type, unlike the cast lookups in the
         * other methods.
         */
        fun isShowing(fragmentManager: FragmentManager) =
                fragmentManager.findFragmentByTag(TAG) != null

        fun dismiss(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag(TAG) as? FeedUploadProgressDialog
            dialog?.dismissAllowingStateLoss()
        }
    }
}
