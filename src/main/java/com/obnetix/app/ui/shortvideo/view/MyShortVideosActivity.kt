/*
 * Shows the signed-in user's own short videos under a collapsing header, with two pager tabs (own
 * videos and liked videos) and badges for likes, comments and, when the config allows it, income.
 * onCreate injects the service, opens a Realm instance and builds every view once; onResume
 * fetches the summary again each time the screen comes back to the front. showShortVideoSummary
 * then writes the counts into the tab titles and the header. The last summary is kept in a field
 * so the like and comment click handlers can store it before opening their screens. The Realm
 * instance opened in onCreate is closed in onDestroy.
 */
package com.obnetix.app.ui.shortvideo.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.obnetix.app.AbsUserShortVideosPage
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.obnetix.app.CircleTransform
import com.pelmebex.bidding.ImageLoader4
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.obnetix.app.MySelf
import com.obnetix.app.ui.feed.PageAdapter
import com.obnetix.app.PagerIndicatorAdapter
import com.obnetix.app.PreferenceStore
import com.obnetix.app.R
import io.realm.Realm
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.UserShortVideoPageFactory
import com.obnetix.app.UserShortVideoPages
import com.obnetix.app.ViewUtils
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.shortvideo.ShortVideoSummary
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity
import com.obnetix.app.ui.shortvideo.usercomment.UserShortVideoCommentActivity
import com.obnetix.app.ui.shortvideo.usercomment.UserShortVideoCommentReceivedLikesActivity
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_user_short_video.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MyShortVideosActivity : BaseActivity() {

    @Inject
    lateinit var squareService: SquareService
    /**
     * Opened in onCreate and closed in onDestroy; initView reads the AppConfigs rows from it.
     */
    private lateinit var realm: Realm
    /**
     * Built in initViewPager, which must run before showShortVideoSummary, because that method
     * reads the navigator's title views at index 0 and 1.
     */
    private lateinit var navigator: CommonNavigator
    private lateinit var pagerAdapter: PageAdapter
    private lateinit var pagerIndicatorAdapter: PagerIndicatorAdapter
    private lateinit var myShortVideoPage: AbsUserShortVideosPage
    private lateinit var myLikedShortVideoPage: AbsUserShortVideosPage

    /**
     * Null until the first fetch succeeds, so the click handlers store nothing before then.
     */
    private var myShortVideoSummary: ShortVideoSummary? = null
    /**
     * Read once when the activity is constructed and supplies the photo URL and the id used for
     * the own-videos page.
     */
    private val mySelf = MySelf.getInstance().user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_short_video)
        // Injection has to happen before onResume, because loadShortVideoSummary uses
        // squareService.
        AppComponentHolder.getAppComponent().inject(this)
        realm = Realm.getDefaultInstance()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume refreshes the counts after the user returns from the comments or
        // likes screens.
        loadShortVideoSummary()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!realm.isClosed) {
            realm.close()
        }
    }

    private fun initView() {
        // If there is no AppConfigs row, the margins and income visibility stay as the layout
        // defines them.
        val results = realm.where(AppConfigs::class.java).findAll()
        if (!results.isNullOrEmpty()) {
            val configs: AppConfigs? = results[0]
            // A null config, a null shortVideoConfig or a false showIncome all hide income,
            // because only an exact true takes the else branch.
            if (configs?.shortVideoConfig?.showIncome != true) {
                // With income hidden, the likes and comments blocks get wider right margins (38dp
                // and 30dp); with income shown, each gets 10dp.
                with(fl_short_video_likes.layoutParams as LinearLayout.LayoutParams) {
                    rightMargin = ViewUtils.dp2px(38f)
                }
                with (fl_short_video_comments.layoutParams as LinearLayout.LayoutParams) {
                    rightMargin = ViewUtils.dp2px(30f)
                }
                ll_short_video_income.visibility = View.GONE
            } else {
                with(fl_short_video_likes.layoutParams as LinearLayout.LayoutParams) {
                    rightMargin = ViewUtils.dp2px(10f)
                }
                with (fl_short_video_comments.layoutParams as LinearLayout.LayoutParams) {
                    rightMargin = ViewUtils.dp2px(10f)
                }
                ll_short_video_income.visibility = View.VISIBLE
            }
        }
        // The scrim appears once the visible height drops below 100dp plus the status bar height
        // on API 19 and above, for example 100dp plus a 24dp status bar gives 124dp.
        val minHeight = ViewUtils.dp2px(100f) + if (Build.VERSION.SDK_INT >= 19) ViewUtils.statusBarHeight() else 0
        collapsing_toolbar.scrimVisibleHeightTrigger = minHeight
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            when {
                // verticalOffset is zero or negative while collapsing. An offset of -120dp gives
                // an absolute value over 89dp, so the title and back icon turn dark gray and the
                // upload icon turns red; otherwise they stay white.
                abs(verticalOffset) > ViewUtils.dp2px(89f) -> {
                    tv_title.setTextColor(0xff333333.toInt())
                    iv_back.setColorFilter(0xff333333.toInt())
                    iv_upload_short_video.setImageResource(R.drawable.upload_short_video_red)
                }
                else -> {
                    tv_title.setTextColor(0xffffffff.toInt())
                    iv_back.setColorFilter(0xffffffff.toInt())
                    iv_upload_short_video.setImageResource(R.drawable.upload_short_video)
                }
            }
        })
        tv_title.setText(R.string.my_short_videos)
        iv_back.setOnClickListener {
            finish()
        }
        iv_upload_short_video.setOnClickListener {
            ShortVideoSelectorActivity.start(this)
        }
        // Opens the comments screen first and then stores the summary, if one has been fetched.
        fl_short_video_comments.setOnClickListener {
            UserShortVideoCommentActivity.start(this)
            Analytics.instance().logEvent("MyShortVideoCommentsClick")
            val summary = myShortVideoSummary
            if (summary != null) {
                PreferenceStore.storeCommentSummary(summary)
            }
        }
        fl_short_video_likes.setOnClickListener {
            UserShortVideoCommentReceivedLikesActivity.start(this)
            Analytics.instance().logEvent("MyShortVideoLikesClick")
            val summary = myShortVideoSummary
            if (summary != null) {
                PreferenceStore.storeLikeSummary(summary)
            }
        }
        // The same photo is loaded twice: scaled to 100dp and circle-cropped for the backdrop, and
        // scaled to 66dp for the avatar.
        ImageLoader4.with(this).load(mySelf.photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .override(ViewUtils.dp2px(100f), ViewUtils.dp2px(100f))
                .transform(CircleTransform())
                .into(backdrop)
        ImageLoader4.with(this).load(mySelf.photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(ViewUtils.dp2px(66f)).into(iv_avatar)
        initViewPager()
    }

    private fun initViewPager() {
        navigator = CommonNavigator(this)
        // Tab order is fixed: index 0 is productions and index 1 is likes. This matches the page
        // list order below and the indices used in showShortVideoSummary.
        pagerIndicatorAdapter = PagerIndicatorAdapter(view_pager, intArrayOf(R.string.productions, R.string.likes), ViewUtils.dp2px(50f))
        pagerIndicatorAdapter.setColors(0xff999999.toInt(), 0xff333333.toInt())
        navigator.adapter = pagerIndicatorAdapter
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, view_pager)
        // The first page lists the current user's own videos, keyed by their id; the second lists
        // liked videos.
        myShortVideoPage = UserShortVideoPageFactory.createPage(mySelf.id, false)
        myLikedShortVideoPage = UserShortVideoPages.getLikedPage()
        pagerAdapter = PageAdapter(supportFragmentManager, listOf(myShortVideoPage, myLikedShortVideoPage))
        view_pager.adapter = pagerAdapter
    }

    private fun loadShortVideoSummary() {
        // On success the summary is kept in a field for the click handlers and then rendered.
        squareService.getMyShortVideoSummary().compose(RxTransformers.bindToLifecycle(this)).subscribe({
            myShortVideoSummary = it
            showShortVideoSummary(it)
        }, {
            // On failure the summary is skipped and the current views are left as they are.
        })
    }

    private fun showShortVideoSummary(summary: ShortVideoSummary) {
        // Both casts expect the indicator adapter to create SimplePagerTitleView titles.
        val productionsView = navigator.getPagerTitleView(0) as SimplePagerTitleView
        productionsView.text = getString(R.string.productions_with_num, ViewUtils.formatCount(summary.shortVideosCount))
        val likesView = navigator.getPagerTitleView(1) as SimplePagerTitleView
        likesView.text = getString(R.string.likes_with_num, ViewUtils.formatCount(summary.likesCount))
        val income = getString(R.string.income_num_bracket, ViewUtils.formatCount(summary.income))
        val spannableString = SpannableString(income)
        // Shrink the last four characters of the income text
        spannableString.setSpan(RelativeSizeSpan(0.579f), income.length - 4, income.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_short_video_income.text = spannableString
        // The badge counts come from PreferenceStore based on the summary, not straight from its
        // fields. A count of zero hides its badge entirely.
        val likesCount = PreferenceStore.getLikesCount(summary)
        val commentsCount = PreferenceStore.getCommentsCount(summary)
        tv_short_video_likes.text = ViewUtils.formatCount(likesCount)
        tv_short_video_likes.visibility = if (likesCount == 0) View.GONE else View.VISIBLE
        tv_short_video_comments.text = ViewUtils.formatCount(commentsCount)
        tv_short_video_comments.visibility = if (commentsCount == 0) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Entry point for other screens; it needs only a Context and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyShortVideosActivity::class.java))
        }
    }
}
