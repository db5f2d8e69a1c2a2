/*
 * The home tab: a ViewPager of three child pages (follows, recommendation, nearby) with a tab
 * indicator, a search icon, a start-live button, a bouncing hint bubble and a short-lived top
 * banner. onCreate injects dependencies and builds the child fragments and adapter before any view
 * exists. onCreateView binds the views and wires the pager, indicator and button. onViewCreated
 * and onDestroyView register and unregister with EventBus, so banner events arrive only while a
 * view exists. The unbinder field doubles as a "views are bound" flag, which delayed callbacks and
 * the animator listener check.
 */
package com.obnetix.app.ui.main.page

import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.obnetix.app.R
import com.obnetix.app.events.live.LiveShowStartPushDelayEvent
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.adapter.MainPagerAdapter
import com.obnetix.app.ui.main.customui.MainButton
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.main.page.follow.HomeFollowsFragment
import com.obnetix.app.ui.main.page.nearby.NearbyLivesFragment
import com.obnetix.app.ui.search.UserSearchActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.NewYearTheme
import com.pelmebex.bidding.PreferenceHelper
import com.pelmebex.bidding.dpToPxInt
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.scaleFloat

import io.realm.Realm

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainLaoyouHomeFragment : AppMainTab(), FeedPage {

    /**
     * Non-null only between onCreateView and onDestroyView; hideTopView, showHintBubble and the
     * animator listener test it before touching views.
     */
    var unbinder: Unbinder? = null

    lateinit var laoYouAppActivity: LaoYouAppActivity
    /**
     * Holds the pages in the order follows, recommendation, nearby. The FRAGMENT_INDEX constants,
     * the indicator titles and scrollToTop all index into this order.
     */
    lateinit var fragments: MutableList<Fragment>

    lateinit var pagerAdapter: MainPagerAdapter

    lateinit var followsFragment: HomeFollowsFragment
    lateinit var recommendationFragment: HomeRecommendationFragment
    lateinit var nearbyFragment: NearbyLivesFragment

    lateinit var realm: Realm

    /**
     * Jumps without smooth scrolling; index is a position in fragments.
     */
    override fun onSlideSelected(index: Int, extras: Bundle?) {
        viewPager.setCurrentItem(index, false)
    }

    /**
     * Casts every child to AppMainSlide, so a child of any other type throws. mapNotNull drops
     * null names, so the array can be shorter than fragments.
     */
    override fun getSlides(): Array<String> {
        return fragments.mapNotNull {
            (it as AppMainSlide).getPageName()
        }.toTypedArray()
    }

    override fun getSlideName() = "home"

    override fun onStayDuration(seconds: Float) {
        Analytics.onEventValue("TabHomeDuration", seconds)
    }

    init {
        // Created here so the list exists before initData fills it during onCreate.
        fragments = ArrayList()
    }

    @BindView(R.id.fl_parent)
    lateinit var flParent: FrameLayout

    @BindView(R.id.indicator)
    lateinit var indicator: MagicIndicator

    @BindView(R.id.iv_search)
    lateinit var ivSearch: ImageView

    @BindView(R.id.main_viewpager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.fl_hint_bubble)
    @JvmField
    var flHintBubbleView: FrameLayout? = null

    @BindView(R.id.main_button)
    lateinit var mainButton: MainButton

    @BindView(R.id.tv_toptxt)
    @JvmField
    var topText: TextView? = null
    @BindView(R.id.fl_topview)
    @JvmField
    var topView: FrameLayout? = null

    @Inject
    lateinit var squareService: SquareService

    private var hintBubbleAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before squareService is read.
        AppComponentHolder.getAppComponent().inject(this)

        // Runs in onCreate, where the fragment is attached, so requireActivity succeeds.
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val v = LayoutInflater.from(context).inflate(R.layout.fragment_main_home, container, false)
        // Binding must come before setupViews, which reads the @BindView fields.
        unbinder = ButterKnife.bind(this, v)

        setupViews()

        // Has an effect only when a hint animator already exists; on first creation it does
        // nothing.
        startHintAnimation()

        return v
    }

    private fun initData() {

        // Paired with realm.close() in onDestroy.
        realm = Realm.getDefaultInstance()

        // Hosting this fragment in any other activity type throws ClassCastException here.
        laoYouAppActivity = requireActivity() as LaoYouAppActivity

        followsFragment = HomeFollowsFragment.newInstance()
        recommendationFragment = HomeRecommendationFragment.newInstance()
        nearbyFragment = NearbyLivesFragment.newInstance()

        fragments.add(followsFragment)
        fragments.add(recommendationFragment)
        fragments.add(nearbyFragment)

        // Uses childFragmentManager, so the pages are nested under this fragment's lifecycle.
        pagerAdapter = MainPagerAdapter(childFragmentManager, fragments)
    }

    private fun setupViews() {

        flParent.setPadding(0, CommonUtils.getStatusBarHeight(), 0, dpToPxInt(60f))

        val magicNavigator = CommonNavigator(context)

        // Titles are listed in the same order as fragments, so tab i selects page i.
        val indicatorAdapter = IndicatorAdapter(viewPager, intArrayOf(R.string.follow, R.string.selected, R.string.nearby,))
        if (NewYearTheme.isNewYear()) {
            ivSearch.setImageResource(R.drawable.icon_search_new_year)
            indicatorAdapter.setColors(0xFF804E23.toInt(), 0xFFFF2B30.toInt())
            indicatorAdapter.setGradientStartEnd(0xFFFF2B30.toInt(), 0xFFFF2B30.toInt())
        } else {
            ivSearch.setImageResource(R.drawable.icon_search)
            indicatorAdapter.setColors(0xFF999999.toInt(), 0xFF333333.toInt())
            indicatorAdapter.setGradientStartEnd(0xFFFE1D68.toInt(), 0xFFFF5730.toInt())
        }
        magicNavigator.adapter = indicatorAdapter
        indicator.setNavigator(magicNavigator)
        ViewPagerHelper.bind(indicator, viewPager)

        viewPager.adapter = pagerAdapter

        // Opens on index 1, the recommendation page.
        viewPager.setCurrentItem(FRAGMENT_INDEX_ONLY_FEED)

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == FRAGMENT_INDEX_NEARBY) {
                    laoYouAppActivity.askRegularLocation(false, null)
                }

                // Any page other than recommendation makes it regenerate its request id.
                // onSelectionChanged does the same when the whole tab is deselected.
                if (position != FRAGMENT_INDEX_RECOMMENDATION) {
                    recommendationFragment.regenerateRequestId()
                }
            }
        })

        // Tied to the view lifecycle, not the fragment's, since the button dies with the view.
        mainButton.observeLifecycle(viewLifecycleOwner.lifecycle)
        mainButton.buttonAction = {
            Analytics.onEvent("StartLiveShowClick")
            hideHintBubble()
            laoYouAppActivity.startLiveWithCertificationCheck()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The page list is emptied, and the adapter notified, only when the fragment itself is
        // destroyed.
        fragments.clear()
        pagerAdapter.notifyDataSetChanged()

        realm.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)

        // end() stops the infinite repeat and leaves the bubble at its final position. The
        // animator is kept so startHintAnimation can re-target it to the next view.
        hintBubbleAnimator?.end()
        unbinder?.unbind()
        // Nulling marks the views as unbound for callbacks still pending, such as the 5-second
        // banner hide.
        unbinder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun scrollToTop() {
        // currentItem indexes fragments; only a visible page that implements FeedPage is scrolled.
        val f = fragments[viewPager.currentItem]
        if (f.isVisible && f is FeedPage) {
            f.scrollToTop()
        }
    }

    fun refreshFollowsAndNearby() {
        // The follows page is scrolled to top rather than refreshed.
        followsFragment.scrollToTop()
        nearbyFragment.refresh()
    }

    fun refreshRecommendation() {
        recommendationFragment.refreshRecommendations()
    }

    fun refreshNearby() {
        // Guarded by isAdded, unlike refreshFollowsAndNearby, which calls nearbyFragment.refresh()
        // unconditionally.
        if (nearbyFragment.isAdded) nearbyFragment.refresh()
    }

    fun startHintAnimation() {
        val animator = hintBubbleAnimator
        // Acts only when showHintBubble already built an animator and it is idle.
        if (animator != null && !animator.isStarted && !animator.isRunning) {
            // Re-targets to the currently bound bubble, because the old target may belong to a
            // destroyed view.
            animator.target = flHintBubbleView
            animator.start()
        }
    }

    fun onSelectionChanged(selected: Boolean) {
        if (!selected) {
            recommendationFragment.regenerateRequestId()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveShowStartPushDelayEvent(event: LiveShowStartPushDelayEvent) {
        getString(R.string.following_user_start_live_show, event.count).apply {
            val spannable = SpannableString(this)
            val colorSpan = ForegroundColorSpan(Color.RED)
            // Colors the last four characters of the formatted text red. This requires the text to
            // be at least four characters long, or setSpan gets a negative start.
            spannable.setSpan(colorSpan, this.length - 4, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            topText?.text = spannable
        }
        topView?.visibility = View.VISIBLE
        // After 5000 ms, hideTopView hides the banner if the views are still bound.
        topView?.postDelayed({ hideTopView() }, 5000)
    }

    @OnClick(R.id.iv_search, R.id.tv_toptxt)
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_search -> {
                UserSearchActivity.start(laoYouAppActivity)
                Analytics.onEvent("MainSearchClick")
            }
            R.id.tv_toptxt -> {
                // Page 0 is the follows page.
                viewPager.setCurrentItem(0)
                topView?.visibility = View.GONE
            }
        }
    }

    // Only hides while the views are still bound
    private fun hideTopView() {
        if (unbinder != null && topView != null && topView!!.visibility == View.VISIBLE) {
            topView?.visibility = View.GONE
        }
    }


    fun showHintBubble() {
        if (unbinder != null && flHintBubbleView != null) {
            // Built lazily and reused. hideHintBubble nulls it, so the next call builds a fresh
            // one.
            if (hintBubbleAnimator == null) {
                // Moves the bubble between -scaleFloat(15f) and 0 on Y, taking 500 ms each way.
                // REVERSE with INFINITE makes it bounce until ended.
                hintBubbleAnimator = ObjectAnimator
                        .ofFloat(flHintBubbleView, View.TRANSLATION_Y, -scaleFloat(15f), 0f)
                        .apply {
                            duration = 500
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = ValueAnimator.INFINITE
                            interpolator = AccelerateDecelerateInterpolator()
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    // The animator can start later, for example from
                                    // startHintAnimation, so visibility is set only while the
                                    // views are bound.
                                    if (unbinder != null) {
                                        flHintBubbleView?.visibility = View.VISIBLE
                                    }
                                }
                            })
                        }
            }

            // When the tab is not visible, the animator is built but left idle and nothing is
            // saved.
            if (isVisibleNow()) {
                val preferenceHelper = PreferenceHelper.getInstance()
                // Records that the bubble has been shown and when, in milliseconds since the
                // epoch.
                preferenceHelper.putBoolean(
                        R.string.saved_has_first_shown_hint_bubble_anim,
                        true
                )

                preferenceHelper.putLong(
                        R.string.saved_last_show_live_button_hint_time,
                        System.currentTimeMillis()
                )

                hintBubbleAnimator?.start()
            }
        }
    }

    fun hideHintBubble() {
        hintBubbleAnimator?.end()
        // Listeners are removed before dropping the reference, so a rebuilt animator starts clean.
        hintBubbleAnimator?.removeAllListeners()
        hintBubbleAnimator = null
        flHintBubbleView?.visibility = View.GONE
    }

    companion object {
        const val TAG = "MainLaoyouHomeFragment"
        private const val FRAGMENT_INDEX_RECOMMENDATION = 1
        private const val FRAGMENT_INDEX_NEARBY = 2
        /**
         * Has the same value as FRAGMENT_INDEX_RECOMMENDATION; it is the initial page.
         */
        private const val FRAGMENT_INDEX_ONLY_FEED = 1

        fun newInstance4() = MainLaoyouHomeFragment()

        /**
         * Returns null when no fragment carries TAG. A fragment of another type under that tag
         * throws ClassCastException.
         */
        fun findFragment(fm: FragmentManager) = fm.findFragmentByTag(TAG) as MainLaoyouHomeFragment?
    }
}
