/*
 * Pages through audience joint requests one at a time in a photo dialog. initViews fills jointList
 * from arguments. The negative button advances position until the last entry, where it closes
 * instead. The positive button asks LiveJoinUtil whether the current applicant can join and, if
 * allowed, accepts through LivePublishActivity.
 */
package com.obnetix.app.ui.liveshow.joint.invite.photo

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.JointRequest
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.invite.base.MultiJointPhotoDetailDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.LiveJoinUtil

class JointAudienceRequestPhotoDetailDialog : MultiJointPhotoDetailDialog<JointRequest>() {

    /**
     * The label switches to the close text once isLastPosition holds, matching the branch taken in
     * onNegativeClick.
     */
    override fun getNegativeText(): String = if (isLastPosition()) getString(R.string.close) else getString(R.string.next)

    override fun getPositiveText(): String = getString(R.string.joint_immediately)

    override fun onNegativeClick() {
        if (isLastPosition()) {
            Analytics.trackEvent("AudienceRequestDialogLastClose")
            dismissAllowingStateLoss()
        } else {
            Analytics.trackEvent("AudienceRequestDialogNextClick")
            // Position moves before the rebind, so the lambda reads the next request; e.g. from 0
            // it binds jointList[1].
            position = position + 1
            generateSnapshot {
                photoBinding().userPhotoDetail.bindUser(jointList[position].jointApplicant.user)
                // Rebinding the texts after the move lets getNegativeText see the new position.
                bindTexts()
            }
        }
    }

    override fun onPositiveClick() {
        val activity = lifecycleActivity as LivePublishActivity
        val jointApplicant = jointList[position].jointApplicant
        // The accept happens only if the check passes; the callback dismisses the dialog either
        // way.
        LiveJoinUtil.canJoinApply(activity, jointApplicant.user.id) { accepted ->
            if (accepted) {
                activity.acceptAnchorInvitation(jointApplicant.id, jointApplicant.user)
            }
            dismissAllowingStateLoss()
        }
        // Recorded on click, whatever the check later decides.
        Analytics.trackEvent("AudienceRequestDialogAccept")
    }

    override fun initViews() {
        // The !! throws if the list argument is missing; show always puts it.
        jointList.addAll(arguments?.getParcelableArrayList(ARG_SELECT_JOINT_REQUESTS)!!)
    }

    companion object {

        const val ARG_SELECT_JOINT_REQUESTS = "args_select_joint_requests"

        fun show(fm: FragmentManager, jointRequestList: ArrayList<JointRequest>) {
            // An empty list returns early, so the dialog never opens with no request to index.
            if (jointRequestList.isEmpty()) {
                return
            }
            val dialog = JointAudienceRequestPhotoDetailDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_SELECT_JOINT_REQUESTS, jointRequestList)
            dialog.arguments = bundle
            fm.beginTransaction()
                    .add(dialog, "JointRequestUserPhotoDetailDialog")
                    .commitAllowingStateLoss()
        }
    }
}
