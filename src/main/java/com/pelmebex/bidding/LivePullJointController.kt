package com.pelmebex.bidding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.model.data.joint.EstablishedJointSync
import com.obnetix.app.model.data.joint.JointResult
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.custom.live.view.LiveRoomManager
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog
import com.obnetix.app.ui.liveshow.joint.JointPublishItem
import com.obnetix.app.ui.liveshow.joint.JointPullItem
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog

class LivePullJointController(val activity: LivePullActivity, val widgetsView: LiveWidgetsView, val roomManager: LiveRoomManager) {

    companion object {
        private const val TAG = "LivePullJoint"
    }

    var jointNameHeight: Float = 0f
    var jointNameBottomMargin: Float = 0f
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var establishedSync: EstablishedJointSync? = null
    private var audienceCount: Int = 0
    private var audienceUrl: String? = null
    private var publishPending: Boolean = false

    private val joints = ArrayList<JointItem>()
    private val removedJointIds = ArrayList<String>()

    init {
        widgetsView.mAudienceJointButton.setOnClickListener {
            activity.onAudienceJointClick()
            Analytics.logEvent("LiveInteractionClick", "from", "audience")
        }
    }

    fun updateJointNameViews() {
        val videoSizeEmpty = videoWidth == 0 || videoHeight == 0
        // With no sync yet, this returns without resetting the labels.
        val interactions = establishedSync?.interactions ?: return
        val noInteractions = interactions.isEmpty()
        val hasJoints = !joints.isEmpty()
        // Labels name the established interactions only while this viewer has no local joint
        // items; otherwise they are hidden.
        if (videoSizeEmpty || noInteractions || hasJoints) {
            resetJointNameViews()
            return
        }
        // Index 0 is the bottom label, so the first interaction always fills it first.
        val textViews = mutableListOf<TextView>().also {
            it.add(widgetsView.mTvJointNameBottom)
            it.add(widgetsView.mTvJointNameTop)
        }
        var i = 0
        val interactionCount = interactions.size
        while (i < interactionCount && i < textViews.size) {
            val user = interactions[i].user
            textViews[i].also {
                it.visibility = View.VISIBLE
                it.text = user.name
                it.tag = user
            }
            i += 1
        }
        while (i < textViews.size) {
            textViews[i].also {
                it.visibility = View.GONE
                it.text = ""
                it.tag = null
            }
            i += 1
        }
        (widgetsView.mLlBottomJointAffectedView.layoutParams as ViewGroup.MarginLayoutParams).also {
            if (interactionCount > 0) {
                // Example: margin 200, label height 150 and two interactions give 200 + 2 * 150 =
                // 500 px.
                it.bottomMargin = (jointNameBottomMargin + interactionCount * jointNameHeight).toInt()
            } else {
                it.bottomMargin = CommonUtils.dpToPxInt(60f)
            }
            widgetsView.mLlBottomJointAffectedView.layoutParams = it
        }
        refreshJointViews()
    }

    fun layoutJointNameViews() {
        // Both sizes are needed as divisors below, so nothing is laid out until onVideoStatus has
        // a non-zero size.
        if (videoWidth == 0 || videoHeight == 0) {
            return
        }
        var screenWidth = CommonUtils.getScreenWidth().toFloat()
        var screenHeight = CommonUtils.getVisibleHeight(activity).toFloat()
        val targetRatio = screenWidth / screenHeight
        val videoRatio = videoWidth.toFloat() / videoHeight
        val maxDenominator = LivePublishExec.scaleForStreamSize(videoWidth, videoHeight)

        var verticalSlot = 0
        var horizontalSlot = 0

        // the video is scaled to cover the screen; the slots are the halves cut off on each side
        if (videoRatio < targetRatio) {
            val scaledHeight = screenWidth / videoRatio
            verticalSlot = ((scaledHeight - screenHeight) / 2).toInt()
            screenHeight = scaledHeight
        } else if (videoRatio > targetRatio) {
            val scaledWidth = videoRatio * screenHeight
            horizontalSlot = ((scaledWidth - screenWidth) / 2).toInt()
            screenWidth = scaledWidth
        }
        Logger2.debug(TAG, "verticalSlot, horizontalSlot --> $verticalSlot, $horizontalSlot")

        // Lengths given in video-frame units are scaled by scaleForStreamSize's value over the frame
        // size, mapped to screen pixels, then the cropped slot is removed. The top label sits one
        // label height above the bottom one.
        jointNameBottomMargin = 110 * maxDenominator / videoHeight.toFloat() * screenHeight - verticalSlot
        var width = 180 * maxDenominator / videoWidth.toFloat() * screenWidth - horizontalSlot
        jointNameHeight = 180 * maxDenominator * 1.5F / videoHeight.toFloat() * screenHeight

        (widgetsView.mTvJointNameBottom.layoutParams as FrameLayout.LayoutParams).also {
            it.bottomMargin = jointNameBottomMargin.toInt()
            it.width = width.toInt()
            it.height = jointNameHeight.toInt()
        }
        (widgetsView.mTvJointNameTop.layoutParams as FrameLayout.LayoutParams).also {
            it.bottomMargin = (jointNameBottomMargin + jointNameHeight).toInt()
            it.width = width.toInt()
            it.height = jointNameHeight.toInt()
        }

        val clickListener = View.OnClickListener {
            // The tag is the BaseUser set in updateJointNameViews; hidden labels carry null.
            val tag = it.tag
            if (tag is BaseUser) {
                LiveShowProfileDialog.showDialog(activity.supportFragmentManager, UserDataAdapter(tag))
            } else {
                ToastUtils.show("view tag goes wrong")
            }
        }

        widgetsView.mTvJointNameTop.setOnClickListener(clickListener)
        widgetsView.mTvJointNameBottom.setOnClickListener(clickListener)
    }

    fun syncPullJoints(interactions: List<JointResult>) {
        // After the loop, the copy holds only local items that the server no longer lists.
        val copy = ArrayList<JointItem>(joints)
        interactions.forEachIndexed { index, jointResult ->
            var target: JointItem? = null
            for (jointItem in copy) {
                if (jointResult.jointId == jointItem.getJointId()) {
                    target = jointItem
                    break
                }
            }
            if (target != null) {
                copy.remove(target)
            }
            // The user's own joint is never added as a pull item; it enters through
            // addPublishJoint.
            if (target == null && !MyProfileStore.isCurrentUser(jointResult.user.id)) {
                addPullJoint(jointResult, index)
            }
        }
        copy.forEach {
            // A leftover publish item is removed only while it is running; leftover pull items are
            // always removed.
            if (it is JointPublishItem) {
                if (it.isJoinEstablished()) {
                    removeJoint(it)
                }
            } else {
                removeJoint(it)
            }
        }
    }

    fun onEstablishedJointSync(establishedJointSync: EstablishedJointSync) {
        establishedSync = establishedJointSync
        // While publishing, the local items are diffed against the server list; otherwise only the
        // count and the name labels follow it.
        if (hasPublishItem()) {
            syncPullJoints(establishedJointSync.interactions)
        } else {
            roomManager.setJointCount(establishedJointSync.interactions.size)
            updateJointNameViews()
        }
    }

    fun addPublishJoint(
        jointId: String,
        pullUrlInJoint: String,
        audienceJointPublishUrl: String,
        index: Int
    ) {
        // At most two joint items exist at once; the publish item always goes first, both in the
        // list and in the container.
        if (joints.size < 2) {
            activity.playStream(pullUrlInJoint, 5)
            val publishItem = JointPublishItem(
                activity,
                jointId,
                BaseUser.getMyself(),
                audienceJointPublishUrl,
                index
            )
            publishItem.setOnJointItemFinishListener(this::onJointItemFinish)
            publishItem.start()
            joints.add(0, publishItem)
            widgetsView.mJointItemContainer.addView(publishItem, 0)
            roomManager.setJointCount(joints.size)
            activity.updateSwipeEnabled()
            updateKtvVisibility()
            resetJointNameViews()
        }
    }

    fun addPullJoint(jointResult: JointResult, index: Int) {
        // A repeated joint id is rejected before the size check, so nothing is added or started.
        joints.forEach {
            if (it.getJointId() == jointResult.jointId) {
                ToastUtils.show("duplicated joint id !")
                return
            }
        }
        if (joints.size < 2) {
            val jointPullItem = JointPullItem(activity, jointResult, 0)
            jointPullItem.start()
            // index must lie in 0..joints.size, or ArrayList.add throws.
            joints.add(index, jointPullItem)
            // The view order is the reverse of the list order: with two items, list index 0
            // becomes view index 1.
            widgetsView.mJointItemContainer.addView(jointPullItem, joints.size - 1 - index)
            roomManager.setJointCount(joints.size)
            refreshJointViews()
        }
    }

    fun enableAudienceJointButton() {
        widgetsView.mAudienceJointButton.applyState(2, roomManager.getLiveShowConfig()?.allowAudiencePlayAccompany == true)
    }

    fun disableAudienceJointButton() {
        widgetsView.mAudienceJointButton.applyState(1, roomManager.getLiveShowConfig()?.allowAudiencePlayAccompany == true)
    }

    fun applyForAudienceJoint() {
        if (hasPublishItem()) {
            ToastUtils.showRes(R.string.joint_duplicated_apply)
        } else {
            JointAudienceApplyDialog.show(activity.supportFragmentManager, null)
        }
    }

    fun setAudienceCount(count: Int) {
        audienceCount = count
    }

    fun setPublishPending(pending: Boolean) {
        publishPending = pending
    }

    fun refreshAudienceButton() {
        widgetsView.mAudienceJointButton.refreshState(roomManager.getLiveShowConfig()?.allowAudiencePlayAccompany == true)
    }

    fun setAudienceUrl(url: String?) {
        audienceUrl = url
    }

    private fun onJointItemFinish(item: JointItem) {
        // Any item finishing tears down every joint, not just that one.
        clearJoints()
        resumeNormalLive()
    }

    fun resumeNormalLive() {
        Logger2.debug(TAG, "resumeNormalLivePlayer")
        activity.playCurrentStream()
        activity.updateSwipeEnabled()
        roomManager.setJointCount(getEstablishedInteractionCount())
        updateJointNameViews()
        disableAudienceJointButton()
    }

    fun clearJoints() {
        joints.forEach { it.detach() }
        joints.clear()
        widgetsView.mJointItemContainer.removeAllViews()
    }

    fun refreshJointViews() {
        updateBottomMargin()
        updateAudienceButtonVisibility()
        updateKtvVisibility()
        updateRewardCoinVisibility()
        roomManager.onJointViewsRefreshed()
    }

    fun updateRewardCoinVisibility() {
        if (activity.isInteractionRestricted()
            || !joints.isEmpty()
            || getEstablishedInteractionCount() > 0) {
            widgetsView.mFlRewardCoinParent.visibility = View.GONE
        } else {
            widgetsView.mFlRewardCoinParent.visibility = View.VISIBLE
        }
    }

    fun updateBottomMargin() {
        if (joints.isEmpty()) {
            return
        }
        (widgetsView.mLlBottomJointAffectedView.layoutParams as ViewGroup.MarginLayoutParams).also {
            // Each item adds 185dp above a 60dp base: two items give 60 + 370 = 430dp, rounded per
            // term.
            it.bottomMargin = CommonUtils.dpToPxInt(60f) + joints.size * CommonUtils.dpToPxInt(185f)
            widgetsView.mLlBottomJointAffectedView.layoutParams = it
        }
    }

    fun updateKtvVisibility() {
        // When the item is idle but accompaniment is not allowed, the current visibility is left
        // as it is.
        if (!isPublishItemIdle()) {
            widgetsView.mTvJointAudienceKtv.visibility = View.GONE
        } else if (isAccompanyAllowed()) {
            widgetsView.mTvJointAudienceKtv.visibility = View.VISIBLE
        }
    }

    fun updateAudienceButtonVisibility() {
        if (roomManager.isAudienceJointOpen()
            && !hasPublishItem()
            && !activity.isInteractionRestricted()
            && joints.size < 2
            && getEstablishedInteractionCount() < 2) {
            widgetsView.mAudienceJointButton.visibility = View.VISIBLE
        } else {
            widgetsView.mAudienceJointButton.visibility = View.GONE
        }
    }

    fun detachAllJoints() {
        joints.forEach { it.detach() }
    }

    fun onVideoStatus(status: Bundle) {
        // Only the first non-zero size is kept; later size changes are ignored. A bundle without
        // these keys yields 0, so the next status tries again.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = status.getInt("VIDEO_WIDTH")
            videoHeight = status.getInt("VIDEO_HEIGHT")
            layoutJointNameViews()
            updateJointNameViews()
        }
    }

    fun resetJoints() {
        updateAudienceButtonVisibility()
        publishPending = false
        resetJointNameViews()
        refreshJointViews()
        disableAudienceJointButton()
    }

    /**
     * @return true if removable
     */
    fun removeJoint(jointItem: JointItem): Boolean {
        var result = true
        if (jointItem is JointPublishItem) {
            publishPending = false
            // An item that needs confirmation stays in place and its id is remembered for
            // containsRemovedJointId, so false is returned.
            if (jointItem.needsRemoveConfirm()) {
                result = false
                removedJointIds.add(jointItem.getJointId())
            } else {

                jointItem.stopPublish()
            }
        } else {

            jointItem.detach()
            joints.remove(jointItem)
        }
        // Once the user's own publish item is gone, all remaining items are cleared too.
        if (!hasPublishItem()) {

            clearJoints()
        }
        // An empty list switches back to the normal stream and the server's interaction count.
        if (joints.size == 0) {
            resumeNormalLive()
        } else {
            roomManager.setJointCount(joints.size)
        }
        refreshJointViews()
        return result
    }

    fun hasPublishItem(): Boolean {
        return findPublishItem() != null
    }

    fun isPublishItemIdle(): Boolean {
        val item = findPublishItem()
        return item != null && !item.isBusy()
    }

    fun hasJoints() = joints.isNotEmpty()

    fun containsRemovedJointId(jointId: String) = removedJointIds.contains(jointId)

    fun cancelPublishJoint() {
        findPublishItem()?.cancelJoin()
    }

    fun findPublishItem(): JointPublishItem? {
        for (jointItem in joints) {
            if (jointItem is JointPublishItem) {
                // Only a publish item owned by the current user counts.
                if (MyProfileStore.isCurrentUser(jointItem.getUserId())) {
                    return jointItem
                }
            }
        }
        return null
    }

    fun getJoints(): List<JointItem> = joints

    fun getAudienceCount() = audienceCount

    fun isPublishPending() = publishPending

    fun getEstablishedInteractionCount(): Int {
        return establishedSync?.interactions?.size ?: 0
    }

    fun getAudienceUrl() = audienceUrl

    fun resetJointNameViews() {
        (widgetsView.mLlBottomJointAffectedView.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = CommonUtils.dpToPxInt(60f)
            widgetsView.mLlBottomJointAffectedView.layoutParams = it
        }
        // The 60dp reset comes first, so refreshJointViews can raise the margin again when joint
        // items exist.
        refreshJointViews()
        widgetsView.mTvJointNameTop.visibility = View.GONE
        widgetsView.mTvJointNameBottom.visibility = View.GONE
        widgetsView.mTvJointNameTop.text = ""
        widgetsView.mTvJointNameBottom.text = ""
    }

    fun isAccompanyAllowed(): Boolean {
        val roomConfig = roomManager.getLiveShowConfig() ?: return false
        return isPublishItemIdle() && roomConfig.allowAudiencePlayAccompany
    }
}
