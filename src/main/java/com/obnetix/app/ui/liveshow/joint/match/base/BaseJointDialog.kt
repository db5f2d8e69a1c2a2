/*
 * A full-screen dialog base that stacks page views in a container and slides them sideways by one
 * screen width, using one shared ObjectAnimator. showAdditionalPage pushes a view, raises it to
 * the top of the container and slides it in. showNextPage pops the top view and slides it out, and
 * dismisses when nothing was stacked. The animator is built in onActivityCreated, so the page
 * methods need it to have run. The companion helpers reuse a dialog already found under a tag, or
 * call the given lambda.
 */
package com.obnetix.app.ui.liveshow.joint.match.base

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.events.common.LiveEndEvent
import org.greenrobot.eventbus.EventBus
import java.util.ArrayDeque
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseJointDialog : FullScreenDialogFragment() {

    /**
     * The head of this deque is the page shown on top; push, peek and poll all work at the head.
     */
    val pageStack = ArrayDeque<View>()
    lateinit var mAnimator: ObjectAnimator
    lateinit var publishActivity: LivePublishActivity

    @Inject
    lateinit var squareService: SquareService


    fun pages(): ArrayDeque<View> = pageStack

    abstract val homeView: BaseAnchorJointHomeView

    abstract val friendsView: BaseAnchorJointFriendsView

    abstract val connectionView: BaseAnchorJointConnectionView

    abstract val container: ViewGroup

    abstract val closeView: View?

    abstract fun onStackEmpty()

    companion object {
        // The screen width, read once when the companion loads. A page at this translationX sits
        // just off the right edge.
        val animOffset = CommonUtils.getScreenWidth().toFloat()

        const val argKeyUiState = "args_key_ui_state"
        const val argKeyMatchedUser = "args_key_matched_user"

        /**
         * 弹窗已存在时切到匹配页并显示匹配到的用户，否则显示弹窗
         */
        fun showMatchedUser(
                fm: FragmentManager,
                tag: String,
                matchedUser: BaseUser,
                showDialog: () -> Any
        ) {
            val dialog = fm.findFragmentByTag(tag)
            if (dialog == null) {
                showDialog()
            } else {
                // The cast throws if the tag belongs to a fragment of another type.
                val jointDialog = dialog as BaseJointDialog
                jointDialog.showMatchUI()
                jointDialog.connectionView.showMatchedState(matchedUser)
            }
        }

        /**
         * 弹窗已存在时切到匹配页并显示失败状态，否则显示弹窗
         */
        fun showIfPresent(
                fm: FragmentManager,
                tag: String,
                showDialog: () -> Any
        ) {
            val dialog = fm.findFragmentByTag(tag)
            if (dialog == null) {
                showDialog()
            } else {
                val jointDialog = dialog as BaseJointDialog
                jointDialog.showMatchUI()
                jointDialog.connectionView.showFailedState()
            }
        }
    }

    private fun initAnimator() {
        // The animator starts out aimed at connectionView, sliding in from the right. Each page
        // call later resets its target and values.
        mAnimator = ObjectAnimator.ofFloat(connectionView, View.TRANSLATION_X, animOffset, 0f)
        mAnimator.duration = 200
        mAnimator.interpolator = AccelerateInterpolator()
        closeView?.setOnClickListener { dismissAllowingStateLoss() }
        // connectionView waits off-screen until showMatchUI or restoreUiState brings it in.
        connectionView.translationX = animOffset
        // 根据 UI state 恢复页面
        restoreUiState()
    }

    fun showNextPage() {
        // Taps made during a slide are ignored, so only one page moves at a time.
        if (mAnimator.isRunning || mAnimator.isStarted) {
            return
        }
        // poll returns null on an empty deque instead of throwing.
        val poll = pageStack.poll()
        if (poll != null) {
            mAnimator.target = poll
            mAnimator.setFloatValues(0f, animOffset)
            mAnimator.start()
            bringToFront(poll)
        } else {
            dismissAllowingStateLoss()
        }
        // This check runs after the pop. With one page stacked, popping it calls onStackEmpty.
        // With none stacked, both dismiss and onStackEmpty run.
        if (pageStack.isEmpty()) {
            onStackEmpty()
        }
    }

    open fun restoreUiState() {
        // With no arguments, or a state other than 3 or 4, no page is restored. The restored pages
        // skip the slide animation.
        when (arguments?.getInt(argKeyUiState)) {
            3 -> {
                showMatchUI(false)
                connectionView.showMatchedState(
                        arguments?.getParcelable<BaseUser>(argKeyMatchedUser)
                )
            }
            4 -> {
                showMatchUI(false)
                connectionView.showFailedState()
            }
        }
    }

    fun bringToFront(view: View) {
        val container = this.container
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            // A view that is already the last child is left alone, since it already draws on top.
            // Removing it and adding it back moves it to the end.
            if (i != container.childCount - 1 && child == view) {
                container.removeView(view)
                container.addView(view)
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveSummaryShownEvent(e: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    fun showAdditionalPage(pageView: View, showAnim: Boolean = true) {
        val peek = pageStack.peek()
        // Showing the page that is already on top does nothing.
        if (peek != null && peek == pageView) {
            return
        }
        if (showAnim) {
            // A busy animator drops the request, and the stack stays unchanged.
            if (mAnimator.isRunning) return
            if (mAnimator.isStarted) return
            bringToFront(pageView)
            mAnimator.target = pageView
            mAnimator.setFloatValues(animOffset, 0f)
            mAnimator.start()
        } else {
            bringToFront(pageView)
            pageView.translationX = 0f
        }
        // Removing before pushing keeps each view in the deque at most once. For example, showing
        // connection on [friends, connection] gives [connection, friends].
        pageStack.remove(pageView)
        pageStack.push(pageView)
    }

    fun showFriendsPage() {
        friendsView.getFriendsList()
        showAdditionalPage(friendsView)
    }

    fun showMatchUI(showAnim: Boolean = true) {
        connectionView.onMatchStopped()
        showAdditionalPage(connectionView, showAnim)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAnimator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before squareService can be used. The cast throws if the host is
        // not a LivePublishActivity.
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        publishActivity = lifecycleActivity as LivePublishActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // end() jumps any running slide to its final value.
        mAnimator.end()
    }

    override fun onDestroyView() {
        connectionView.resetAnimation()
        super.onDestroyView()
    }
}
