/*
 * Shows the current viewer's membership in a fans club and lets them buy or renew it.
 * bindFansClubExtras passes the club id to loadMemberUser. Its HTTP result picks one of three
 * panels: joined (with tasks), purchase or expired. purchase posts a payment, and onPurchased
 * lowers the locally saved balance, refreshes counts, reloads the membership and posts a
 * join-success event. The purchaseDone flag is shared by these paths and decides both the success
 * toast and which panels the back key closes.
 */
package com.obnetix.app.ui.fansclubs.dialog

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.data.fansclubs.FansClub
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs
import com.obnetix.app.model.data.fansclubs.FansClubsMemberUser
import com.obnetix.app.model.data.fansclubs.FansClubsPurchaseBody
import com.obnetix.app.ui.custom.gift.LiveShowGiftDialog
import com.obnetix.app.ui.fansclubs.FansClubsJoinedView
import com.obnetix.app.ui.fansclubs.FansClubsJoiningView
import com.obnetix.app.ui.finance.PurchaseActivity
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.FansClubsJoinSuccessEvent
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

class FansClubsAudienceDialog : BaseFansClubsDialog() {

    companion object {
        const val ARG_SHOW_RENEW = "args_show_renew"
        const val ARG_TASK_CLICK_ABLE = "args_task_click_able"

        fun show(
            fm: FragmentManager, anchorId: String? = null, showRenew: Boolean = false,
            taskClickable: Boolean = true, transitionAnim: Boolean = false
        ) {
            // A null anchor id returns early, so no dialog is added at all.
            val id = anchorId ?: return
            val dialog = FansClubsAudienceDialog()
            dialog.arguments = Bundle().apply {
                putString("args_anchor_id", id)
                putBoolean(ARG_SHOW_RENEW, showRenew)
                putBoolean(ARG_TASK_CLICK_ABLE, taskClickable)
                putBoolean("args_transition_anim", transitionAnim)
            }
            // commitAllowingStateLoss lets the dialog be added even after the host saved its
            // state, at the cost of it not being restored.
            fm.beginTransaction()
                .add(dialog, "FansClubsAudienceDialog")
                .commitAllowingStateLoss()
        }
    }

    private val joiningView by bindView<FansClubsJoiningView>(R.id.fans_clubs_joining_view)
    private val joinedView by bindView<FansClubsJoinedView>(R.id.fans_clubs_joined_view)
    private val membersContainer by bindView<FrameLayout>(R.id.fl_audience_fans_clubs_members)
    private val closeButton by bindView<ImageView>(R.id.iv_fans_clubs_members_back)

    private val bannerContainer by bindView<FullWidthBannerContainer>(R.id.full_width_banner_container)

    private val banners = mutableListOf<Banner>()

    /**
     * Set to true once the user is known to be a member, current or expired, or has just paid. It
     * stays false only while the purchase panel applies.
     */
    private var purchaseDone: Boolean = false
    /**
     * Read from the arguments in onCreate; when true, showMemberUser keeps the renew panel visible
     * over the joined view.
     */
    private var showRenew = false

    override fun getFromSource(): String = "audience"

    override fun getLayoutResId(): Int =
        R.layout.dialog_fans_clubs_audience

    override fun getTabIndex(): Int {
        return R.string.fans_clubs_member_empty_members
    }

    override fun getMembersTarget(): View = membersContainer

    override fun bindFansClubExtras(fansClub: FansClub) {
        loadMemberUser(fansClub.id)
    }

    /**
     * Deducts the cost from the stored balance instead of fetching it again, e.g. balance 500 and
     * cost 120 saves 380. Only a first purchase bumps the member count and reloads the member
     * list; a renewal only shows its toast.
     */
    private fun onPurchased(cost: Int) {
        progressBar.visibility = View.GONE
        WalletManager.saveBalance(WalletManager.getBalance().minus(cost))
        if (purchaseDone) {
            ToastUtils.showToast(R.string.fans_clubs_renew_successfully)
        } else {
            ToastUtils.showToast(R.string.fans_clubs_purchase_successful)
            fansClub?.let {
                it.membersCount++
                showMembersCount(it.membersCount)
                tvFansClubMembersCount.text = it.membersCount.toString()
                requestFansClubsMembers()
            }
        }
        purchaseDone = true
        // purchase only starts the request when fansClub is non-null, so this assertion relies on
        // it not being cleared meanwhile.
        loadMemberUser(fansClub!!.id)
        EventBus.getDefault().post(FansClubsJoinSuccessEvent())
    }

    private fun showExpired() {
        joinedView.visibility = View.GONE
        joiningView.visibility = View.VISIBLE
        joiningView.showExpiredState()
    }

    private fun showPurchase() {
        joinedView.visibility = View.GONE
        joiningView.visibility = View.VISIBLE
        joiningView.showPurchaseState()
    }

    private fun showJoined() {
        joinedView.visibility = View.VISIBLE
        joiningView.visibility = View.GONE
        // The joining view is hidden here but switched to the renew state, so sliding it in later
        // shows renewal options.
        joiningView.showRenewState()
    }

    fun slideInJoiningView() {
        slideIn(joiningView)
    }

    override fun bindConfigs(configs: FansClubsConfigs) {
        super.bindConfigs(configs)
        joiningView.addPrivileges(configs.adPrivileges)
        joiningView.addRenewStrategies(configs.createFansClubsStrategyWrapperList())
    }

    override fun initView() {
        super.initView()
        joiningView.setDialog(this)
        joinedView.attachDialog(this)
        // Falls back to true when arguments are absent or the key is missing.
        joinedView.setTaskClickable(arguments?.getBoolean(ARG_TASK_CLICK_ABLE) ?: true)
        closeButton.setOnClickListener { slideOut(getMembersTarget()) }
        llFansClubMembersCount.visibility = View.VISIBLE
        llFansClubsMedal.visibility = View.GONE

        squareService.getFansClubsBanners()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                setupBanners(it.banners)
            }, {
                // Without banners the container simply stays empty.
            })
    }

    /**
     * The click listener indexes this.banners, so that list is refilled with the same items passed
     * to the container before it displays them.
     */
    private fun setupBanners(banners: List<Banner>) {
        val roundedCorner = scaleToInt(20f)

        val with = ImageLoader4.with(this)
        bannerContainer.setRequestsWithRatio(with, roundedCorner, 4.733333f)
        bannerContainer.setOnBannerListener {
            SquareRouter.route(context, this.banners[it].redirectUrl)
        }

        this.banners.clear()
        this.banners.addAll(banners)
        bannerContainer.setBanners(banners)
    }

    // 1 opens the gift panel, 2 shares the live show
    fun onBehaviorSelected(behavior: Int) {
        // Any other value skips both actions but still dismisses the dialog.
        when (behavior) {
            1 -> showGiftDialog()
            2 -> openLiveShare()
        }
        dismissAllowingStateLoss()
    }

    /**
     * If the balance is too low or the club is not loaded yet, the user is sent to
     * PurchaseActivity instead of being charged. For example, cost 300 with balance 250 opens the
     * top-up screen.
     */
    fun purchase(cost: Int) {
        val userId = MyProfileStore.requireUserId()
        if (WalletManager.getBalance() >= cost && fansClub != null) {
            progressBar.visibility = View.VISIBLE
            squareService
                .postPurchaseFansClubs(fansClub!!.id, FansClubsPurchaseBody(userId, cost))
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({
                    onPurchased(cost)
                }, {
                    ErrorReporter.handle(it, 403)
                    // The progress bar is hidden on failure, and the balance and panels are left
                    // unchanged.
                    progressBar.visibility = View.GONE
                })
        } else {
            PurchaseActivity.start(requireActivity(), "fansClubFromDetail")
        }
    }

    private fun openLiveShare() {
        val child = activity as? LiveBaseActivity
        child?.shareToPlatform(null, "LiveShare")
    }

    private fun showGiftDialog() {
        if (activity is LiveBaseActivity) {
            LiveShowGiftDialog.showDefault(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Returns true if a panel was slid out. Because || short-circuits, only the first visible
     * panel in the list closes per press. Non-members never close the joining view this way, since
     * it holds their purchase panel.
     */
    override fun onBackPressed(): Boolean {
        return if (purchaseDone) {
            slideOutIfVisible(getMembersTarget()) || slideOutIfVisible(fansClubsRulesView) || slideOutIfVisible(joiningView)
        } else {
            slideOutIfVisible(fansClubsRulesView) || slideOutIfVisible(getMembersTarget())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments are missing; show always sets this key.
        showRenew = arguments?.getBoolean(ARG_SHOW_RENEW)!!
    }

    /**
     * A successful response means the user is a member. A 404 shows the purchase panel and a 410
     * shows the expired panel. Any other error leaves the panels and purchaseDone as they were,
     * while doFinally hides the progress bar in every case.
     */
    fun loadMemberUser(fansClubId: String) {
        progressBar.visibility = View.VISIBLE
        squareService.getFansClubsMemberUser(fansClubId, MyProfileStore.requireUserId())
            .compose(RxTransformers.bindLifecycle(this))
            .doFinally {
                progressBar.visibility = View.GONE
            }.subscribe({
                purchaseDone = true
                showMemberUser(it, fansClubId)
            }, {
                // 404: not a member yet, 410: membership expired
                if (ApiUtils.getHttpStatusCode(it) == 404) {
                    purchaseDone = false
                    showPurchase()
                } else if (ApiUtils.getHttpStatusCode(it) == 410) {
                    // An expired member counts as done, so paying again is reported as a renewal
                    // rather than a first purchase.
                    purchaseDone = true
                    showExpired()
                }
            })
    }

    /**
     * Tasks are requested only after membership is confirmed, from showMemberUser.
     */
    private fun loadTasks(fansClubId: String) {
        fansClubId.also {
            squareService.getFansClubsTasks(it, MyProfileStore.requireUserId())
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({
                    joinedView.updateTasks(it.tasks)
                }, {
                    // The task list keeps its previous content when loading fails.
                })
        }
    }

    /**
     * showJoined runs first so the joined view is visible before it is bound. The expiry time is
     * also given to the joining view so its renew state can show it.
     */
    private fun showMemberUser(result: FansClubsMemberUser, fansClubId: String) {
        showJoined()
        joinedView.bindMemberUser(result)
        joiningView.setExpiredAt(result.expiredAt)
        loadTasks(fansClubId)

        // This runs after showJoined hid the joining view, so with showRenew set both panels end
        // up visible.
        if (showRenew) {
            joiningView.visibility = View.VISIBLE
        }
    }

}
