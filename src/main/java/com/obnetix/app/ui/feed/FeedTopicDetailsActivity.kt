/*
 * Shows the details of one feed topic, looked up either by its content text or by its id. The two
 * companion start methods put one of those keys into the intent. Each onResume reads the intent
 * and asks SquareService for the topic. A successful response goes to showTopic, which stores the
 * topic, builds the two-page feed pager and fills the header. A 404 response inflates the
 * empty-view stub instead. The app bar offset listener set up in initView fades the toolbar,
 * header and backdrop as the bar collapses.
 */
package com.obnetix.app.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.ActivityFeedTopicDetailsBinding
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.SquareRouter
import javax.inject.Inject
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FeedTopicDetailsActivity : AbsMediaPreviewTransitionActivity() {

    /**
     * Injected in onCreate, after the content view is set and before initView, so it is ready by
     * the time onResume starts a request.
     */
    @Inject
    lateinit var squareService: SquareService
    private lateinit var binding: ActivityFeedTopicDetailsBinding

    /**
     * Only showTopic assigns this. It runs after onCreate, so binding already exists when the
     * setter writes the formatted content into tvTopicContent.
     */
    var topic: Topic? = null
        private set(value) {
            field = value
            binding.tvTopicContent.setFullText(
                    getString(R.string.topic_content, value?.content))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedTopicDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarDarkMode(this, true)
        AppComponentHolder.appComponent.inject(this)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen requests the topic again and rebuilds
        // the pager adapter.
        loadTopicFromIntent()
    }

    private fun loadTopicFromIntent() {
        val topicContent = intent.getStringExtra(argumentTopicContent)
        val topicId = intent.getStringExtra(argumentTopicId)
        // Content wins over id when both extras are present. When both are null or empty, nothing
        // is requested and the loading view stays visible.
        when {
            topicContent.isNullOrEmpty().not() -> {
                loadTopicByContent(topicContent!!)
                // Shows the content text right away, before the response arrives. The topic setter
                // later overwrites it with the server's content.
                binding.tvTopicContent.setFullText(
                    getString(R.string.topic_content, topicContent))
            }
            topicId.isNullOrEmpty().not() -> {
                loadTopicById(topicId!!)
            }
        }
    }

    fun showTopic(topic: Topic) {
        this.topic = topic
        binding.flLoading.visibility = View.GONE
        binding.llTopicCountParent.visibility = View.VISIBLE
        setupViewPager(topic)
        bindTopicDetails(topic)
    }

    fun inflateEmptyView() {
        // A ViewStub can be inflated only once. The inflate listener registered in initView wires
        // up the back button and top padding of the inflated layout.
        binding.viewStubNoTopic.inflate()
    }

    fun bindTopicDetails(topic: Topic) {
        binding.titleForeground.setBackgroundResource(R.color.color_161723_40)
        binding.tvTopicViewsCount.text =
            getString(R.string.views_count, CommonUtils.formatLargeNumber(topic.viewsCount))
        binding.tvTopicFeedsCount.text =
            getString(R.string.feeds_count2, CommonUtils.formatLargeNumber(topic.feedsCount))

        // Loads the same image twice: full size into ivTopic, and circle-cropped into backdrop.
        // Both loads cache all variants on disk.
        ImageLoader4.with(this@FeedTopicDetailsActivity)
            .load(topic.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivTopic)

        ImageLoader4.with(this@FeedTopicDetailsActivity)
            .load(topic.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CircleCrop())
            .into(binding.backdrop)

        binding.llJoinTheTopic.visibility = View.VISIBLE

        // The check-detail link appears only when description, linkText and redirectUrl are all
        // non-empty. An empty description hides both the description and the link.
        if (topic.description.isNullOrEmpty()) {
            binding.tvDesc.visibility = View.GONE
            binding.tvCheckDetail.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = topic.description

            if (topic.linkText.isNullOrEmpty() || topic.redirectUrl.isNullOrEmpty()) {
                binding.tvCheckDetail.visibility = View.GONE
            } else {
                binding.tvCheckDetail.setOnClickListener {
                    // Reads redirectUrl from the topic captured when the listener was set, not
                    // from the current topic property.
                    SquareRouter.route(this, topic.redirectUrl)
                }
                binding.tvCheckDetail.text = topic.linkText
                binding.tvCheckDetail.visibility = View.VISIBLE
            }
        }
    }

    fun loadTopicById(topicId: String) {
        // bindToLifecycle ties the request to this activity's lifecycle, so the callbacks are tied
        // to its lifecycle.
        squareService.getTopicById(topicId)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(
                { topic ->
                    showTopic(topic)
                },
                { e ->
                    val statusCode = ApiUtils.getHttpStatusCode(e)
                    // Only a 404 shows the empty view. Any other error leaves the loading view on
                    // screen.
                    if (statusCode == 404) {
                        inflateEmptyView()
                    }
                }
            )
    }

    fun loadTopicByContent(topicContent: String) {
        // Follows the same success and error path as loadTopicById; only the lookup key differs.
        squareService.getTopicByContent(topicContent)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(
                { topic ->
                    showTopic(topic)
                },
                { e ->
                    val statusCode = ApiUtils.getHttpStatusCode(e)
                    if (statusCode == 404) {
                        inflateEmptyView()
                    }
                }
            )
    }

    fun setupViewPager(topic: Topic) {
        // Page 0 is hot feeds and page 1 is new feeds. This order must match the hottest and
        // newest titles given to the indicator.
        val fragments = mutableListOf<Fragment>(
            TopicHotFeedsFragment.newInstance(topic),
            TopicNewFeedsFragment.newInstance(topic)
        )
        binding.vpTopicFeeds.adapter = TopicDetailsPagerAdapter(supportFragmentManager, fragments)
    }

    /**
     * Runs from initView, before the pager has an adapter. The indicator reads the titles array,
     * and ViewPagerHelper relays later page changes to it.
     */
    fun setupIndicator() {
        val commonNavigator = CommonNavigator(this)
        val indicatorAdapter = IndicatorAdapter(
            binding.vpTopicFeeds,
            arrayOf(getString(R.string.hottest), getString(R.string.newest))
        )
        // Gives the tab text a gradient from a lighter grey to the darker grey also used for the
        // collapsed toolbar.
        indicatorAdapter.setGradientStartEnd(0xff999999.toInt(), 0xff333333.toInt())
        commonNavigator.adapter = indicatorAdapter
        // Adjust mode spreads the two tabs across the available width.
        commonNavigator.setAdjustMode(true)
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.vpTopicFeeds)
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llJoinTheTopic.setOnClickListener {
            Analytics.trackEvent("SpecificTopicPagePostButtonClick")
        }
        initAppBar()
        // The padding keeps the empty view's title bar below the status bar.
        binding.viewStubNoTopic.setOnInflateListener { _, view ->
            view?.findViewById<ImageView>(R.id.iv_empty_back)?.setOnClickListener {
                finish()
            }
            findViewById<View>(R.id.fl_no_topic_title)?.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        }
        setupIndicator()
    }

    fun initAppBar() {
        // Fades the toolbar and header while the app bar collapses
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val appBarHeight = binding.appbar.height
            val toolbarHeight = binding.toolBar.height
            val statusBarHeight = CommonUtils.getStatusBarHeight()
            // Example: appbar 600, toolbar 150, status bar 50 gives visibleRange 400. An indicator
            // of 100 then leaves hideOrShowAnimRange 300, with its midpoint at 150.
            val visibleRange = appBarHeight - toolbarHeight - statusBarHeight
            val hideOrShowAnimRange = visibleRange - binding.flIndicator.height
            val positiveVerticalOffset = abs(verticalOffset)
            // The toolbar fades out over the first half of the range and back in over the second.
            // Its title and back icon switch from white to dark grey at the midpoint. Example:
            // offset -75 gives alpha 1 - 75/150 = 0.5 in white; offset -225 gives 225/150 - 1 =
            // 0.5 in dark grey.
            val exceedHalfRange = positiveVerticalOffset > hideOrShowAnimRange / 2
            if (exceedHalfRange) {
                binding.toolBar.alpha = positiveVerticalOffset / (hideOrShowAnimRange * 1f / 2) - 1
                binding.tvTopic.setTextColor(0xff333333.toInt())
                binding.ivBack.setColorFilter(0xff333333.toInt())
            } else {
                binding.toolBar.alpha = 1 - positiveVerticalOffset * 1f / (hideOrShowAnimRange * 1f / 2)
                binding.tvTopic.setTextColor(0xffffffff.toInt())
                binding.ivBack.setColorFilter(0xffffffff.toInt())
            }
            // Fades linearly over the whole range. Example: offset -225 with range 300 gives 1 -
            // 0.75 = 0.25.
            val alpha = 1 - positiveVerticalOffset * 1f / hideOrShowAnimRange
            binding.llTopicHeader.alpha = alpha
            binding.flBackdrop.alpha = alpha
        })
    }

    /**
     * Returns the fragment instances built in setupViewPager as they are. Under
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    class TopicDetailsPagerAdapter(
        fm: FragmentManager,
        val list: List<Fragment>
    ) : FragmentPagerAdapter(
        fm,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }
    }

    companion object {
        const val argumentTopicContent = "argument_topic_content"
        const val argumentTopicId = "argument_topic_id"
        fun startByTopicContent(context: Context, topicContent: String) {
            // Starting from this activity while it already shows the same topic only shows a
            // toast. This check comes before the empty check.
            if (context is FeedTopicDetailsActivity && context.topic?.content == topicContent) {
                ToastUtils.showToast(R.string.already_in_current_topic)
                return
            }
            // An empty key starts nothing, and no toast is shown.
            if (topicContent.isEmpty()) {
                return
            }
            val intent = Intent(context, FeedTopicDetailsActivity::class.java)
            intent.putExtra(argumentTopicContent, topicContent)
            context.startActivity(intent)
        }

        fun startByTopicId(context: Context, topicId: String) {
            // Compares against the loaded topic's id. It is null until a response arrives, so a
            // call made before that still starts a new activity.
            if (context is FeedTopicDetailsActivity && context.topic?.id == topicId) {
                ToastUtils.showToast(R.string.already_in_current_topic)
                return
            }
            if (topicId.isEmpty()) {
                return
            }
            val intent = Intent(context, FeedTopicDetailsActivity::class.java)
            intent.putExtra(argumentTopicId, topicId)
            context.startActivity(intent)
        }
    }
}
