/*
 * Shows an anchor's invitation for a viewer to join a live show, while subclasses supply the
 * detail content, the anchor info and the accept or deny side effects. onCreate injects services,
 * onCreateView inflates the shared layout, and onActivityCreated then reads the invitation,
 * requests the show info, starts the countdown and wires the buttons. Either button records the
 * invitation, but accept only opens the pull-stream screen once the show info has arrived. When
 * the countdown finishes it dismisses the dialog, and it is disposed with the view.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogBaseJointDetailBinding
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.liveshow.LiveShowResult
import com.obnetix.app.model.data.user.User
import com.obnetix.app.model.db.InviteAudienceJointApplyRecord
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Countdown
import com.trello.rxlifecycle3.android.FragmentEvent
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Base dialog for an anchor's invitation to the audience to join a show.
 * The accept button shows a countdown; the dialog closes when it ends.
 */
abstract class BaseInviteAudienceJointApplyHomepageDialog : FullScreenDialogFragment() {

    companion object {
        const val ARG_ANCHOR_JOINT_INVITATION_APPLY: String = "args_anchor_joint_invitation_apply"
        const val ARG_SHOW_JOINT_TIMESTAMP: String = "args_show_joint_timestamp"
        const val ARG_JOINT_USER_ID: String = "args_joint_user_id"
        const val ARG_REASON: String = "arg_reason"
        const val ARG_DESCRIPTION: String = "arg_description"
    }

    @Inject lateinit var squareService: SquareService

    private lateinit var activity: LaoYouAppActivity

    /**
     * Null until getLiveShowInfo succeeds, and it stays null on failure, so accept then does
     * nothing beyond recording.
     */
    var liveShow: LiveShow? = null

    private lateinit var jointApply: InviteAudienceJointApply
    private var showJointTimestamp: Long = 0

    private var disposable: Disposable? = null

    private var binding: DialogBaseJointDetailBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    fun getBinding(): DialogBaseJointDetailBinding {
        return binding!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both reads throw if the arguments bundle is missing, while a missing timestamp key reads
        // as 0 rather than failing.
        jointApply = arguments?.getParcelable<InviteAudienceJointApply>(ARG_ANCHOR_JOINT_INVITATION_APPLY)!!
        showJointTimestamp = arguments?.getLong(ARG_SHOW_JOINT_TIMESTAMP)!!

        // Must follow the argument reads, because both the request and the countdown use
        // jointApply and showJointTimestamp.
        loadLiveShow()

        startCountdown()

        initView()
    }

    private fun onAcceptClick(view: View) {
        // Recorded before the null check, so the invitation is recorded even when accept does
        // nothing else.
        InviteAudienceJointApplyRecord.record(jointApply)

        // If the show info has not loaded, the dialog stays open and the countdown keeps running.
        liveShow?.let {
            onAccept()
            LivePullActivity.startWithJointInvite(context, jointApply, it, showJointTimestamp)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppComponentHolder.getAppComponent().inject(this)
        // Throws ClassCastException if the host activity is not a LaoYouAppActivity.
        activity = lifecycleActivity as LaoYouAppActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBaseJointDetailBinding.inflate(inflater, container, false)
        val detailContainer = binding!!.flDetailContainer
        inflateContent(inflater, detailContainer)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing here, before binding is cleared, keeps a late tick from dereferencing a null
        // binding in the label callback.
        cancelCountdown()
        binding = null
    }

    private fun onDenyClick(view: View) {
        InviteAudienceJointApplyRecord.record(jointApply)

        onDeny()
        dismissAllowingStateLoss()
    }

    private fun loadLiveShow() {
        squareService.getLiveShowInfo(jointApply.liveShowId)
                .compose(RxTransformers.withLifecycle<LiveShowResult>(this))
                .subscribe({
                    // Stored before the hook runs, so subclasses and the accept handler see the
                    // same value.
                    liveShow = it.liveShow
                    onLiveShowLoaded(it.liveShow)
                }, {
                    // On failure liveShow stays null; the countdown still closes the dialog.
                })
    }

    /**
     * Subclass hook, called only after a successful load; the default does nothing.
     */
    open fun onLiveShowLoaded(liveShow: LiveShow) {

    }

    private fun initView() {
        // The countdown's tick callback later replaces this label with the formatted count.
        binding!!.tvJointButtonPositive.text = CommonUtils.getString(R.string.live_group_online_users_empty_button)
        binding!!.tvJointButtonPositive.setOnClickListener { onAcceptClick(it) }

        binding!!.tvJointButtonNegative.text = CommonUtils.getString(R.string.deny)
        binding!!.tvJointButtonNegative.setOnClickListener { onDenyClick(it) }

        val anchorUser = jointApply.anchor
        val reason = jointApply.reason
        val description = jointApply.description

        // Reason and description may be null, and subclasses decide how to show them.
        bindAnchorInfo(anchorUser, reason, description)
    }

    private fun startCountdown() {
        // The finish callback disposes the countdown and dismisses the dialog, and the tick
        // callback formats its value into the accept button label; bindUntilEvent also ties the
        // stream to DESTROY_VIEW.
        disposable = Countdown.startCountdown(
                10000L,
                showJointTimestamp,
                bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                { cancelCountdown(); dismissAllowingStateLoss() },
                { binding!!.tvJointButtonPositive.text = CommonUtils.getFormattedString(R.string.accept_joint_count_down, it) }
        )
    }

    private fun cancelCountdown() {
        disposable?.dispose()
    }

    abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup)

    abstract fun bindAnchorInfo(anchorUser: User, reason: String?, description: String?)

    abstract fun onDeny()

    abstract fun onAccept()
}
