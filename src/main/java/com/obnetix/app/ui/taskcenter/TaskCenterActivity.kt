/*
 * Drives a screen that shows the user's gold-coin balance, a horizontal list of check-in rewards,
 * a banner carousel and a two-page pager of task and lucky-money fragments under a collapsing app
 * bar. onCreate builds the views, injects the service, starts the check-in and banner loads and
 * begins ad preloading. onResume refreshes the balance and sends the current notification-enabled
 * state, reloading the task list once that call succeeds. App bar offset changes fade in a
 * collapsed title background and switch the tab strip between white and grey/dark colours with a
 * short fade. EventBus events, registered in onCreate and unregistered in onDestroy, open a
 * notification-permission dialog or start a reward video, and a Realm instance opened at
 * construction is closed in onDestroy.
 */
package com.obnetix.app.ui.taskcenter

import com.pelmebex.bidding.ExtensionsKt
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityTaskCenterBinding
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.data.taskcenter.PushPrivilegeRequest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.viewpager.PagerTitleView
import com.obnetix.app.ui.custom.viewpager.SquarePagerIndicator
import com.obnetix.app.ui.taskcenter.adapter.TaskCenterCheckInAdapter
import com.obnetix.app.ui.taskcenter.adapter.TaskCenterPagerAdapter
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment
import com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer
import com.obnetix.app.ui.taskcenter.reward.TaskCenterRewardAdPreloader
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LuckyMoneyGrabCallback
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.StartRewardVideoTaskEvent
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SecondaryTarget
import com.pelmebex.bidding.SquareRouter
import org.greenrobot.eventbus.EventBus
import io.realm.Realm
import javax.inject.Inject
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.pelmebex.bidding.NotificationPermissionPushEvent

/**
 * Implements LuckyMoneyGrabCallback so a grab result can refresh the task list and, for currency
 * type 2, the balance.
 */
class TaskCenterActivity : BaseActivity(), LuckyMoneyGrabCallback {

    /**
     * Opened when the activity object is constructed, before onCreate, and handed to the popup
     * manager; onDestroy closes it only if it is still open.
     */
    private val realm = Realm.getDefaultInstance()

    /**
     * Created in onCreate with this activity and the Realm; showPopups only delegates to its
     * show().
     */
    private lateinit var mTaskCenterPopupsManager: SecondaryTarget

    /**
     * Filled by the app component's inject call in onCreate; every network request in this class
     * goes through it, so it must not be used before that call.
     */
    @Inject
    lateinit var mSquareService: SquareService

    /**
     * Pager pages in tab order: index 0 is the user-tasks fragment and index 1 the lucky-money
     * fragment, matching the title array in setupTabs.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Readable from outside but assigned only in onCreate; it must exist before setupCheckInList,
     * which takes its rewardItems list for the adapter.
     */
    lateinit var mCheckInManager: TaskCenterCheckInPresenter
        private set
    private lateinit var mCheckInAdapter: TaskCenterCheckInAdapter
    private lateinit var binding: ActivityTaskCenterBinding

    /**
     * Copy of the last bound banner list, used to map a clicked carousel position back to its
     * Banner.
     */
    private val banners = ArrayList<Banner>()

    private lateinit var mUserTasksFragment: TaskCenterUserTasksFragment
    private lateinit var mLuckyMoneyLiveShowFragment: TaskCenterLuckyMoneyLiveShowFragment
    private lateinit var mPagerAdapter: TaskCenterPagerAdapter
    private lateinit var mNavigator: CommonNavigator
    private lateinit var mPagerIndicatorAdapter: IndicatorAdapter

    /**
     * Fades the tab-strip background from opaque to transparent over 150 ms; it is created on
     * first use and reads binding then, so it must not be touched before onCreate inflates the
     * layout.
     */
    val animator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.indicatorBackground, View.ALPHA, 1f, 0f)
            .apply {
                duration = 150
                interpolator = LinearInterpolator()
            }
    }

    private lateinit var adPreloader: TaskCenterRewardAdPreloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        // Bound after setContentView because the @OnClick handler's views are looked up in the
        // inflated layout.
        ButterKnife.bind(this)
        // Injection must come before loadUserTaskBanners below, which uses mSquareService.
        AppComponentHolder.getAppComponent().inject(this)
        mCheckInManager = TaskCenterCheckInPresenter(this)
        mTaskCenterPopupsManager = SecondaryTarget(this, realm)
        // Shows the locally stored balance at once; loadUserFinance in onResume replaces it with
        // the server value.
        binding.goldCoinBalanceText.text = WalletManager.getGoldCoin().toString()
        adjustTopInsets()
        setupAppBarListener()
        setupCheckInList()
        setupTabs()
        loadUserTaskBanners()
        mCheckInManager.loadCheckInData()
        adPreloader = TaskCenterRewardAdPreloader(this).apply {
            initSdkAndPreload()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Ends the fade if it is still running.
        animator.end()
        if (!realm.isClosed) {
            realm.close()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the notification settings opened by the
        // permission dialog, so the synced push state and the task list follow the current
        // setting.
        loadUserFinance()
        refreshPushPrivilege()
    }

    fun setupAppBarListener() {
        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses;
        // each change drives both the tab colour switch and the collapsed title background's
        // alpha.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { i, verticalOffset ->
            updateAnimatorState(verticalOffset)
            updateTitleAlpha(verticalOffset)
        })
    }

    private fun setupCheckInList() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.checkInRewardsList.layoutManager = layoutManager
        val rewards = mCheckInManager.rewardItems
        mCheckInAdapter = TaskCenterCheckInAdapter(rewards)
        binding.checkInRewardsList.adapter = mCheckInAdapter
    }

    private fun setupTabs() {
        mNavigator = CommonNavigator(this)
        val titles = arrayOf(
            getString(R.string.item_user_task),
            getString(R.string.item_lucky_money)
        )
        // The grey and dark pair here is the same one hideIndicator later passes to setTabColors
        // as normal and selected colours.
        mPagerIndicatorAdapter = IndicatorAdapter(binding.luckyMoneyPager, titles)
        mPagerIndicatorAdapter.setColors(0xFF999999.toInt(), 0xFF333333.toInt())
        mNavigator.adapter = mPagerIndicatorAdapter
        mNavigator.isAdjustMode = true
        binding.magicIndicator.navigator = mNavigator
        // Attaches the indicator to the pager so swipes on the pager move the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.luckyMoneyPager)

        mUserTasksFragment = TaskCenterUserTasksFragment.newInstance()
        mLuckyMoneyLiveShowFragment = TaskCenterLuckyMoneyLiveShowFragment.newInstance()
        fragments.add(mUserTasksFragment)
        fragments.add(mLuckyMoneyLiveShowFragment)
        mPagerAdapter = TaskCenterPagerAdapter(supportFragmentManager, fragments)
        binding.luckyMoneyPager.adapter = mPagerAdapter

        // Maps the page constants to pager indices: PAGE_USER_TASKS (1001, also the default when
        // no extra is set) to 0 and PAGE_LUCKY_MONEY (1000) to 1; any other value leaves the pager
        // on its initial item.
        when (intent.getIntExtra(EXTRA_KEY_PAGER_DEFAULT_PAGE, PAGE_USER_TASKS)) {
            PAGE_USER_TASKS -> binding.luckyMoneyPager.currentItem = 0
            PAGE_LUCKY_MONEY -> binding.luckyMoneyPager.currentItem = 1
        }
    }

    fun loadUserTaskBanners() {
        // Failures are only printed, leaving any previously shown banners in place.
        mSquareService.getUserTaskBanners()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                bindBanners(it.banners)
            }, { it.printStackTrace() })
    }

    private fun bindBanners(banners: List<Banner>) {
        binding.bannerContainer
            .setRequestsWithRatio(ImageLoader4.with(this), ExtensionsKt.scaleToInt(12f), 4.733333f)
        binding.bannerContainer.setOnBannerListener { position -> onBannerClicked(position) }
        // The stored copy is replaced rather than appended so positions in onBannerClicked match
        // the list just handed to the carousel.
        this.banners.clear()
        this.banners.addAll(banners)
        binding.bannerContainer.setBanners(banners)
    }

    private fun onBannerClicked(position: Int) {
        // Ignores positions past the end of the stored list, e.g. position 3 when only 3 banners
        // are stored.
        if (banners.size <= position) {
            return
        }
        val banner = banners[position]
        SquareRouter.route(this, banner.redirectUrl)
        // After routing, reports the banner id and its carousel position as string parameters
        // under the TaskCenterBannerClick event.
        HashMap<String, String>()
            .apply {
                put("id", banner.id)
                put("pageIndex", position.toString())
            }
            .run {
                Analytics.trackWithParams("TaskCenterBannerClick", this)
            }
    }

    private fun adjustTopInsets() {
        // Pushes the title bar below the status bar and gives both title backgrounds the same
        // height of status bar plus 165 dp, e.g. 72 px plus 495 px at density 3 gives 567 px.
        val statusBarHeight = CommonUtils.getStatusBarHeight()
        val titleBarLayoutParams = binding.titleBar.layoutParams as LinearLayout.LayoutParams
        titleBarLayoutParams.topMargin = statusBarHeight
        binding.titleBar.layoutParams = titleBarLayoutParams

        val titleBackgroundLayoutParams = binding.titleBackgroundIcon.layoutParams as FrameLayout.LayoutParams
        titleBackgroundLayoutParams.height = statusBarHeight + CommonUtils.dpToPxInt(165F)
        binding.titleBackgroundIcon.layoutParams = titleBackgroundLayoutParams

        val collapsedTitleBackgroundLayoutParams = binding.collapsedTitleBackgroundIcon.layoutParams as FrameLayout.LayoutParams
        collapsedTitleBackgroundLayoutParams.height = statusBarHeight + CommonUtils.dpToPxInt(165F)
        binding.collapsedTitleBackgroundIcon.layoutParams = collapsedTitleBackgroundLayoutParams
    }

    fun loadUserFinance() {
        // On success the finance record is saved and its extractable gold becomes the shown and
        // stored balance through setGoldCoinBalance.
        mSquareService.getUserFinance(MyProfileStore.requireUserId())
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({ userFinance ->
                WalletManager.saveUserFinance(userFinance)
                setGoldCoinBalance(userFinance.extractableGold)
            }, { it.printStackTrace() })
    }

    fun refreshPushPrivilege() {
        // Sends whether notifications are currently enabled for the app; the user tasks are
        // reloaded only after the server accepts it, so the list is fetched after the sync
        // completes.
        mSquareService.putSyncPushPrivilege(MyProfileStore.requireUserId(), PushPrivilegeRequest(PermissionUtils2.areNotificationsEnabledForApp()))
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                mUserTasksFragment.loadUserTasks()
            }, { it.printStackTrace() })
    }

    fun setCheckInProgress(progress: String) {
        val prefix = getString(R.string.has_already_checked_in2)
        val subfix = getString(R.string.day)
        val spannable = SpannableStringBuilder(prefix).append(progress).append(subfix)
        // Colours only the progress text: the span runs from the end of the prefix to the start of
        // the suffix, e.g. a 4-character prefix, progress "3" and a 1-character suffix give the
        // range 4 to 5.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF9116")), prefix.length, spannable.length - subfix.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.checkInProgressText.text = spannable
    }

    fun scrollToCheckInDay(currentCheckInDays: Int) {
        val layoutManager = binding.checkInRewardsList.layoutManager as LinearLayoutManager
        // Before the list has laid out, both find methods return -1, so a difference of 0 covers
        // both an unlaid list and one where only a single item is fully visible.
        if (layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            // Defer scrolling until more than one item is fully visible.
            binding.checkInRewardsList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener scrolls only once more than one item is fully visible, and removes
                    // itself only after it has scrolled.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        binding.checkInRewardsList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        scrollToPosition(layoutManager, currentCheckInDays)
                    }
                }
            })
        } else {
            scrollToPosition(layoutManager, currentCheckInDays)
        }
    }

    fun refreshCheckIn() {
        mCheckInManager.loadCheckInData()
    }

    fun scrollToPosition(layoutManager: LinearLayoutManager, currentCheckInDays: Int) {
        // Counts the fully visible items plus one, e.g. first 0 and last 4 give 6. It scrolls only
        // when the day count reaches that value, targeting day - 1 plus half that count, capped at
        // the last item: day 7 with 8 items targets min(7 - 1 + 3, 7) = 7.
        val layoutCount = layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstCompletelyVisibleItemPosition() + 2
        if (currentCheckInDays >= layoutCount) {
            layoutManager.scrollToPosition(Math.min(currentCheckInDays - 1 + layoutCount / 2, layoutManager.itemCount - 1))
        }
    }

    fun updateTitleAlpha(verticalOffset: Int) {
        // Alpha grows linearly with the collapse distance and reaches 1 after 96 dp, e.g. 48 dp of
        // collapse gives 0.5.
        val alpha = abs(verticalOffset) / CommonUtils.dpToPx(96f)
        binding.collapsedTitleBackgroundIcon.setAlpha(alpha)
    }

    fun updateAnimatorState(verticalOffset: Int) {
        // Collapsed branch: the offset has come within 44 dp plus one pixel of the full app bar
        // height, e.g. a 600 px bar with 44 dp = 132 px gives a threshold of -(600 - 133) = -467.
        if (verticalOffset <= -(binding.appBar.height - (CommonUtils.dpToPxInt(44F) + 1))) {
            if (animator.isStarted) {
                return
            }
            // The fade starts only from a fully opaque background, so repeated offset callbacks
            // while collapsed do not restart it.
            if (binding.indicatorBackground.alpha == 1f) {
                showIndicator()
            }
        } else {
            // In the expanded range, colours are restored only once the background has faded fully
            // to 0; a fade still in progress is left to finish, and a later offset change restores
            // them.
            if (binding.indicatorBackground.alpha == 0f) {
                hideIndicator()
            }
        }
    }

    fun showIndicator() {
        // Starts fading the background out and switches both tab titles and the indicator to white
        // (-0x1 is 0xFFFFFFFF).
        animator.start()
        setTabColors(0, -0x1, -0x1)
        setTabColors(1, -0x1, -0x1)
        setIndicatorColor(-0x1)
    }

    fun setIndicatorColor(i: Int) {
        // Assumes the navigator's indicator is a SquarePagerIndicator; invalidate redraws it with
        // the new colour.
        val indicator = mNavigator.pagerIndicator as SquarePagerIndicator
        indicator.setColor(i)
        indicator.invalidate()
    }

    fun hideIndicator() {
        // Stops any running fade first, otherwise the animator would keep overwriting the alpha
        // set next.
        if (animator.isStarted) {
            animator.end()
        }
        // Resetting alpha to 1 lets the next collapse pass the alpha == 1 check and fade again.
        binding.indicatorBackground.alpha = 1f
        setTabColors(0, 0xFF999999.toInt(), 0xFF333333.toInt())
        setTabColors(1, 0xFF999999.toInt(), 0xFF333333.toInt())
        setIndicatorColor(0xFFFF3B57.toInt())
    }

    fun setTabColors(index: Int, titleNormalColor: Int, titleSelectedColor: Int) {
        val tab = mNavigator.getPagerTitleView(index) as PagerTitleView
        tab.setNormalColor(titleNormalColor)
        tab.setSelectedColor(titleSelectedColor)
        // Applies the colour at once, using the selected colour for the tab that matches the
        // pager's current page.
        tab.setTextColor(
            if (binding.luckyMoneyPager.currentItem == index)
                titleSelectedColor
            else
                titleNormalColor
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNotificationPermissionPushEvent(event: NotificationPermissionPushEvent) {
        // Not cancelable, so the dialog closes only through one of its two buttons, each of which
        // is tracked before the dialog is dismissed.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.task_center_push_permission_request))
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                Analytics.track("OpenNotificationPriorityTaskCancelClick")
                dialog.cancel()
            }
            .setPositiveButton(getString(R.string.turn_on_notification)) { dialog, _ ->
                Analytics.track("OpenNotificationPriorityTaskConfirmClick")
                PermissionUtils2.openNotificationSettings()
                dialog.cancel()
            }
            .setCancelable(false)
            .show()
    }

    fun showPopups() {
        mTaskCenterPopupsManager.show()
    }

    @OnClick(R.id.iv_left_back, R.id.ll_gold_coin_balance, R.id.iv_check_in_rules)
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_left_back -> {
                finish()
            }

            R.id.ll_gold_coin_balance -> {
                Analytics.track("TaskCenterGoldExtractClick")
                // Opens the gold extraction page in the in-app web view after tracking the click.
                SquareWebViewActivity.start(this, LiveConstants.GOLD_EXTRACTION_URL)
            }

            R.id.iv_check_in_rules -> {
                TaskCenterCheckInRuleDialog.Launcher.show(supportFragmentManager)
            }
        }
    }

    fun setGoldCoinBalance(totalGoldCoin: Int) {
        // Saves before displaying so the stored value matches the shown text.
        WalletManager.saveGoldCoin(totalGoldCoin)
        binding.goldCoinBalanceText.text = totalGoldCoin.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleStartRewardVideoTaskEvent(event: StartRewardVideoTaskEvent) {
        // Builds a player from the preloader's first slot and user id, then calls loadFirstAd on
        // the preloader; showRewardVideo follows the same order with the second slot and the
        // reward user id.
        val adSlot = adPreloader.firstSlot
        val id = adPreloader.firstUserId
        CSJRewardVideoPlayer(this, 2, adSlot, id).initUserIdAndSdk()
        adPreloader.loadFirstAd()
    }

    fun showRewardVideo() {
        val adSlot = adPreloader.secondSlot
        val id = adPreloader.rewardUserId
        CSJRewardVideoPlayer(this, 1, adSlot, id).initUserIdAndSdk()
        adPreloader.loadRewardAd()
    }

    fun notifyCheckInDataChanged() {
        mCheckInAdapter.notifyDataSetChanged()
    }

    fun notifyCheckInItemChanged(day: Int) {
        // day is passed straight through as the adapter position.
        mCheckInAdapter.notifyItemChanged(day)
    }

    override fun onLuckyMoneyGrabbed(id: String?, success: Boolean, grabCount: Int, currencyType: Int, grabbed: Boolean, source: Int) {
        // A failed grab changes nothing; a successful one reloads the task list and, when
        // currencyType is 2, also the balance.
        if (success) {
            mUserTasksFragment.loadUserTasks()

            if (currencyType == 2) {
                loadUserFinance()
            }
        }
    }

    companion object {
        /**
         * The page values 1000 and 1001 are not pager indices; setupTabs maps them to 1 and 0.
         */
        const val EXTRA_KEY_PAGER_DEFAULT_PAGE = "extra_key_pager_default_page"

        const val PAGE_LUCKY_MONEY = 1000
        const val PAGE_USER_TASKS = 1001

        const val TIMING_RED_ENVELOPE_TYPE = "timing_red_envelope"
        const val TASK_TYPE = "task"

        /**
         * Launches the screen with the given page constant in the extra that setupTabs reads.
         */
        fun startWithPage(context: Context, page: Int) {
            val intent = Intent(context, TaskCenterActivity::class.java)
            intent.putExtra(EXTRA_KEY_PAGER_DEFAULT_PAGE, page)
            context.startActivity(intent)
        }

        fun startDefault(context: Context) {
            startWithPage(context, PAGE_USER_TASKS)
        }
    }
}
