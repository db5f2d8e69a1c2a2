/*
 * Shows an invitation from another anchor to start a joint show, with a countdown and accept or
 * "next time" buttons. show() stores the inviting user id, joint id and timestamp, and stores
 * reason and description only when they are non-null. dismiss() removes the dialog through the
 * same tag. onCreate must read the joint id and timestamp before either button can be handled.
 * Each button records an analytics event, tells the activity to accept or reject the joint, calls
 * isJointActive with the same id, and then closes the dialog.
 */
package com.obnetix.app.ui.liveshow.joint.invite.media

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.liveshow.LiveShowAnchorJointApply
import com.obnetix.app.ui.liveshow.joint.invite.base.SingleJointVideoDetailDialog
import com.pelmebex.bidding.Analytics

class JointAnchorInvitationVideoDetailDialog : SingleJointVideoDetailDialog() {
    companion object {
        const val ARG_JOINT_ID = "arg_anchor_apply_joint_id"
        const val ARG_TIMESTAMP = "arg_anchor_apply_timestamp"
        const val ARG_REASON = "arg_reason"
        const val ARG_DESCRIPTION = "arg_description"

        fun show(
            fm: FragmentManager,
            liveShowAnchorJointApply: LiveShowAnchorJointApply,
            timestamp: Long
        ) {
            val dlg = JointAnchorInvitationVideoDetailDialog()
            val args = Bundle().apply {
                putString("args_joint_user_id", liveShowAnchorJointApply.user.id)
                putString(ARG_JOINT_ID, liveShowAnchorJointApply.jointId)
                putLong(ARG_TIMESTAMP, timestamp)
                liveShowAnchorJointApply.reason?.let { putString(ARG_REASON, it) }
                liveShowAnchorJointApply.description?.let { putString(ARG_DESCRIPTION, it) }
            }
            dlg.arguments = args
            fm.beginTransaction()
                .add(dlg, "JointAnchorInteractionMediaDetailDialog")
                .commitAllowingStateLoss()
        }

        /**
         * This does nothing unless a fragment with the tag exists, is this dialog type, and is
         * currently added.
         */
        fun dismiss(fm: FragmentManager) {
            val joinAnchor: JointAnchorInvitationVideoDetailDialog? =
                fm.findFragmentByTag("JointAnchorInteractionMediaDetailDialog") as? JointAnchorInvitationVideoDetailDialog
            if (null != joinAnchor && joinAnchor.isAdded) {
                joinAnchor.dismissAllowingStateLoss()
            }
        }
    }

    private lateinit var mJointId: String
    private var timestamp: Long = 0L

    override fun hasCountdown(): Boolean = true

    override fun getPositiveText(): String = getString(R.string.accept)

    override fun getNegativeText(): String = getString(R.string.joint_next_time)

    override fun getExtraText(): String = getString(R.string.invite_from_anchor)

    /**
     * Gives the base class the timestamp from the arguments as the tick value.
     */
    override fun getTickInterval() = timestamp

    /**
     * Returns null when show() had no description to store, because the key is then absent.
     */
    override fun getDescription() = arguments?.getString(ARG_DESCRIPTION)

    override fun getReason(): String? = arguments?.getString(ARG_REASON)

    override fun onPositiveClick() {
        Analytics.trackEvent("InteractionRequestMsgAnchorAccept", "isVideo", "true")
        // The activity accepts the joint first, then isJointActive runs for the same id, and only
        // then does the dialog close.
        mActivity.acceptLiveShowJoint(mJointId)
        mActivity.isJointActive(mJointId)
        dismissAllowingStateLoss()
    }

    override fun onNegativeClick() {
        Analytics.trackEvent("InteractionRequestMsgAnchorReject", "isVideo", "true")
        mActivity.rejectLiveShowJoint(mJointId)
        mActivity.isJointActive(mJointId)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments are missing or hold no joint id.
        mJointId = arguments?.getString(ARG_JOINT_ID)!!
        // getLong falls back to the current time when the key is absent. The !! only guards
        // against a missing arguments bundle.
        timestamp = arguments?.getLong(ARG_TIMESTAMP, System.currentTimeMillis())!!
    }
}
