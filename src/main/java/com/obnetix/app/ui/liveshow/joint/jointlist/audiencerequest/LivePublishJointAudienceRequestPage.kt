/*
 * Lists audience requests to join one live show, identified by the id given to newInstance, and
 * lets the host accept a request or browse applicant photos. requestUsers turns the service
 * response into a mutable list, and tooSimple hands a loaded list to the dialog. Rows come from an
 * adapter over jointUsers, whose taps call acceptRequest or showPhotoDetail; both dismiss the
 * dialog.
 */
package com.obnetix.app.ui.liveshow.joint.jointlist.audiencerequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.JointRequest
import com.obnetix.app.ui.liveshow.joint.invite.photo.JointAudienceRequestPhotoDetailDialog
import com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserAdapter
import com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserPage
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.LiveJoinUtil
import io.reactivex.Observable

class LivePublishJointAudienceRequestPage : BaseLivePublishJointUserPage<JointRequest>() {
    private lateinit var liveShowId: String

    override fun createAdapter(): BaseLivePublishJointUserAdapter<*>
        = LivePublishJointAudienceRequestAdapter(jointUsers, this)

    /**
     * Copies jointRequests into a new ArrayList so the result has the MutableList type that the
     * override must return.
     */
    override fun requestUsers(): Observable<MutableList<JointRequest>>
        = squareService.getJointAudienceRequestResult(liveShowId)
        .map { ArrayList<JointRequest>().apply { addAll(it.jointRequests) } }

    override val headerText: String
        get() = getString(R.string.empty_joint_audience_request)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Injection runs before the base class's onCreateView, so injected fields such as
        // squareService are already set when it runs.
        AppComponentHolder.getAppComponent().inject(this)
        // Throws if the fragment was created without the id argument, so instances are expected to
        // come from newInstance.
        liveShowId = arguments?.getString(ARG_LIVE_SHOW_ID)!!
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun tooSimple(it: MutableList<JointRequest>) {
        mDialog.onJointListLoaded(it)
    }

    companion object Factory {
        const val ARG_LIVE_SHOW_ID = "args_live_show_id"

        fun newInstance(liveShowId: String) = LivePublishJointAudienceRequestPage().apply {
            arguments = Bundle().apply {
                putString(ARG_LIVE_SHOW_ID, liveShowId)
            }
        }
    }

    fun acceptRequest(jointRequest: JointRequest) {
        // The dialog is dismissed whether or not the check allows joining. Only when it allows
        // joining is the applicant accepted through the activity first.
        LiveJoinUtil.canJoinApply(mActivity, jointRequest.jointApplicant.user.id) {
            if (it) {
                mActivity.acceptAnchorInvitation(jointRequest.jointApplicant.id, jointRequest.jointApplicant.user)
                mDialog.dismissAllowingStateLoss()
            }
            mDialog.dismissAllowingStateLoss()
        }
        // Tracked on every accept tap, whatever the join check later reports.
        Analytics.trackEvent("AudienceRequestListAccept")
    }

    fun showPhotoDetail(currentPosition: Int) {
        // Takes the tapped request and every request after it. For example, with 5 requests and
        // position 2, entries 2, 3 and 4 are passed. The ArrayList copy keeps the dialog's list
        // separate from jointUsers.
        val restPhotos = jointUsers.subList(currentPosition, jointUsers.size)
        JointAudienceRequestPhotoDetailDialog.show(requireActivity().supportFragmentManager, ArrayList(restPhotos))
        mDialog.dismissAllowingStateLoss()
        Analytics.trackEvent("AudienceRequestDialog")
    }
}
