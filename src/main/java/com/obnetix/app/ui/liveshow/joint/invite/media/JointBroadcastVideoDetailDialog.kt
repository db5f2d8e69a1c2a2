/*
 * Prompts the broadcaster to start a joint with a given anchor, whose user id is the only
 * argument. The positive button passes that user and a live-show lookup observable to
 * LiveJoinUtil.joinChecked. Its callbacks then invite the user as audience when no show is found,
 * request a joint with the found live show id otherwise, and dismiss the dialog on finish. The
 * negative button just closes the dialog.
 */
package com.obnetix.app.ui.liveshow.joint.invite.media

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.ui.liveshow.joint.invite.base.SingleJointVideoDetailDialog
import com.pelmebex.bidding.JoinCallback
import com.pelmebex.bidding.LiveJoinUtil

class JointBroadcastVideoDetailDialog : SingleJointVideoDetailDialog() {
    companion object {
        fun show(fm: FragmentManager, jointGuideAnchorId: String) {
            val dlg = JointBroadcastVideoDetailDialog()
            val args = Bundle().apply {
                putString("args_joint_user_id", jointGuideAnchorId)
            }
            dlg.arguments = args
            fm.beginTransaction()
                .add(dlg, "JointBroadcastMediaDetailDialog")
                .commitAllowingStateLoss()
        }
    }

    override fun getPositiveText(): String = getString(R.string.joint_immediately)

    override fun getNegativeText(): String = getString(R.string.close)

    override fun onPositiveClick() {
        // If user is still null, the click does nothing and the dialog stays open.
        user?.let {
            LiveJoinUtil.joinChecked(
                livePublishActivity = mActivity,
                jointingUserId = it.id,
                call = object : JoinCallback {
                    override fun onFinish() {
                        dismissAllowingStateLoss()
                    }

                    override fun onNotFound() {
                        mActivity.inviteAudience(it)
                    }

                    // The found show id and the same user are passed on, so the activity requests
                    // a joint with that specific show.
                    override fun onLiveShow(liveShowId: String) {
                        mActivity.requestLiveShowJoint(liveShowId, it)
                    }
                },
                observable = squareService.getLiveShowByUserId(it.id)
            )
        }
    }

    override fun onNegativeClick() {
        dismissAllowingStateLoss()
    }
}
