/*
 * Shows an audience member's joint-apply request as a photo-style homepage dialog, built on a
 * shared base dialog whose hooks it overrides. The base passes in a container to inflate into,
 * then asks this class to bind the anchor's user and reason and to react to accept or reject. The
 * view binding exists only between inflateContent and onDestroyView.
 */
package com.obnetix.app.ui.liveshow.joint.invite.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.databinding.FragmentJointPhotoDetailBinding
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply
import com.obnetix.app.model.data.user.User
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseInviteAudienceJointApplyHomepageDialog
import com.pelmebex.bidding.Analytics

class InviteAudienceJointApplyPhotoHomepageDialog : BaseInviteAudienceJointApplyHomepageDialog() {

    /**
     * Null outside the view lifecycle: inflateContent sets it and onDestroyView clears it.
     */
    private var binding: FragmentJointPhotoDetailBinding? = null

    /**
     * The !! throws NullPointerException if this is read before inflateContent or after
     * onDestroyView.
     */
    private val requireBinding: FragmentJointPhotoDetailBinding
        get() = binding!!

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        // attachToParent is true, so the inflated layout is added straight into container.
        binding = FragmentJointPhotoDetailBinding.inflate(inflater, container, true)
    }

    override fun onDeny() {
        // Only records analytics; isVideo is fixed to false for this photo variant.
        Analytics.trackEvent("HomeInteractionRequestDialogReject", "isVideo", "false")
    }

    override fun onAccept() {
        Analytics.trackEvent("HomeInteractionRequestDialogAccept", "isVideo", "false")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun bindAnchorInfo(user: User, reason: String?, description: String?) {
        requireBinding.userPhotoDetail.bindUser(user, reason)
    }

    companion object {
        const val TAG = "InviteAudienceJointApplyPhotoHomepageDialog"

        /**
         * Puts the whole apply into arguments, plus its anchor id, description and reason as
         * separate string keys, and the timestamp. commitAllowingStateLoss lets the add run even
         * after state has been saved, though the add can then be lost on restore.
         */
        fun show(fm: FragmentManager, jointApply: InviteAudienceJointApply, timestamp: Long) {
            val dialog = InviteAudienceJointApplyPhotoHomepageDialog()
            val bundle = Bundle()
            bundle.putParcelable("args_anchor_joint_invitation_apply", jointApply)
            bundle.putLong("args_show_joint_timestamp", timestamp)
            bundle.putString("args_joint_user_id", jointApply.anchor.id)
            bundle.putString("arg_description", jointApply.description)
            bundle.putString("arg_reason", jointApply.reason)
            dialog.arguments = bundle
            fm.beginTransaction()
                    .add(dialog, TAG)
                    .commitAllowingStateLoss()
        }
    }
}
