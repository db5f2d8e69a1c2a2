/*
 * Pages through a list of recommended anchors one photo at a time, and lets the host
 * LivePublishActivity request a joint broadcast with the anchor shown. show() rejects an empty
 * list, then bundles the list and the auto-show flag; initViews copies that list into jointList,
 * which position indexes. mActivity is assigned in onActivityCreated, so the click handlers depend
 * on the host being that activity.
 */
package com.obnetix.app.ui.liveshow.joint.invite.photo

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUser
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.invite.base.MultiJointPhotoDetailDialog
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LiveJoinUtil

class JointRecommendAnchorPhotoDetailDialog : MultiJointPhotoDetailDialog<JointRecommendUser>() {

    companion object Launcher {

        const val ARG_SELECT_RECOMMEND_ANCHOR = "args_select_recommend_anchor"

        fun show(
            fm: FragmentManager,
            jointRecommendUserList: ArrayList<JointRecommendUser>,
            isAutoShow: Boolean
        ) {
            // An empty list returns here, so no dialog is added with nothing to show.
            if (jointRecommendUserList.isEmpty()) return

            JointRecommendAnchorPhotoDetailDialog()
                .apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(
                            ARG_SELECT_RECOMMEND_ANCHOR,
                            jointRecommendUserList
                        )
                        putBoolean("args_event_entry_is_auto_show", isAutoShow)
                    }
                }
                .also {
                    fm.beginTransaction()
                        .add(it, "JointRecommendAnchorPhotoDetailDialog")
                        .commitAllowingStateLoss()
                }
        }
    }

    private lateinit var mActivity: LivePublishActivity

    override fun getPositiveText(): String = getString(R.string.joint_immediately)

    /**
     * Mirrors onNegativeClick: "next" while entries remain; on the last entry, "see more" when
     * auto-shown, since that tap opens the joint list, and "close" otherwise.
     */
    override fun getNegativeText(): String {
        return if (isLastPosition()) {
            if (autoShow) {
                CommonUtils.getString(R.string.see_more2)
            } else {
                CommonUtils.getString(R.string.close)
            }
        } else {
            CommonUtils.getString(R.string.next)
        }
    }

    override fun getExtraText(): String {
        // 自动弹窗的时候有副标题
        return if (autoShow) {
            getString(R.string.recommend_title)
        } else {
            ""
        }
    }

    override fun onPositiveClick() {
        trackRequest(false)
        val jointRecommendUser = jointList[position]
        // 检查权限
        LiveJoinUtil.canJoinApply(mActivity, jointRecommendUser.user.id) {
            if (it) {
                mActivity.requestLiveShowJoint(
                    jointRecommendUser.liveShowId,
                    jointRecommendUser.user
                )
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onNegativeClick() {
        trackNextClick()
        if (isLastPosition()) {
            if (autoShow) {
                LivePublishJointListDialog.show(
                    mActivity.supportFragmentManager,
                    mActivity.getLiveShowId(),
                    CommonUtils.getString(R.string.recommend_anchor)
                )
            }
            dismissAllowingStateLoss()
        } else {
            // position advances before the snapshot callback, so the photo rebinding and bindTexts
            // read the next entry, and the button labels switch once the last entry is reached.
            position++
            generateSnapshot {
                photoBinding().userPhotoDetail.bindUser(jointList[position].user)
                bindTexts()
                startSlideAnimation()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity = lifecycleActivity as LivePublishActivity
    }

    override fun initViews() {
        // The !! throws NullPointerException if the arguments or the list are missing, as happens
        // when the dialog is created without show().
        jointList.addAll(arguments?.getParcelableArrayList<JointRecommendUser>(ARG_SELECT_RECOMMEND_ANCHOR)!!)
    }
}
