package com.obnetix.app.ui.liveshow.joint.match.pk

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.databinding.DialogLiveShowPkMatchBinding
import com.obnetix.app.events.live.LiveShowPKMatchTimerTickEvent
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointConnectionView
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointFriendsView
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointHomeView
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveShowPKDialog : BaseJointDialog() {

    companion object {
        const val TAG = "LiveShowPKDialog"

        /**
         * Guards are checked in order: an existing joint item blocks the dialog before an active
         * joint is considered, and each case shows only a toast. The caller's args are copied
         * after the UI state, so an args entry under "args_key_ui_state" replaces the uiState
         * parameter. The fragment is added without a container and committed with state loss
         * allowed, so it can run after the activity has saved its state.
         */
        fun show(activity: LivePublishActivity, uiState: Int, args: Bundle? = null) {
            when {
                activity.jointItemCount > 0 -> ToastUtils.showToast(R.string.anchor_matching_joint)
                activity.isJointActive -> ToastUtils.showToast(R.string.anchor_pking)
                else -> {
                    val dialog = LiveShowPKDialog()
                    val initialArgs = Bundle().apply {
                        putInt("args_key_ui_state", uiState)
                        args?.let { putAll(args) }
                    }
                    dialog.arguments = initialArgs
                    activity.supportFragmentManager
                            .beginTransaction()
                            .add(dialog, TAG)
                            .commitAllowingStateLoss()
                }
            }
        }

        fun showDefault(activity: LivePublishActivity) {
            show(activity, 1)
        }

        /**
         * Wraps the user in a bundle under "args_key_matched_user" with UI state 3; when this
         * bundle is used depends on the callback handed to BaseJointDialog.showMatchedUser.
         */
        fun showMatchedUser(activity: LivePublishActivity, matchedUser: BaseUser) {
            BaseJointDialog.showMatchedUser(activity.supportFragmentManager, TAG, matchedUser) {
                show(activity,
                        3,
                        Bundle().apply {
                            putParcelable("args_key_matched_user", matchedUser)
                        })
            }
        }

        fun showWhenIdle(activity: LivePublishActivity) {
            showIfPresent(activity.supportFragmentManager, TAG) {
                show(activity, 4)
            }
        }

        /**
         * Does nothing when no fragment is registered under TAG; a fragment that is found is cast
         * straight to this class.
         */
        fun notifyFriendRejected(fm: FragmentManager) {
            val dialog = fm.findFragmentByTag(TAG)
            if (dialog != null) {
                (dialog as LiveShowPKDialog).onFriendRejected()
            }
        }

        fun notifyFriendAccepted(fm: FragmentManager) {
            val dialog = fm.findFragmentByTag(TAG)
            if (dialog != null) {
                (dialog as LiveShowPKDialog).onFriendAccepted()
            }
        }

        /**
         * Returns false when no dialog of this type is under TAG; it returns true only when the
         * top page is the friends connection view in UI state 2.
         */
        fun isFriendConnecting(fm: FragmentManager): Boolean {
            val dialog = fm.findFragmentByTag(TAG) as? LiveShowPKDialog ?: return false
            val topView = dialog.pageStack.peek()
            return topView is LiveShowPKFriendsConnectionView &&
                    topView.uiState == 2
        }
    }

    private var _binding: DialogLiveShowPkMatchBinding? = null

    val binding: DialogLiveShowPkMatchBinding
        get() = _binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Secondary pages start shifted by animOffset, leaving only the home page in place.
        binding.friendsConnectionView.translationX = animOffset
        friendsView.translationX = animOffset
        binding.mainView.apply {
            // Method references are wrapped as View.OnClickListener, so the view argument reaches
            // handlers that ignore it.
            randomClickListener = View.OnClickListener(::onRandomClick)
            findFriendsClickListener = View.OnClickListener(::onFindFriendsClick)
        }
        binding.rulesView.translationX = animOffset
    }

    override fun onStackEmpty() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The top page is read before the binding is cleared, so a close from a failed random
        // match or an unanswered friend request (both UI state 4) is still tracked.
        val topView = pageStack.peek()
        if (topView is LiveShowPKConnectionView && topView.uiState == 4) {
            Analytics.trackEvent("PKRandomMatchFailedCloseViewClick")
        }
        if (topView is LiveShowPKFriendsConnectionView && topView.uiState == 4) {
            Analytics.trackEvent("PKFriendNoResponseCloseViewClick")
        }
        // Cleared last so the checks above can still reach views through the page stack.
        _binding = null
    }

    private fun onRandomClick(@Suppress("UNUSED_PARAMETER") v: View) {
        showMatchUI()
        // Runs after showMatchUI so the matching view opens in its idle state rather than keeping
        // an earlier state.
        binding.matchingView.showIdleState()
        Analytics.trackEvent("PKRandomMatchButtonClick")
    }

    private fun onFindFriendsClick(@Suppress("UNUSED_PARAMETER") v: View) {
        showFriendsPage()
        Analytics.trackEvent("PKWithFriendsButtonClick")
    }

    fun showRules() {
        showAdditionalPage(binding.rulesView)
    }

    override fun restoreUiState() {
        // While the PK manager reports an application in progress, the matching page is shown
        // directly in its matching state instead of running the base restore.
        val pkManager = publishActivity.pkManager
        if (pkManager.isApplied) {
            showMatchUI(false)
            binding.matchingView.showMatchingState()
        } else {
            super.restoreUiState()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Every key event on the dialog window goes to onKeyDown; a true result consumes it.
            setOnKeyListener { _, keyCode, event -> onKeyDown(keyCode, event) }
        }
    }

    fun showFriendsConnection() {
        val view = binding.friendsConnectionView
        showAdditionalPage(view)
        binding.friendsConnectionView.showWaitingForFriend()
    }

    /**
     * Delivered on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveShowPKMatchTimerTickEvent(e: LiveShowPKMatchTimerTickEvent) {
        val remainingTime = e.remainingTimeMillis
        // Close the dialog once the countdown reaches 56 seconds
        if (remainingTime / 1000 == 56) {
            dismissAllowingStateLoss()
        } else {
            binding.matchingView.updateCountdown(remainingTime)
        }
    }

    /**
     * These overrides hand the bound views to BaseJointDialog, so they are valid only while the
     * binding exists.
     */
    override val homeView: BaseAnchorJointHomeView
        get() = binding.mainView

    override val connectionView: BaseAnchorJointConnectionView
        get() = binding.matchingView

    override val friendsView: BaseAnchorJointFriendsView
        get() = binding.friendsView

    override val closeView: View?
        get() = binding.mask

    override val container: ViewGroup
        get() = binding.flViewContainer


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it; the fragment attaches the returned root
        // itself.
        _binding = DialogLiveShowPkMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setCloseViewClickable(v: Boolean) {
        // Makes the mask accept or ignore clicks, which decides whether a tap on it reaches a
        // click handler.
        binding.mask.isClickable = v
    }

    fun onFriendAccepted() {
        binding.friendsConnectionView.showFriendAccepted()
    }

    fun onFriendRejected() {
        binding.friendsConnectionView.showConnectionFailed(CommonUtils.getString(R.string.friend_reject))
    }

    /**
     * Only the release of the back key is handled. With an empty stack the dialog closes. On the
     * matching page, a visible match button moves to the next page, otherwise the dialog closes.
     * The friends connection page swallows the key, and any other page moves to the next page.
     */
    private fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_UP) {
                val topView = pageStack.peek()
                if (topView != null) {
                    if (topView == connectionView) {
                        if ((topView as BaseAnchorJointConnectionView).isMatchButtonShown()) {
                            showNextPage()
                        } else {
                            dismissAllowingStateLoss()
                        }
                    } else if (topView !is LiveShowPKFriendsConnectionView) {
                        showNextPage()
                    }
                } else {
                    dismissAllowingStateLoss()
                }
                // Back releases are always consumed, while back presses and all other keys return
                // false to default handling.
                return true
            }
            else -> { // Do nothing on other buttons
            }
        }
        return false
    }

}
