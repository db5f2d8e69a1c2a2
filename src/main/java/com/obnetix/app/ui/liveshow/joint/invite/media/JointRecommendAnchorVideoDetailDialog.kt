/*
 * Shows a list of recommended anchors one at a time in a video detail dialog and lets the viewer
 * either step to the next one or ask to joint with the current one. show packs the list and the
 * auto-show flag into the arguments, and initViews copies the list into the inherited jointList.
 * The inherited position then selects the current anchor for both buttons. onNegativeClick moves
 * position forward and rebinds the views, and onPositiveClick sends a joint request for the anchor
 * at position.
 */
package com.obnetix.app.ui.liveshow.joint.invite.media

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUser
import com.obnetix.app.ui.liveshow.joint.invite.base.MultiJointVideoDetailDialog
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog
import com.pelmebex.bidding.LiveJoinUtil
import com.pelmebex.bidding.CommonUtils

class JointRecommendAnchorVideoDetailDialog : MultiJointVideoDetailDialog<JointRecommendUser>() {

    public override fun initViews() {
        // The `!!` throws if the list argument is absent, and show always sets it.
        jointList += arguments?.getParcelableArrayList<JointRecommendUser>(ARG_SELECT_RECOMMEND_ANCHOR)!!
    }

    override fun getNegativeText(): String {
        return when {
            // On the last anchor, an auto-shown dialog offers "see more", which opens the full
            // joint list. A dialog opened any other way offers close, and every earlier anchor
            // shows next.
            isLastPosition() -> if (autoShow) CommonUtils.getString(R.string.see_more2) else CommonUtils.getString(R.string.close)
            else -> CommonUtils.getString(R.string.next)
        }
    }

    override fun getPositiveText() = getString(R.string.joint_immediately)

    public override fun getExtraText() = if (autoShow) getString(R.string.recommend_title) else ""

    override fun onNegativeClick() {
        trackNextClick()
        if (isLastPosition()) {
            if (autoShow) {
                LivePublishJointListDialog.show(mActivity.supportFragmentManager, mActivity.liveShowId, CommonUtils.getString(R.string.recommend_anchor))
            }
            dismissAllowingStateLoss()
        } else {
            // position is moved before the lookup so that the user binding and loadLiveShow both
            // use the new anchor.
            position += 1
            val jointUser = jointList[position]
            generateSnapshot {
                videoBinding().userMediaDetail.bindUser(jointUser.user, jointUser.reason, jointUser.description)
                loadLiveShow()
                // Texts are bound again because the negative label depends on whether the new
                // position is the last one.
                bindTexts()
                startSlideAnimation()
            }
        }
    }

    override fun onPositiveClick() {
        trackRequest(true)
        val jointUser = jointList[position]
        // The dialog is dismissed whatever the check answers, and the joint request is only sent
        // when it answers yes.
        LiveJoinUtil.canJoinApply(mActivity, jointUser.user.id) { yes ->
            if (yes) {
                mActivity.requestLiveShowJoint(jointUser.liveShowId, jointUser.user)
            }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val ARG_SELECT_RECOMMEND_ANCHOR = "args_select_recommend_anchor"

        fun show(fm: FragmentManager, jointRecommendUserList: ArrayList<JointRecommendUser>, autoShow: Boolean) {
            // An empty list returns without creating a dialog, so the dialog never opens with
            // nothing at position.
            if (jointRecommendUserList.isEmpty()) {
                return
            }
            val dialog = JointRecommendAnchorVideoDetailDialog()
            val args = Bundle()
            args.putParcelableArrayList(ARG_SELECT_RECOMMEND_ANCHOR, jointRecommendUserList)
            args.putBoolean("args_event_entry_is_auto_show", autoShow)
            dialog.arguments = args
            fm.beginTransaction().add(dialog, "JointRecommendAnchorMediaDetailDialog").commitAllowingStateLoss()
        }
    }
}
