/*
 * Presents an anchor's joint invitation to an audience member as a photo detail dialog with a
 * countdown. onCreate reads the host activity, the invitation and the anchor-apply timestamp from
 * the arguments. onActivityCreated then builds the permission dispatcher, so onCreate has to run
 * first. Reject sends a fire-and-forget request and removes the invite locally. Accept only asks
 * for permissions, and acceptJointApply runs from the dispatcher's callback to hand the joint
 * parameters to the activity. show and dismissIfShowing rely on the same fragment tag.
 */
package com.obnetix.app.ui.liveshow.joint.invite.photo

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply
import com.obnetix.app.model.data.user.User
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.liveshow.joint.invite.base.SingleJointPhotoDetailDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.PermissionDispatcher
import com.pelmebex.bidding.RxTransformers
import okhttp3.ResponseBody

class InviteAudienceJointApplyPhotoDetailDialog : SingleJointPhotoDetailDialog() {
    private lateinit var activity: LivePullActivity
    private lateinit var jointApply: InviteAudienceJointApply
    /**
     * Passed to the base countdown through getTickInterval. It falls back to the current time when
     * the argument is absent.
     */
    private var anchorApplyTimestamp = 0L
    private lateinit var permissionDispatcher: PermissionDispatcher

    override fun getDescription() = arguments?.getString(ARG_DESCRIPTION)

    override fun hasCountdown() = true

    override fun getTickInterval() = anchorApplyTimestamp

    override fun getNegativeText() = getString(R.string.joint_next_time)

    override fun getPositiveText() = getString(R.string.accept)

    override fun getExtraText() = getString(R.string.invite_from_anchor)

    override fun onNegativeClick() {
        Analytics.track("InteractionRequestMsgAudienceReject")
        // Both the result and any error of the reject call are ignored. The local removal and the
        // dismissal below do not wait for the call.
        squareService
            .postAudienceInvitationJointReject(jointApply.jointId)
            .compose(RxTransformers.bindLifecycle<ResponseBody>())
            .subscribe({ }, { })
        activity.removeInviteApply(jointApply.jointId)
        dismissAllowingStateLoss()
    }

    override fun onPositiveClick() {
        Analytics.track("InteractionRequestMsgAudienceAccept")
        // Accepting does not happen here. It only happens if the dispatcher later invokes
        // acceptJointApply.
        permissionDispatcher.request()
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity was already assigned in onCreate, which runs before this. The dispatcher must
        // exist before the positive button is clicked.
        this.permissionDispatcher = PermissionDispatcher(activity) { this.acceptJointApply() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the dialog is hosted by any activity other than LivePullActivity.
        activity = lifecycleActivity as LivePullActivity
        jointApply = arguments?.getParcelable(ARG_AUDIENCE_INVITATION)!!
        // The `!!` applies to the arguments bundle. A missing timestamp key yields the
        // current-time default instead.
        anchorApplyTimestamp = arguments?.getLong(ARG_ANCHOR_APPLY_TIMESTAMP, System.currentTimeMillis())!!
    }

    private fun acceptJointApply() {
        activity.onJointParametersReady(jointApply.jointId, jointApply.lowLatencyPullUrl, jointApply.publishUrl, 3)
        // The invite is removed from the activity only after the joint parameters have been handed
        // over.
        activity.removeInviteApply(jointApply.jointId)
        dismissAllowingStateLoss()
    }

    /**
     * reason is ignored, and only the user and the description are shown.
     */
    override fun bindAnchorInfo(user: User, reason: String?, description: String?) {
        requirePhotoBinding.userPhotoDetail.bindUser(user, description)
    }

    companion object {
        const val ARG_ANCHOR_APPLY_TIMESTAMP = "args_anchor_apply_timestamp"
        const val ARG_AUDIENCE_INVITATION = "args_audience_invitation"
        const val ARG_DESCRIPTION = "arg_description"

        fun show(fm: FragmentManager, jointApply: InviteAudienceJointApply, anchorApplyTimestamp: Long) {
            val dialog = InviteAudienceJointApplyPhotoDetailDialog()
            val args = Bundle()
            args.putParcelable(ARG_AUDIENCE_INVITATION, jointApply)
            args.putLong(ARG_ANCHOR_APPLY_TIMESTAMP, anchorApplyTimestamp)
            // The anchor's id is stored under a literal key, and the code that reads it has to use
            // the same key.
            args.putString("args_joint_user_id", jointApply.anchor.id)
            args.putString(ARG_DESCRIPTION, jointApply.description)
            dialog.arguments = args
            fm.beginTransaction().add(dialog, "InviteAudienceJointApplyPhotoDetailDialog").commitAllowingStateLoss()
        }

        /**
         * The lookup uses the tag passed in show, and the isAdded check skips a dialog that is no
         * longer attached.
         */
        fun dismissIfShowing(fm: FragmentManager) {
            (fm.findFragmentByTag("InviteAudienceJointApplyPhotoDetailDialog") as? InviteAudienceJointApplyPhotoDetailDialog)?.let { dialog ->
                if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
