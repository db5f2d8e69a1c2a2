/*
 * Shows the community follow feed, adding a hot banner on the first page and recommended feeds
 * when the user follows nothing with posts. loadPage chooses the request path. Page 1 zips the
 * follow feeds with the banner, so showFeeds runs only after both arrive, while later pages go
 * straight to showFeeds with no banner. showFeeds sets showingEmptyState, which shouldShowUserInfo
 * reads back. Forward events fetch the forwarded feed by its id and prepend it to the list.
 */
package com.obnetix.app.ui.feed

import com.pelmebex.bidding.FeedForwardEvent
import com.pelmebex.bidding.RxTransformers
import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.banner.HotBannerResult
import com.obnetix.app.model.data.feed.FeedWrapperResult
import com.obnetix.app.model.data.feed.ForwardFeedWrapper
import com.obnetix.app.ui.feed.viewbinder.FeedTitleProvider
import com.obnetix.app.ui.feed.viewbinder.FeedTopHintProvider
import com.obnetix.app.ui.main.page.FeedPage
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.FeedTitle
import com.pelmebex.bidding.FeedTopHint
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.MomentFeedHolder
import com.pelmebex.bidding.CommonUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityFollowFeedsFragment : BaseFeedsFragment(), FeedPage {

    companion object {

        fun newInstance(): CommunityFollowFeedsFragment {
            val fragment = CommunityFollowFeedsFragment()
            return fragment
        }
    }

    override val feedSource: String
        get() = "follow"

    /**
     * This is true before the first load finishes, and afterwards true only while page 1 came back
     * with no follow feeds.
     */
    override val shouldShowUserInfo: Boolean
        get() = showingEmptyState

    /**
     * The hot banner request in loadPage passes this value to pick its banners.
     */
    fun getPageType(): Int {
        return 1
    }

    fun getFeedType2(): String? {
        return "follow"
    }

    override fun onStayDuration(duration: Float) {
        Analytics.recordDuration("CommunityFollowFeedsDuration", duration)
    }

    fun getTitle(): String? {
        return "社区-关注"
    }

    /**
     * showFeeds sets this to true only for an empty page 1 and to false in every other case,
     * including an empty later page.
     */
    private var showingEmptyState = true

    /**
     * resultList already holds the empty-follow hint when showFeeds calls this. On success a title
     * and the recommended feeds are appended. On failure the list is still handed on with only
     * what it held, so the hint and banners still show.
     */
    fun loadRecommendFeeds(resultList: MutableList<Any>, bannerResult: HotBannerResult?, page: Int = 1) {
        squareService.getRecommendFeeds(page, true)
                .compose<FeedWrapperResult>(feedsTransformer)
                .subscribe({
                    resultList.add(FeedTitle(CommonUtils.getString(R.string.community_follow_recommend_title)))
                    resultList.addAll(it.feeds)
                    sometimesNaive(resultList, bannerResult?.hotBanners, page == 1)
                }, {
                    Logger2.errorThrowable(it)
                    sometimesNaive(resultList, bannerResult?.hotBanners, page == 1)
                })
    }

    private fun showFeeds(feedResult: FeedWrapperResult, bannerResult: HotBannerResult?, page: Int) {
        val resultList = mutableListOf<Any>()
        resultList.addAll(feedResult.feeds)
        // With zero feeds, page 1 takes the empty branch, while page 2 takes the else branch and
        // passes an empty list with the first-page flag false.
        if (resultList.isEmpty() && page == 1) {
            showingEmptyState = true
            updateBinderFlags()
            resultList.add(FeedTopHint(CommonUtils.getString(R.string.no_follow_feed)))
            // The banner result is carried through so the banners are still shown once the
            // recommendations return.
            loadRecommendFeeds(resultList, bannerResult)
        } else {
            showingEmptyState = false
            updateBinderFlags()
            sometimesNaive(resultList, bannerResult?.hotBanners, page == 1)
        }
    }

    fun scrollToTopAndRefresh() {
        if (binding.rvFeeds != null) {
            // Jumps to the top before page 1 is requested again, so the refreshed first page is
            // what the user sees.
            binding.rvFeeds.scrollToPosition(0)
            adapter.notifyDataSetChanged()
            loadPage(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePublishMomentFeedSuccessEvent(event: MomentFeedHolder) {
        // Posting a moment reloads page 1 on the main thread so the new post can appear.
        loadPage(1)
    }

    override fun loadPage(page: Int) {
        val feedsObservable = squareService.getFollowFeeds(page, true)
                .compose<FeedWrapperResult>(feedsTransformer)

        if (page == 1) {
            val bannerObservable = squareService.getHotBanner(getPageType())
                    .compose(RxTransformers.bindLifecycle(this))
            // Feeds are shown once both the follow feeds and the banner have arrived
            Observable.zip(feedsObservable, bannerObservable,
                    BiFunction<FeedWrapperResult, HotBannerResult, Unit> { feedResult, bannerResult ->
                        showFeeds(feedResult, bannerResult, page)
                    })
                    .subscribe({
                    }, {
                        Logger2.errorThrowable(it)
                    })
        } else {
            feedsObservable.subscribe({
                // Later pages skip the banner request and pass null for it.
                showFeeds(it, null, page)
            }, {
                Logger2.errorThrowable(it)
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // These providers cover the hint and title items that only this fragment adds to the list,
        // and they are registered before the base setup runs.
        adapter.register(FeedTopHint::class.java, FeedTopHintProvider())
        adapter.register(FeedTitle::class.java, FeedTitleProvider())
        super.onActivityCreated(savedInstanceState)
        // The top padding is 56dp plus the status bar height, and the bottom padding is 60dp.
        binding.rvFeeds.setPadding(0, CommonUtils.dpToPxInt(56f) + CommonUtils.getStatusBarHeight(), 0, CommonUtils.dpToPxInt(60f))
    }

    override val feedPage: String
        get() = "feedFollow"

    override fun updateForwardCount(event: FeedForwardEvent) {
        super.updateForwardCount(event)

        // After the base handling, the forwarded feed is fetched by forwardId, wrapped and put at
        // the front, and any failure is shown to the user.
        squareService.getFeedByForwardId(event.forwardId, true)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({
                    prependFeed(ForwardFeedWrapper(it))
                }, {
                    ErrorReporter.showError(requireActivity(), it)
                })
    }
}
