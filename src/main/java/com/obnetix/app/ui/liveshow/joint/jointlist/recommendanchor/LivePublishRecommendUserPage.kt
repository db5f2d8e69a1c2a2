/*
 * Lists recommended users for joint live shows, fetching them from squareService and copying the
 * result's recommendUsers into a mutable list for the base page. The adapter is built over
 * jointUsers and calls back into this page. inviteUser asks LiveJoinUtil.canJoinApply first; if
 * allowed, it requests a joint with a live user or invites a user who is not live, then dismisses
 * mDialog. showDetailDialog passes the clicked user and every user after it to a video or a photo
 * detail dialog. Dependency injection runs in onCreateView before the base view is created.
 */
package com.obnetix.app.ui.liveshow.joint.jointlist.recommendanchor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUser
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUsersResult
import com.obnetix.app.ui.liveshow.joint.invite.media.JointRecommendAnchorVideoDetailDialog
import com.obnetix.app.ui.liveshow.joint.invite.photo.JointRecommendAnchorPhotoDetailDialog
import com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserAdapter
import com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserPage
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.LiveJoinUtil
import io.reactivex.Observable

class LivePublishRecommendUserPage : BaseLivePublishJointUserPage<JointRecommendUser>() {

  companion object Factory {
    fun create() = LivePublishRecommendUserPage()
  }

  /**
   * Copies recommendUsers into a new ArrayList, so the page gets a MutableList separate from the
   * result object's list.
   */
  private object UsersResultMapper : (JointRecommendUsersResult) -> MutableList<JointRecommendUser> {
    override fun invoke(usersResult: JointRecommendUsersResult) = ArrayList<JointRecommendUser>().apply {
      addAll(usersResult.recommendUsers)
    }
  }

  override fun createAdapter(): BaseLivePublishJointUserAdapter<*> = LivePublishRecommendUserAdapter(jointUsers, this)

  override fun requestUsers(): Observable<MutableList<JointRecommendUser>> =
    squareService.getJointRecommendUsersResult()
      .map(UsersResultMapper)

  override val headerText: String
    get() = getString(R.string.empty_recommend_anchor)

  fun inviteUser(recommendUser: JointRecommendUser) {
    LiveJoinUtil.canJoinApply(mActivity, recommendUser.user.id) {
      if (it) {
        if (recommendUser.isLiveShowing) {
          mActivity.requestLiveShowJoint(recommendUser.liveShowId, recommendUser.user)
        } else {
          mActivity.inviteAudience(recommendUser.user)
        }
      }
      // Runs whether the check passed or not, so the dialog closes in both cases.
      mDialog.dismissAllowingStateLoss()
    }
    Analytics.track("RecommendInteractionListRequest")
  }

  fun showDetailDialog(currentPosition: Int) {
    // With five users and a click on position 2, the dialog gets users 2, 3 and 4; the ArrayList
    // copy keeps later changes to jointUsers out of it.
    val users: ArrayList<JointRecommendUser> = ArrayList(jointUsers.subList(currentPosition, jointUsers.size))
    // The video dialog is used only when every remaining user is currently live
    val showAnchors = users.all { it.isLiveShowing }
    if (LiveJoinUtil.isAnchorInteractionPreview() && showAnchors) {
      JointRecommendAnchorVideoDetailDialog.show(
        requireActivity().supportFragmentManager,
        users,
        false
      )
    } else {
      JointRecommendAnchorPhotoDetailDialog.show(
        requireActivity().supportFragmentManager,
        users,
        false
      )
    }
    Analytics.trackProperty("RecommendInteractionDialog", "autoShow", "false")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Injection must come before super.onCreateView, so injected members are set before the base
    // page builds its view.
    AppComponentHolder.getAppComponent().inject(this)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

}
