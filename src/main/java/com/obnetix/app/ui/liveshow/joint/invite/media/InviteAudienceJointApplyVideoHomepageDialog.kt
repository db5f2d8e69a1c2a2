/*
 * Shows an invitation-to-joint application from an audience member as a dialog that plays the
 * applicant's live show video over their profile details. show() packs the application, timestamp,
 * anchor id, description and reason into the fragment arguments and adds the dialog without a
 * back-stack entry. setupLivePull runs in onActivityCreated, so the player must exist before
 * onLiveShowLoaded starts pulling the stream. The onStarted callback hides the user photo once
 * video starts. onDestroyView drops the binding and stops and releases the player. Accept and deny
 * only record analytics events here.
 */
package com.obnetix.app.ui.liveshow.joint.invite.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.databinding.FragmentJointVideoDetailBinding
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.user.User
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseInviteAudienceJointApplyHomepageDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.scaleToInt
import com.tencent.rtmp.ui.TXCloudVideoView

class InviteAudienceJointApplyVideoHomepageDialog : BaseInviteAudienceJointApplyHomepageDialog() {
    companion object {

        const val TAG = "InviteAudienceJointApplyVideoHomepageDialog"

        /**
         * The argument keys are plain literals, so whatever reads them back must use exactly the
         * same strings.
         */
        fun show(fm: FragmentManager, jointApply: InviteAudienceJointApply, timestamp: Long) {
            val dlg = InviteAudienceJointApplyVideoHomepageDialog()
            val args = Bundle().apply {
                putParcelable("args_anchor_joint_invitation_apply", jointApply)
                putLong("args_show_joint_timestamp", timestamp)
                putString("args_joint_user_id", jointApply.anchor.id)
                putString("arg_description", jointApply.description)
                putString("arg_reason", jointApply.reason)
            }
            dlg.arguments = args
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, but the add can then be lost if that state is restored.
            fm.beginTransaction()
                .add(
                    dlg,
                    TAG
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * The non-null getter throws if it is read before inflateContent or after onDestroyView has
     * cleared the backing field.
     */
    private val binding: FragmentJointVideoDetailBinding
        get() = _binding!!

    private var _binding: FragmentJointVideoDetailBinding? = null

    private lateinit var mLivePullExec: LivePuller

    /**
     * The video view is looked up through getBinding().root rather than this class's own binding.
     */
    private fun setupLivePull() {
        mLivePullExec = LivePuller(
            getBinding().root.findViewById<TXCloudVideoView>(R.id.iv_user_video_detail)
        ).apply {
            setPullListener(object : LivePuller.PullListener() {
                override fun getTag(): String = "InviteAudienceJointApplyVideoHomepageDialogLivePull"

                // Before a live show is set, the event prefix falls back to an empty string.
                override fun getEventPrefix(): String = liveShow?.id.orEmpty()

                // Hiding the photo layout uncovers the video view once playback has actually
                // begun.
                override fun onStarted() {
                    binding.userMediaDetail.getUserPhotoLayout().visibility = View.GONE
                }
            })
        }
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        _binding = FragmentJointVideoDetailBinding.inflate(inflater, container, true)
    }

    override fun onLiveShowLoaded(liveShow: LiveShow) {
        // Relies on setupLivePull having run already, because an unset lateinit player throws
        // UninitializedPropertyAccessException here.
        mLivePullExec.startPullUrl(liveShow.pullUrl, 1)
    }

    override fun onDeny() {
        Analytics.trackEvent("HomeInteractionRequestDialogReject", "isVideo", "true")
    }

    override fun onAccept() {
        Analytics.trackEvent("HomeInteractionRequestDialogAccept", "isVideo", "true")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupLivePull()
    }

    /**
     * Playback is stopped before release, and both run after the binding is nulled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mLivePullExec.stopPlay(false)
        mLivePullExec.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enlarge the media area for video and lift the bottom bar
        getBinding().cardDetail.layoutParams = getBinding().cardDetail.layoutParams.also {
            it.height = scaleToInt(447f)
        }
        getBinding().cardFake.layoutParams = getBinding().cardFake.layoutParams.also {
            it.height = scaleToInt(447f)

        }
        getBinding().llBottomButton.layoutParams =
            (getBinding().llBottomButton.layoutParams as FrameLayout.LayoutParams).also {
                it.bottomMargin = scaleToInt(17f)
            }
    }

    override
    fun bindAnchorInfo(user: User, reason: String?, description: String?) {
        binding.userMediaDetail.bindUser(user, reason, description)
    }
}
