/*
 * Shows one user's photo detail in LivePublishActivity, with one button to start a joint broadcast
 * with that user and one to close. show() stores the user id under "args_joint_user_id" and adds
 * the dialog with commitAllowingStateLoss, so adding it after state is saved does not throw.
 * onCreate casts the host to LivePublishActivity, which the positive click needs; any other host
 * throws ClassCastException there.
 */
package com.obnetix.app.ui.liveshow.joint.invite.photo

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.invite.base.SingleJointPhotoDetailDialog
import com.pelmebex.bidding.JoinCallback
import com.pelmebex.bidding.LiveJoinUtil

class JointBroadcastPhotoDetailDialog : SingleJointPhotoDetailDialog() {

    companion object Launcher {

        fun show(fm: FragmentManager, jointGuideUserId: String) {
            JointBroadcastPhotoDetailDialog()
                .apply {
                    arguments = Bundle().apply {
                        putString("args_joint_user_id", jointGuideUserId)
                    }
                }.also {
                    fm.beginTransaction()
                        .add(it, "JointBroadcastPhotoDetailDialog")
                        .commitAllowingStateLoss()
                }
        }
    }

    private lateinit var mActivity: LivePublishActivity

    override fun getPositiveText(): String = getString(R.string.joint_immediately)

    override fun getNegativeText(): String = getString(R.string.close)

    override fun onPositiveClick() {
        // When user is null, the positive button does nothing and the dialog stays open.
        user?.let { user ->
            LiveJoinUtil.joinChecked(
                mActivity,
                user.id,
                object : JoinCallback {
                    // The result of joinChecked picks the action: inviting the user as audience,
                    // requesting a joint with the given live show, or dismissing on finish.
                    override fun onNotFound() {
                        mActivity.inviteAudience(user)
                    }

                    override fun onLiveShow(liveShowId: String) {
                        mActivity.requestLiveShowJoint(liveShowId, user)
                    }

                    override fun onFinish() {
                        dismissAllowingStateLoss()
                    }
                },
                squareService.getLiveShowByUserId(user.id)
            )
        }
    }

    override fun onNegativeClick() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = lifecycleActivity as LivePublishActivity
    }
}
