/*
 * Shows a full-screen fan club dialog for the anchor id passed in its arguments, with the inner
 * layout supplied by a subclass. onCreate injects the service, registers on EventBus and reads the
 * anchor id. onViewCreated attaches the subclass layout, and onActivityCreated wires the clicks
 * and then starts the club and configs requests. When the club arrives, it is stored in fansClub,
 * bound to the header and the subclass extras, and the first page of members is requested. The
 * members and rules panels slide in from the side through two shared, lazily built animators, and
 * each animator's listener tracks its current target view.
 */
package com.obnetix.app.ui.fansclubs.dialog

import com.pelmebex.bidding.RxTransformers
import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.model.data.fansclubs.FansClub
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.fansclubs.FansClubsMembersView
import com.obnetix.app.ui.fansclubs.FansClubsRulesView
import com.obnetix.app.ui.feed.view.SquareFolderTextView
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ImageLoader5
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply the inner layout, the analytics source, the tab index, back-key handling and
 * extra binding of the loaded club.
 */
abstract class BaseFansClubsDialog : FullScreenDialogFragment() {
    private val viewMask by bindView<View>(R.id.view_mask)
    protected val flParent by bindView<FrameLayout>(R.id.fl_parent)
    private val ivFansClubIcon by bindView<ImageView>(R.id.iv_fans_club_icon)
    private val tvFansClubName by bindView<SquareFolderTextView>(R.id.tv_fans_club_name)
    val llFansClubMembersCount by bindView<LinearLayout>(R.id.ll_fans_club_members_count)
    protected val tvFansClubMembersCount by bindView<TextView>(R.id.tv_fans_club_members_count)
    protected val llFansClubsMedal by bindView<LinearLayout>(R.id.ll_fans_clubs_medal)
    val tvMedalName by bindView<TextView>(R.id.tv_medal_name)
    protected val tvMedalUpdate by bindView<TextView>(R.id.tv_medal_update)
    private val ivRules by bindView<ImageView>(R.id.iv_rules)
    protected val fansClubsMembersView by bindView<FansClubsMembersView>(R.id.fans_clubs_members_view)
    protected val fansClubsRulesView by bindView<FansClubsRulesView>(R.id.fans_clubs_rules_view)
    protected val progressBar by bindView<ProgressBar>(R.id.progress_bar)
    private val flContent by bindView<FrameLayout>(R.id.fl_content)
    protected val flRoot by bindView<FrameLayout>(R.id.fl_root)
    @Inject lateinit var squareService: SquareService
    /**
     * Set in onCreate from ARG_ANCHOR_ID and used as the key for the fan club request.
     */
    protected lateinit var anchorId: String
    /**
     * Null until the fan club request succeeds, and requestFansClubsMembers does nothing while it
     * is null.
     */
    var fansClub: FansClub? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fans_clubs_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass views exist under flContent only after this step, and initView runs later
        // in onActivityCreated, so it can reach them.
        LayoutInflater.from(context).inflate(getLayoutResId(), flContent, true)
        applyStatusBarPadding(flRoot)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        // Paired with unregister in onDestroy, and any LiveEndEvent posted while registered
        // dismisses the dialog.
        EventBus.getDefault().register(this)
        // The anchor id argument must be present, because !! throws when the arguments or the
        // string are null.
        anchorId = arguments?.getString(ARG_ANCHOR_ID)!!
    }

    override fun onStart() {
        super.onStart()
        // The vertical window animation is applied only when ARG_TRANSITION_ANIM is true, and a
        // missing flag counts as false.
        if (arguments?.getBoolean(ARG_TRANSITION_ANIM) == true) {
            dialog?.window?.setWindowAnimations(R.style.dialog_vertical_anim)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are wired before either request starts, and the two requests are started back
        // to back without one waiting on the other.
        initView()
        loadFansClub()
        loadConfigs()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Reading the lazy animators here builds them if they were never used, then detaches both
        // listeners.
        slideInAnimator.removeAllListeners()
        slideOutAnimator.removeAllListeners()
    }

    protected open fun initView() {
        fansClubsMembersView.setDialog(this)
        fansClubsRulesView.setDialog(this)
        viewMask.setOnClickListener(::onCloseClicked)
        // The Boolean from onDialogKey tells the dialog whether the key was consumed.
        dialog?.setOnKeyListener { _, keyCode, event -> onDialogKey(keyCode, event) }
        ivRules.setOnClickListener { onRulesClicked() }
        llFansClubMembersCount.setOnClickListener { onMembersListClicked() }
    }

    private fun loadFansClub() {
        // The spinner is shown before the request and hidden on both success and error.
        progressBar.visibility = View.VISIBLE
        squareService.getFansClub(anchorId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({
                    progressBar.visibility = View.GONE
                    // The club is stored before requestFansClubsMembers runs last, so that call
                    // can read its id, and the page defaults to 1.
                    fansClub = it
                    bindFansClub(it)
                    bindFansClubExtras(it)
                    showMembersCount(it.membersCount)
                    requestFansClubsMembers()
                }, {
                    progressBar.visibility = View.GONE
                })
    }

    private fun loadConfigs() {
        squareService.getFansClubsConfigs()
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({
                    bindConfigs(it)
                }, {
                    // A failed load leaves the configs unbound.
                })
    }

    /**
     * Hands each page to the members view together with its page number, and doFinally clears the
     * refresh state after success, error or disposal.
     */
    fun requestFansClubsMembers(page: Int = 1) {
        fansClub?.let {squareService.getFansClubsMembers(it.id, page)
                .compose(RxTransformers.bindLifecycle(this))
                .doFinally { onMembersRequestFinished() }
                .subscribe { result ->
                    fansClubsMembersView.updateMembers(result.members, page)
                }
        }
    }

    private fun onMembersRequestFinished() {
        fansClubsMembersView.setRefreshState(false)
    }

    fun showMembersCount(count: Int) {
        // Fills the fans_clubs_count string with count for the members panel, separate from the
        // plain number bound to the dialog header.
        fansClubsMembersView.tvFansMembersCount.text = CommonUtils.getFormattedString(R.string.fans_clubs_count, count)
    }

    /**
     * Subclasses can override this to slide a different view in when the members count is tapped.
     */
    protected open fun getMembersTarget(): View {
        return fansClubsMembersView
    }

    private val slideInAnimator by lazy {
        // Animates from one screen width to 0, so the target enters from the right over
        // ANIM_DURATION ms, and the width is read only once, on first use.
        ObjectAnimator.ofFloat(null,
                View.TRANSLATION_X,
                CommonUtils.getScreenWidth().toFloat(),
                0.0f).apply {
            addListener(enterListener)
            duration = ANIM_DURATION
        }
    }
    private val slideOutAnimator by lazy {
        // Runs the reverse path, from 0 to the screen width, and exitListener hides the target
        // when it ends.
        ObjectAnimator.ofFloat(null,
                View.TRANSLATION_X,
                0.0f,
                CommonUtils.getScreenWidth().toFloat()).apply {
            addListener(exitListener)
            duration = ANIM_DURATION
        }
    }

    /**
     * The lazy animators read these fields only on first access, which comes after construction,
     * so they are already set.
     */
    private val enterListener = ShowAnimatorListener()
    private val exitListener = HideAnimatorListener()

    protected fun slideIn(target: View) {
        // Starting a new slide-in retargets the one shared animator, and the listener's view is
        // set before start so onAnimationStart makes the target visible.
        slideInAnimator.target = target
        enterListener.view = target
        slideInAnimator.start()
    }

    fun slideOut(target: View) {
        slideOutAnimator.target = target
        exitListener.view = target
        slideOutAnimator.start()
    }

    // Returns true when the view was visible and is now being slid out.
    protected fun slideOutIfVisible(view: View): Boolean {
        view.takeIf { it.visibility == View.VISIBLE }?.let {
            slideOut(it)
            return true
        }
        return false
    }

    private fun bindFansClub(fansClub: FansClub) {
        // The icon is loaded at 60 dp converted to pixels.
        ImageLoader5.loadAvatarSized(fansClub.iconUrl, ivFansClubIcon, CommonUtils.dpToPxInt(60F))
        tvFansClubName.setFullText(CommonUtils.getFormattedString(R.string.fans_clubs_name2, fansClub.name))
        tvFansClubMembersCount.text = fansClub.membersCount.toString()
        tvMedalName.text = fansClub.medal
    }

    protected open fun bindConfigs(configs: FansClubsConfigs) {
        fansClubsRulesView.showRulesUrl(configs.ruleUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveSummaryShownEvent(event: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    protected abstract fun getLayoutResId(): Int
    protected abstract fun getFromSource(): String
    abstract fun getTabIndex(): Int
    protected abstract fun onBackPressed(): Boolean
    protected abstract fun bindFansClubExtras(fansClub: FansClub)

    class ShowAnimatorListener : AnimatorListenerAdapter() {
        // The target of the slide-in that is running, cleared when it ends so the listener holds
        // no view between runs.
        var view: View? = null
        var endAction: (() -> Unit)? = null

        override fun onAnimationStart(animation: Animator) {
            view?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            // Runs once per finished slide-in, before the view reference is dropped.
            endAction?.invoke()
            view = null
        }
    }

    class HideAnimatorListener : AnimatorListenerAdapter() {
        var view: View? = null

        override fun onAnimationStart(animation: Animator) {
            // The target stays visible during the slide-out and is set to GONE only at the end.
            view?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            view?.visibility = View.GONE
            view = null
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    // Routes the back key press to onBackPressed.
    private fun onDialogKey(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of back is passed on, so one press calls onBackPressed once, while
        // ACTION_UP and all other keys return false.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackPressed()
        } else {
            false
        }
    }

    private fun onRulesClicked() {
        slideIn(fansClubsRulesView)
    }

    private fun onMembersListClicked() {
        slideIn(getMembersTarget())
        // Logs the subclass-provided source under the key from.
        Analytics.onEvent("FansClubsMembersListClick", "from", getFromSource())
    }

    companion object {
        const val ARG_ANCHOR_ID = "args_anchor_id"
        const val ARG_TRANSITION_ANIM = "args_transition_anim"
        /**
         * Duration in milliseconds for both slide animators.
         */
        const val ANIM_DURATION = 150L
    }

}
