/*
 * Presents another anchor's invitation to join a live show, with next-time and accept buttons and
 * a countdown. onCreate must run before any click, because it captures the hosting
 * LivePublishActivity, the joint id and the timestamp from the arguments that show writes. Each
 * button records analytics, sends the joint id to the activity as a reject or an accept, calls
 * isJointActive with the same id and then dismisses. The companion can find a shown instance by
 * its fixed tag and dismiss it.
 */
package com.obnetix.app.ui.liveshow.joint.invite.photo

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.liveshow.LiveShowAnchorJointApply
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.invite.base.SingleJointPhotoDetailDialog
import com.pelmebex.bidding.Analytics

class JointAnchorInvitationPhotoDetailDialog : SingleJointPhotoDetailDialog() {

    /**
     * Set in onCreate by a cast; a host that is not a LivePublishActivity throws
     * ClassCastException there.
     */
    private lateinit var mActivity: LivePublishActivity
    private lateinit var mJointId: String
    private var timestamp: Long = 0L
    override fun getNegativeText(): String = getString(R.string.joint_next_time)

    override fun getPositiveText(): String = getString(R.string.accept)

    override fun getExtraText(): String = getString(R.string.invite_from_anchor)

    override fun onNegativeClick() {
        Analytics.trackEvent("InteractionRequestMsgAnchorReject", "isVideo", "false")
        mActivity.rejectLiveShowJoint(mJointId)
        mActivity.isJointActive(mJointId)
        dismissAllowingStateLoss()
    }

    override fun onPositiveClick() {
        Analytics.trackEvent("InteractionRequestMsgAnchorAccept", "isVideo", "false")
        mActivity.acceptLiveShowJoint(mJointId)
        mActivity.isJointActive(mJointId)
        dismissAllowingStateLoss()
    }

    /**
     * Returns the stored timestamp unchanged to the base countdown.
     */
    override fun getTickInterval(): Long = timestamp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = lifecycleActivity as LivePublishActivity
        // The !! throws if arguments are missing or the joint id key was never put.
        mJointId = arguments?.getString(ARG_ANCHOR_APPLY_JOINT_ID)!!
        // If the timestamp key is absent, the fallback is the current time at creation, e.g.
        // System.currentTimeMillis() when onCreate runs.
        timestamp = arguments?.getLong(ARG_ANCHOR_APPLY_TIMESTAMP, System.currentTimeMillis())!!
    }

    /**
     * Always true, so the base countdown is enabled for this dialog.
     */
    override fun hasCountdown(): Boolean = true

    companion object {

        const val ARG_ANCHOR_APPLY_JOINT_ID = "arg_anchor_apply_joint_id"
        const val ARG_ANCHOR_APPLY_TIMESTAMP = "arg_anchor_apply_timestamp"

        fun show(fm: FragmentManager, liveShowAnchorJointApply: LiveShowAnchorJointApply, timestamp: Long) {
            val dialog = JointAnchorInvitationPhotoDetailDialog()
            val bundle = Bundle()
            bundle.putString("args_joint_user_id", liveShowAnchorJointApply.user.id)
            bundle.putString(ARG_ANCHOR_APPLY_JOINT_ID, liveShowAnchorJointApply.jointId)
            bundle.putLong(ARG_ANCHOR_APPLY_TIMESTAMP, timestamp)
            dialog.arguments = bundle
            // This tag literal must match the one that dismiss looks up below.
            fm.beginTransaction()
                    .add(dialog, "JointAnchorInvitationPhotoDetailDialog")
                    .commitAllowingStateLoss()
        }

        fun dismiss(fm: FragmentManager) {
            val anchorInvitationPhotoDetail = fm.findFragmentByTag("JointAnchorInvitationPhotoDetailDialog") as? JointAnchorInvitationPhotoDetailDialog
            // A fragment missing under the tag makes the safe call null, which is not true, so
            // nothing happens; a fragment that is found but not added is skipped as well.
            if (anchorInvitationPhotoDetail?.isAdded == true) {
                anchorInvitationPhotoDetail.dismissAllowingStateLoss()
            }
        }
    }
}
