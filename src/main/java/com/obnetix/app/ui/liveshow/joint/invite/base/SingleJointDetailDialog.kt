/*
 * Loads the user named by the ARG_JOINT_USER_ID argument once the activity is created, keeps it in
 * user and passes it to the subclass's bindAnchorInfo with the subclass's reason and description;
 * a failed load dismisses the dialog. Subclasses that return true from hasCountdown also get a
 * countdown that relabels the positive button on each tick and dismisses the dialog when it ends.
 * The countdown is disposed again in onDestroyView.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.os.Bundle

import com.obnetix.app.model.data.user.User
import com.pelmebex.bidding.Countdown
import com.trello.rxlifecycle3.android.FragmentEvent
import com.pelmebex.bidding.RxTransformers

import io.reactivex.disposables.Disposable

abstract class SingleJointDetailDialog : BaseJointDetailDialog() {

    companion object {
        const val ARG_JOINT_USER_ID = "args_joint_user_id"
    }

    private var timerDisposable: Disposable? = null
    var user: User? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindTexts()

        // A missing user id argument throws at the !! before any request is made, and results only
        // arrive while the lifecycle binding allows.
        squareService.getUserProfile(arguments?.getString(ARG_JOINT_USER_ID)!!)
            .compose(RxTransformers.bindToLifecycle(this)).subscribe({
                // Stored before bindAnchorInfo runs, so subclass code called from there can read
                // user.
                user = it.user
                bindAnchorInfo(it.user, getReason(), getDescription())
            }, {
                dismissAllowingStateLoss()
            })

        if (hasCountdown()) {
            // With a positive text of X and a tick value of 12, the button reads X(12s).
            timerDisposable = Countdown.startCountdown(15000L, getTickInterval(), bindUntilEvent(FragmentEvent.DESTROY_VIEW), {
                disposeTimer()
                dismissAllowingStateLoss()
            }) {
                getBinding().tvJointButtonPositive.text = "${getPositiveText()}(${it}s)"
            }
        }
    }

    open fun hasCountdown() = false

    open fun getTickInterval() = 0L

    open fun getDescription(): String? {
        return null
    }

    open fun getReason(): String? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        disposeTimer()
    }

    private fun disposeTimer() {
        // A null disposable gives null, which is not false, so nothing is disposed.
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }
}
