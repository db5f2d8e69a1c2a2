/*
 * Shows a full-screen chooser with two actions, uploading a short video or publishing a moment.
 * Each action starts its activity, dismisses the dialog and logs an analytics event. Tapping the
 * mask or the close icon only dismisses the dialog. The view binding exists only between
 * onCreateView and onDestroyView, and the layout is wired in onActivityCreated once the view
 * exists.
 */
package com.obnetix.app.ui.feed.feedpublish

import com.pelmebex.bidding.ExtensionsKt
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogCommunityPublishBottomBinding
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils

class CommunityPublishBottomDialog : FullScreenDialogFragment() {
    companion object {
        fun show(fm: FragmentManager) {
            CommunityPublishBottomDialog().apply {
                // commitAllowingStateLoss lets the dialog be added even after the host has saved
                // its state, at the risk of the transaction being lost on restore.
                fm.beginTransaction()
                    .add(this, "CommunityPublishBottomDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    private var _binding: DialogCommunityPublishBottomBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null at those
     * times.
     */
    private val binding: DialogCommunityPublishBottomBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCommunityPublishBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        // The side spaces split what is left after a scaled 137.5 into three gaps. If scaleFloat
        // returned 412.5 on a 1080-pixel screen, each gap gets (1080 − 412.5) / 3 = 222.5, which
        // setSpaceWidth truncates to 222. The center subtracts 175 instead, so it is narrower.
        val spaceWidth = (CommonUtils.getScreenWidth() - ExtensionsKt.scaleFloat(137.5f)) / 3
        val spaceWidthReal = (CommonUtils.getScreenWidth() - ExtensionsKt.scaleFloat(175f)) / 3

        setSpaceWidth(binding.leftSpace, spaceWidth)
        setSpaceWidth(binding.rightSpace, spaceWidth)
        setSpaceWidth(binding.centerSpace, spaceWidthReal)

        binding.mask.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        binding.llUploadShortVideo.setOnClickListener {
            if (activity != null) {
                ShortVideoSelectorActivity.start(context)
                this.dismissAllowingStateLoss()
                Analytics.logEvent("CommunityMessageUploadShortVideoClick")
            }
        }
        binding.llPublishMoment.setOnClickListener {
            activity?.let { context ->
                AbsMomentFeedPublishActivity.start(context)
                this.dismissAllowingStateLoss()
                Analytics.logEvent("CommunityMessagePostMomentButtonClick")
            }
        }
    }

    private fun setSpaceWidth(space: Space, spaceWidth: Float) {
        val layoutParams = space.layoutParams
        layoutParams.width = spaceWidth.toInt()
        space.layoutParams = layoutParams
    }
}
