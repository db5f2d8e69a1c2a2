/*
 * Drives the PK random-matching panel on top of the shared anchor joint-connection view, with the
 * activity's pkManager holding the match state. Starting a match calls start on that controller
 * and then asks squareService for a match. The returned id and photo URLs are stored on the
 * controller, where getMatchingPhotoUrls and onMatchRestarted read them back. Idle and matched
 * states both cancel the controller's timer, and the two failure buttons only log analytics
 * events.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk

import android.content.Context
import android.util.AttributeSet

import com.obnetix.app.R
import com.obnetix.app.model.data.joint.pks.PKMatchingStartResult
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointConnectionView
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ToastUtils

import retrofit2.HttpException

class LiveShowPKConnectionView(context: Context, attributes: AttributeSet) : BaseAnchorJointConnectionView(context, attributes) {

    private val jointController = publishActivity.pkManager

    /**
     * The cast is non-null, so a fragment tagged LiveShowPKDialog must already exist when this
     * view is built.
     */
    private val pkDialog = publishActivity.supportFragmentManager.findFragmentByTag("LiveShowPKDialog") as LiveShowPKDialog

    init {
        binding.failRightButton.setText(R.string.pk_find_friends)
        binding.startMatchingButton.setText(R.string.start_matching)
    }

    override fun onMatchStarted() {
        // A positive publishState shows a toast and sends no match request.
        if (jointController.publishState > 0) {
            ToastUtils.showToast(R.string.cancel_joint_first)
        } else {
            jointController.start()
            squareService.startLiveShowPKMatch()
                    .compose(RxTransformers.applySchedulers<PKMatchingStartResult>())
                    .subscribe({ result ->
                        jointController.setApplied(true)
                        jointController.setPkApplyId(result.id)
                        jointController.setPhotoUrls(result.photoUrls)
                        // Photos refresh only when uiState is 2; otherwise the URLs stay on the
                        // controller for later reads.
                        if (uiState == 2) {
                            updateMatchingPhotos()
                        }
                    }, {
                        // Every error resets the controller, but only an HTTP 403 returns the
                        // panel to idle.
                        jointController.reset()
                        ErrorReporter.handleError(it, 403)
                        if (it is HttpException && it.code() == 403) {
                            showIdleState()
                        }
                    })
        }
    }

    override fun showIdleState() {
        super.showIdleState()
        binding.titleText.setText(R.string.pk)
        jointController.cancelTimer()
    }

    override fun showMatchedState(matchedUser: BaseUser?) {
        super.showMatchedState(matchedUser)
        // A null user shows an empty photo and name.
        val photoUrl = matchedUser?.photoUrl ?: ""
        val name = matchedUser?.name ?: ""
        showOpponent(photoUrl, name)
        jointController.cancelTimer()
    }

    override fun onMatchStopped() {
        // The ring is set to 60 seconds, then the countdown resumes from the controller's
        // remainingSeconds.
        binding.progressRing.setTTLSecond(60)
        updateCountdown(jointController.remainingSeconds)
    }

    override fun onConfirmed() {
        Analytics.logEvent("PKRandomMatchFailedFindFrindButtonClick")
    }

    override fun onRematch() {
        Analytics.logEvent("PKRandomMatchFailedTryAgainButtonClick")
    }

    override fun onMatchRestarted() {
        // A cancel request goes out only if an apply id was stored, its result is ignored, and the
        // reset runs either way.
        jointController.pkApplyId?.let {
            squareService.cancelLiveShowPKMatch(it)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe()
        }
        jointController.reset()
    }

    override fun setStartTimerText(resTime: Int) {
        binding.startTimerText.text = CommonUtils.getFormattedString(R.string.get_ready_for_pk, resTime)
    }

    override fun getMatchingPhotoUrls(): Array<String>? {
        return jointController.photoUrls
    }

    override val hostDialog: BaseJointDialog
        get() = pkDialog
}
