/*
 * Shows the live group screen: a collapsing app bar holding a grid of recommended top buttons, a
 * three-tab indicator and a ViewPager of the user's, recommended and nearby pages, plus a
 * quick-join button. It works on its own inside LiveGroupMasterActivity or nested in an
 * EntertainmentFragment, and isStandalone chooses whether collapsing fades the title or the
 * parent's content. onCreate builds listeners, adapters and animators. onCreateView inflates the
 * binding, injects squareService and registers on EventBus. onActivityCreated wires the views and
 * starts both loads. Loaded buttons feed refreshButtons, which sets totalHeight; that height
 * drives scrollRange for the offset listener and snapAppBar.
 */
package com.obnetix.app.ui.livegroup.activity

import org.greenrobot.eventbus.EventBus
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentLiveGroupMasterBinding
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupRecommendedTopButton
import com.obnetix.app.model.data.livegroup.LiveGroupRecommendedTopButtonResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.fragment.LiveGroupNearbyFragment
import com.obnetix.app.ui.livegroup.fragment.LiveGroupRecommendFragment
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.page.FeedPage
import com.obnetix.app.ui.shortplay.fragment.EntertainmentFragment
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.LiveGroupMasterSelectRecommendPageEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.PageNameProvider
import com.obnetix.app.ui.main.page.AppMainSlide
import com.pelmebex.bidding.IndicatorAdapter as PagerIndicatorAdapter
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.SquareRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import kotlin.math.abs

/**
 * Serves as a main slide and feed page: getPageName reports TAB_KTV and scrollToTop forwards to
 * the current pager page.
 */
class LiveGroupMasterFragment : BaseViewPagerFragment(), PageNameProvider, AppMainSlide, FeedPage {
    
    companion object {
        /**
         * Read in setupTabsAndPager; only TAB_RECOMMEND and TAB_NEARBY move the pager, so TAB_MY,
         * null or any other value leaves page 0.
         */
        const val ARGS_DEFAULT_SLIDE = "args_default_slide"
        
        const val TAB_MY = "my"
        const val TAB_RECOMMEND = "recommend"
        const val TAB_NEARBY = "nearby"
        
        const val TAB_KTV = "ktv"
        
        /**
         * When true, ivBack is shown and finishes the hosting activity on click.
         */
        const val ARGS_KEY_SHOW_BACK_BUTTON = "args_key_show_back_button"
        
        /**
         * Applied as rvButtons' left and right margins by updateSpanCount; three columns get the
         * wider margin.
         */
        val sideMarginSpan3 = CommonUtils.dpToPxInt(32f)
        val sideMarginSpan4 = CommonUtils.dpToPxInt(17f)
        
        /**
         * Used as the width of one button in the item decoration's spacing formula.
         */
        val tallHeight = CommonUtils.dpToPxInt(75f)
        
        /**
         * Height of one row when the full grid is shown.
         */
        val rowHeight = CommonUtils.dpToPxInt(72f)
        
        /**
         * App bar button area height while only one row is shown.
         */
        val singleRowHeight = CommonUtils.dpToPxInt(105f)
        
        /**
         * Part of tabsAreaHeight, and subtracted from totalHeight to give scrollRange.
         */
        val toolbarHeight = CommonUtils.dpToPxInt(56f)
        
        val tabBarHeight = CommonUtils.dpToPxInt(56f)
        
        val dividerHeight = CommonUtils.dpToPxInt(5f)
        
        /**
         * Distance flMore slides along X when the grid's right padding is animated.
         */
        val moreButtonTravel = CommonUtils.dpToPx(95f)
        
        /**
         * Both values go into arguments, so they are still readable after the framework recreates
         * the fragment.
         */
        fun newInstance(defaultSlide: String? = null,
                        showBackButton: Boolean = false): LiveGroupMasterFragment {
            return LiveGroupMasterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_DEFAULT_SLIDE, defaultSlide)
                    putBoolean(ARGS_KEY_SHOW_BACK_BUTTON, showBackButton)
                }
            }
        }
        
    }
    
    /**
     * Page fragments are created with this fragment and handed to the pager in a fixed order.
     */
    private val nearbyFragment: LiveGroupNearbyFragment =
        LiveGroupNearbyFragment.newInstance()
    private val recommendFragment: LiveGroupRecommendFragment = LiveGroupRecommendFragment.newInstance()
    
    /**
     * Set only when the app bar reaches -scrollRange; lets the offset listener fold the full grid
     * once the bar starts opening again.
     */
    private var collapsed: Boolean = false
    
    /**
     * True while every button is shown; set by flMore, cleared by flStoreAway and by re-expanding
     * after a full collapse.
     */
    private var showAll: Boolean = false
    
    // 0: fully expanded, -scrollRange: fully collapsed
    private var appBarOffset: Int = 0
    
    /**
     * App bar height from the last refreshButtons; 0 before the first one, which makes
     * animateAppBarHeight set the height without animating.
     */
    private var totalHeight = 0
    
    /**
     * The same list object is handed to rvAdapter, so refreshButtons refills it in place and then
     * notifies the adapter.
     */
    private val visibleButtons: ArrayList<LiveGroupRecommendedTopButton> =
        ArrayList<LiveGroupRecommendedTopButton>()
    /**
     * Full server list; spanCount, rowCount and flMore's visibility are all derived from its size.
     */
    private val allButtons: ArrayList<LiveGroupRecommendedTopButton> = ArrayList<LiveGroupRecommendedTopButton>()
    
    /**
     * Rows in the current layout; buttonAreaHeight depends on it.
     */
    private var rowCount: Int = 1
    
    
    /**
     * Parent fragment when nested, so collapse can fade its content; stays null when standalone.
     */
    private var entertainmentFragment: EntertainmentFragment? = null
    
    /**
     * Created once in initComponents and reused; each run gets its range from setIntValues.
     */
    private lateinit var appBarExpandAnim: ValueAnimator
    
    private lateinit var rvExpandAnim: ValueAnimator
    
    private lateinit var moreButtonTranslationXAnim: ObjectAnimator
    private lateinit var appBarOffsetChangedListener: AppBarLayout.OnOffsetChangedListener
    private lateinit var pagerAdapter: LiveGroupMasterPageAdapter
    private lateinit var rvAdapter: LiveGroupMasterButtonAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var itemDecoration: RecyclerView.ItemDecoration
    private lateinit var myFragment: UserLiveGroupPage
    
    /**
     * Group from the last successful loadQuickJoinGroup; null until one succeeds.
     */
    private var quickJoinGroup: LiveGroup? = null
    @Inject
    internal lateinit var squareService: SquareService

    private var _binding: FragmentLiveGroupMasterBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: FragmentLiveGroupMasterBinding
        get() = _binding!!
    
    /**
     * Runs from onCreate before any view exists; the lambdas built here reach binding only when
     * they fire.
     */
    private fun initComponents() {
        if (!isStandalone) {
            entertainmentFragment = parentFragment as? EntertainmentFragment
        }

        // Once visible height drops below this value, alpha falls linearly; at 1 px per dp,
        // standalone visibleHeight 60 gives 60 / 90 ≈ 0.67.
        val triggerHeight: Float = if (isStandalone) CommonUtils.dpToPx(90f) else {
            CommonUtils.dpToPx(150f)
        }
    
        
        // With scrollRange 166, offset -106 gives visibleHeight 60, which is then faded as above.
        appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (binding.coordinatorLayout == null) {
                return@OnOffsetChangedListener
            }
            appBarOffset = offset
            // Flinging is handed to the coordinator only while the bar is fully collapsed.
            if (offset == -scrollRange) {
                collapsed = true
                binding.coordinatorLayout.setAllowHandlingFlingAction(true)
            } else {
                // Re-opening after a full collapse folds the full grid back to one row without
                // animation.
                if (collapsed && showAll) {
                    showAll = false
                    refreshButtons(false)
                }
                collapsed = false
                binding.coordinatorLayout.setAllowHandlingFlingAction(false)
            }
            val visibleHeight = scrollRange - abs(offset)
            if (isStandalone) {
                if (visibleHeight < triggerHeight) {
                    binding.tvTitle.setAlpha(visibleHeight.toFloat() / triggerHeight)
                } else if (binding.tvTitle.getAlpha() != 1.0f) {
                    binding.tvTitle.setAlpha(1.0f)
                }
            } else {
                if (visibleHeight < triggerHeight) {
                    entertainmentFragment?.setContentAlpha(visibleHeight.toFloat() / triggerHeight)
                } else if (entertainmentFragment?.getContentAlpha() != 1.0f) {
                    entertainmentFragment?.setContentAlpha(1.0f)
                }
            }
        }
        // Spreads the buttons evenly across the row by shifting every column but the first
        itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect,
                                         view: View,
                                         parent: RecyclerView,
                                         state: RecyclerView.State) {
                val position: Int = parent.getChildLayoutPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
    
                val spanCount = spanCount
                // The leftover width per column divided by (spanCount - 1): at 1 px per dp, a 360
                // wide screen with three columns gives (360 - 64 - 225) / 6 = 11, so columns are shifted by 0, 11 and 22.
                val spaceWidth: Int = (((CommonUtils.getScreenWidth() - sideMargin * 2) -
                        tallHeight * spanCount) /
                        (spanCount * (spanCount - 1)))
                // Column index of this item; with four columns, position 5 is column 1 and shifts
                // by one spaceWidth.
                val spanPosition = position % spanCount
                if (spanPosition == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = spaceWidth * spanPosition
                }
            }
        }
        
        // Adapter and fragment share visibleButtons, so clicks index the same list that is drawn.
        rvAdapter = LiveGroupMasterButtonAdapter(lifecycleActivity as BaseActivity, visibleButtons)
        // Only clicks on fl_parent react; a disabled button shows its disabledText instead of
        // routing, and the click is logged either way.
        rvAdapter.setOnItemViewClickListener { _, position, viewId ->
            if (viewId == R.id.fl_parent) {
                val button: LiveGroupRecommendedTopButton = visibleButtons[position]
                if (button.disabled) {
                    ToastUtils.show(button.disabledText)
                } else {
                    SquareRouter.route(context, button.redirectUrl)
                }
                Analytics.logEventWithParam("KaraokeRoomRecommendTopBtnsClick", "id", button.id)
            }
        }
    
        // Starts at three columns; updateSpanCount switches to four once allButtons holds four or
        // more.
        gridLayoutManager = GridLayoutManager(context, 3)
    
        // The range is a placeholder; animateAppBarHeight sets the real one before each start.
        appBarExpandAnim = ValueAnimator.ofInt(0, 0)
        // Each frame writes the animated value into the app bar's layout height.
        appBarExpandAnim.addUpdateListener { animator ->
            val layoutParams: ViewGroup.LayoutParams = binding.appbar.getLayoutParams()
            layoutParams.height = animator.animatedValue as Int
            binding.appbar.setLayoutParams(layoutParams)
        }
        appBarExpandAnim.duration = 200
    
        rvExpandAnim = ValueAnimator.ofInt(0, 0)
        // Animates only the right padding of rvButtons, which makes room for flMore.
        rvExpandAnim.addUpdateListener { animator ->
            binding.rvButtons.setPadding(binding.rvButtons.getPaddingLeft(),
                    binding.rvButtons.getPaddingTop(),
                    animator.animatedValue as Int,
                    binding.rvButtons.getPaddingBottom())
        }
        rvExpandAnim.duration = 200
    
        val uid = MyProfileStore.requireUserId()
        // The first pager page shows the current user's groups.
        myFragment = UserLiveGroupPage.newInstance(uid, true, "minePortal", true, true)
    }
    
    private fun initViews() {
        val trigger: Int = CommonUtils.dpToPxInt(150f)
        // The collapsing toolbar's scrim shows once visible height drops below 150 dp.
        binding.collapsingToolbar.setScrimVisibleHeightTrigger(trigger)
        binding.appbar.addOnOffsetChangedListener(appBarOffsetChangedListener)
    
        if (arguments?.getBoolean(ARGS_KEY_SHOW_BACK_BUTTON, false) == true) {
            binding.ivBack.setVisibility(View.VISIBLE)
        }
    
        // Start and end values are reassigned in animateRecyclerPadding, depending on which way
        // the padding moves.
        moreButtonTranslationXAnim = ObjectAnimator.ofFloat(binding.flMore,
                View.TRANSLATION_X,
                0f,
                moreButtonTravel)
        moreButtonTranslationXAnim.duration = 200
    
        // When nested, the content is padded for the status bar and a 60 dp bottom strip, and the
        // title is hidden because the parent's content fades instead.
        if (!isStandalone) {
            binding.coordinatorLayout.setPadding(0, CommonUtils.getStatusBarHeight(), 0,
                    CommonUtils.dpToPxInt(60f))
    
            binding.tvTitle.setVisibility(View.GONE)
        }
    
        // setupTabsAndPager uses myFragment, so initComponents must already have run.
        setupListeners()
    
        setupRecyclerView()
    
        setupTabsAndPager()
    }

    /**
     * True only when the hosting activity is LiveGroupMasterActivity.
     */
    private val isStandalone: Boolean
        get() = lifecycleActivity is LiveGroupMasterActivity

    private fun setupListeners() {
        // Whenever a nested scroll stops on either view, the bar snaps open or shut.
        binding.coordinatorLayout.setOnNestedScrollStoppedListener { snapAppBar() }
        binding.appbar.setOnNestedScrollStoppedListener { snapAppBar() }
        binding.flMore.setOnClickListener(View.OnClickListener {
            showAll = true
            refreshButtons(true)
        })
        binding.flStoreAway.setOnClickListener(View.OnClickListener {
            showAll = false
            refreshButtons(true)
        })
        binding.ivBack.setOnClickListener(View.OnClickListener {
            lifecycleActivity?.finish()
        })
        binding.mainQuickJoin.observeLifecycle(viewLifecycleOwner.lifecycle)
        // After routing to the group, a fresh quick-join group is requested for the next tap.
        binding.mainQuickJoin.buttonAction = {
            val quickJoinGroup: LiveGroup? = quickJoinGroup
            if (quickJoinGroup != null) {
                quickJoinGroup.route(lifecycleActivity)
                Analytics.logEvent("KaraokeEntryFloatButtonClick")
                loadQuickJoinGroup()
            }
        }
    }
    
    private fun setupRecyclerView() {
        binding.rvButtons.setAdapter(rvAdapter)
        binding.rvButtons.setLayoutManager(gridLayoutManager)
        binding.rvButtons.setHasFixedSize(true)
        binding.rvButtons.addItemDecoration(itemDecoration)
    }
    
    private fun setupTabsAndPager() {
        // Selects the nested-on-API-28-and-up indicator style below.
        val hasIndicatorElastic: Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        val navigator: CommonNavigator = CommonNavigator(context)
        val tabTitles: IntArray = intArrayOf(R.string.mine, R.string.selected, R.string.nearby)
        var adapter: PagerIndicatorAdapter = PagerIndicatorAdapter(binding.viewPager, tabTitles)
        // Nested on API 28 and up, the indicator line is hidden and text size is set to 15.
        if (!isStandalone && hasIndicatorElastic) {
            adapter.setShowIndicator(false)
            adapter.setTextSize(15f)
        }
        var layoutParams: ViewGroup.LayoutParams = binding.indicator.getLayoutParams()
        layoutParams = layoutParams as CollapsingToolbarLayout.LayoutParams
        // Standalone or below API 28, tabs sit centred at the bottom; otherwise they are aligned
        // to the bottom only.
        if (isStandalone || !hasIndicatorElastic) {
            adapter.setColors(-0x666667, -0xcccccd)
            layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
        } else {
            adapter.setColors(-0x99999a, -0xcccccd)
            layoutParams.gravity = Gravity.BOTTOM
        }
        binding.indicator.setLayoutParams(layoutParams)
        navigator.adapter = adapter
        binding.indicator.setNavigator(navigator)
    
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        // Page order fixes the indices used elsewhere: 0 is the user's groups, 1 recommended, 2
        // nearby.
        val pages: Array<Fragment> = arrayOf<Fragment>(
                myFragment,
                recommendFragment,
                nearbyFragment
        )
        pagerAdapter = LiveGroupMasterPageAdapter(childFragmentManager, pages)
        binding.viewPager.setAdapter(pagerAdapter)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                         positionOffset: Float,
                                         positionOffsetPixels: Int) {
    
            }
            
            override fun onPageSelected(position: Int) {
    
                // Selecting the nearby page asks for location, but only when hosted by a
                // BaseMainActivity.
                if (position == 2) {
                    (lifecycleActivity as? BaseMainActivity)?.askRegularLocation(false, null)
                }
            }
            
            override fun onPageScrollStateChanged(state: Int) {
    
            }
        })
    
        val defaultSlide: String? = arguments?.getString(ARGS_DEFAULT_SLIDE)
        when (defaultSlide) {
            TAB_RECOMMEND -> binding.viewPager.setCurrentItem(1)
            TAB_NEARBY -> binding.viewPager.setCurrentItem(2)
        }
        
    }
    
    /**
     * Both lists are replaced by result.btns; updateSpanCount runs before refreshButtons so
     * margins and spacing match the new count, and the first layout is not animated.
     */
    private fun loadRecommendedButtons() {
        squareService.getLiveGroupRecommendedTopButtons()
            .compose(RxTransformers.bindToLifecycle<LiveGroupRecommendedTopButtonResult>(this))
            .subscribe({ result ->
                visibleButtons.clear()
                allButtons.clear()
                visibleButtons.addAll(result.btns)
                allButtons.addAll(result.btns)
                updateSpanCount()
                refreshButtons(false)
            }, { e ->
                ErrorReporter.handleError(lifecycleActivity, e)
            })
    }

    /**
     * Fewer than four buttons give three columns; for example 3 buttons give 3 columns and 7 give
     * 4.
     */
    private val spanCount: Int
        get() = if (allButtons.size < 4) 3 else 4


    /**
     * Sets the grid's column count and changes rvButtons' side margins on its current layout
     * params.
     */
    private fun updateSpanCount() {
        val spanCount = spanCount
        val sideMargin = sideMargin
        gridLayoutManager.spanCount = spanCount
        val lp: FrameLayout.LayoutParams = binding.rvButtons.getLayoutParams() as FrameLayout.LayoutParams
        lp.leftMargin = sideMargin
        lp.rightMargin = sideMargin
    }

    private val sideMargin: Int
        get() = if (spanCount == 3) sideMarginSpan3 else sideMarginSpan4

    /**
     * On success the button is shown and the group stored; on error the button is hidden and
     * quickJoinGroup keeps its previous value.
     */
    private fun loadQuickJoinGroup() {
        squareService.getQuickJoinLiveGroup()
            .compose(RxTransformers.bindToLifecycle<LiveGroup>(this))
            .subscribe({ group ->
                binding.mainQuickJoin.setVisibility(View.VISIBLE)
                quickJoinGroup = group
            }, {
                binding.mainQuickJoin.setVisibility(View.GONE)
            })
    }

    /**
     * A bar at either end is left alone. Expanded, it stays open only while scrolled less than
     * buttonAreaHeight: with scrollRange 166 and 42, offset 30 stays open and 50 collapses.
     * Otherwise it opens only when offset < 124.
     */
    private fun snapAppBar() {
        val offset = abs(appBarOffset)
        if (offset == 0 || offset == scrollRange) {
            return
        }
        val expanded: Boolean = binding.appbar.isExpanded()
        if (expanded) {
            binding.appbar.setExpanded(offset < buttonAreaHeight)
        } else {
            binding.appbar.setExpanded(offset < scrollRange - buttonAreaHeight)
        }
    }

    /**
     * Ends running animators first so values are read from their final state. With seven buttons
     * shown in full, rowCount is 2 and totalHeight at 1 px per dp is 144 + 73 + 117 = 334; one row
     * gives 105 + 117 = 222.
     */
    private fun refreshButtons(animate: Boolean = true) {
        appBarExpandAnim.end()
        rvExpandAnim.end()
        moreButtonTranslationXAnim.end()
        visibleButtons.clear()

        val tabsAreaHeight = toolbarHeight + tabBarHeight + dividerHeight
        val oldTotalHeight = totalHeight
        if (showAll) {
            // Ceiling division: seven buttons give 2 rows, eight give 2, nine give 3.
            rowCount = allButtons.size / 4
            if (allButtons.size % 4 != 0) {
                rowCount++
            }
            totalHeight = rowHeight * rowCount + CommonUtils.dpToPxInt(9f + 18f + 31f
                    + (rowCount - 1) * 15) + tabsAreaHeight
            binding.flMore.setVisibility(View.GONE)
            binding.flStoreAway.setVisibility(View.VISIBLE)
            visibleButtons.addAll(allButtons)
            animateRecyclerPadding(animate, 0, CommonUtils.dpToPxInt(10f))
        } else {
            rowCount = 1
            totalHeight = singleRowHeight + tabsAreaHeight
            // flMore appears only when more than four buttons exist.
            binding.flMore.setVisibility(if (allButtons.size <= 4) View.GONE else View.VISIBLE)
            binding.flStoreAway.setVisibility(View.GONE)
            if (allButtons.size <= 4) {
                visibleButtons.addAll(allButtons.subList(0, allButtons.size))
                animateRecyclerPadding(animate, 0, CommonUtils.dpToPxInt(16f))
            } else {
                visibleButtons.addAll(allButtons.subList(0, 4))
                // Right padding of 31 dp leaves room for flMore beside the first four buttons.
                animateRecyclerPadding(animate, CommonUtils.dpToPxInt(31f), CommonUtils.dpToPxInt(16f))
            }
        }
        animateAppBarHeight(animate, oldTotalHeight, totalHeight)

        rvAdapter.notifyDataSetChanged()
    }

    /**
     * Sets the height at once when not animating, on first layout (oldHeight 0) or when the height
     * is unchanged; otherwise animates from old to new.
     */
    private fun animateAppBarHeight(doAnim: Boolean,
                                    oldHeight: Int,
                                    newHeight: Int) {
        if (!doAnim || (oldHeight == 0 || oldHeight == newHeight)) {
            val layoutParams: ViewGroup.LayoutParams = binding.appbar.getLayoutParams()
            layoutParams.height = newHeight
            binding.appbar.setLayoutParams(layoutParams)
        } else {
            appBarExpandAnim.setIntValues(oldHeight, newHeight)
            appBarExpandAnim.start()
        }
    }

    /**
     * Top padding is fixed at 2 dp and bottom padding is set at once; only right padding animates.
     * Growing padding slides flMore in from moreButtonTravel to 0, and shrinking padding slides it
     * out.
     */
    private fun animateRecyclerPadding(doAnim: Boolean,
                                       paddingRight: Int,
                                       paddingBottom: Int) {
        val oldPaddingRight = binding.rvButtons.getPaddingRight()
        if (!doAnim || oldPaddingRight == paddingRight) {
            binding.rvButtons.setPadding(0, CommonUtils.dpToPxInt(2f), paddingRight, paddingBottom)
            // Without animation flMore is put back at its resting position.
            if (!doAnim) {
                binding.flMore.setTranslationX(0f)
            }
        } else {
            binding.rvButtons.setPadding(0,
                    CommonUtils.dpToPxInt(2f),
                    oldPaddingRight,
                    paddingBottom)

            rvExpandAnim.setIntValues(oldPaddingRight, paddingRight)

            if (paddingRight > oldPaddingRight) {
                moreButtonTranslationXAnim.setFloatValues(moreButtonTravel, 0f)
            } else {
                moreButtonTranslationXAnim.setFloatValues(0f, moreButtonTravel)
            }

            rvExpandAnim.start()
            moreButtonTranslationXAnim.start()
        }

    }

    /**
     * How far the bar can scroll; totalHeight 222 minus a 56 toolbar gives 166.
     */
    private val scrollRange: Int
        get() = totalHeight - toolbarHeight

    /**
     * snapAppBar's threshold: one row gives 42 dp; two rows give 17 + (174 - 15) / 2 = 17 + 79 =
     * 96 dp, using integer division; rowCount below 1 gives 70 dp.
     */
    private val buttonAreaHeight: Int
        get() {
            
            if (rowCount == 1) {
                return CommonUtils.dpToPxInt(42f)
            } else if (rowCount > 1) {
                return CommonUtils.dpToPxInt(17f + (87 * rowCount - 15) / 2)
            } else {
                return CommonUtils.dpToPxInt(70f)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponents()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // squareService is injected here and first used in onActivityCreated.
        _binding = FragmentLiveGroupMasterBinding.inflate(inflater, container, false)
        AppComponentHolder.getAppComponent().inject(this)
        // Registered once per view and unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        // Runs before the first load, while allButtons is still empty, giving three columns.
        updateSpanCount()
        loadRecommendedButtons()
        loadQuickJoinGroup()
    }

    override fun onResume() {
        super.onResume()

        // Tab titles are reset and the indicator redrawn on every resume.
        refreshTabIndicator()
    }

    override fun onVisible() {
        super.onVisible()
        if (!isStandalone) {
            Analytics.logEvent("EntertainmentKtvPageShow")
        }
        
    }

    override fun getPageName(): String {
        return TAB_KTV
    }

    private fun refreshTabIndicator() {
        val titles = intArrayOf(R.string.mine, R.string.selected, R.string.nearby)
        val navigator: CommonNavigator = binding.indicator.getNavigator() as CommonNavigator
        val adapter: PagerIndicatorAdapter = navigator.adapter as PagerIndicatorAdapter
        adapter.setTitles(titles)
        adapter.notifyDataSetChanged()
    }

    /**
     * Acts only when the current page is visible and is itself a FeedPage, then also re-opens the
     * app bar.
     */
    override fun scrollToTop() {
        val fragment: Fragment = pagerAdapter.pages[binding.viewPager.getCurrentItem()]
        if (fragment.isVisible() && fragment is FeedPage) {
            fragment.scrollToTop()
            binding.appbar.setExpanded(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the grid's layout manager and cancels height and padding animations before the
        // binding is cleared.
        binding.rvButtons.setLayoutManager(null)
        EventBus.getDefault().unregister(this)
        appBarExpandAnim.cancel()
        rvExpandAnim.cancel()
        _binding = null
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // isInitialized guards a fragment destroyed before initComponents or initViews set these
        // animators.
        if (this::appBarExpandAnim.isInitialized) {
            appBarExpandAnim.removeAllUpdateListeners()
            appBarExpandAnim.removeAllListeners()
        }
        if (this::rvExpandAnim.isInitialized) {
            rvExpandAnim.removeAllUpdateListeners()
            rvExpandAnim.removeAllListeners()
        }
        if (this::moreButtonTranslationXAnim.isInitialized) {
            moreButtonTranslationXAnim.removeAllListeners()
            moreButtonTranslationXAnim.removeAllUpdateListeners()
        }
        
    }
    
    /**
     * Switches to the recommended page, index 1, when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveGroupMasterSelectRecommendPageEvent(e: LiveGroupMasterSelectRecommendPageEvent) {
        binding.viewPager?.setCurrentItem(1)
    }
}
